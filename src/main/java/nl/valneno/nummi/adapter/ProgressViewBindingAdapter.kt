/*
 * Binding adapter that passes a game's expiresAfter value and its seconds left at the current time
 * to the progress view. A null game leaves the view as it is.
 */
package nl.valneno.nummi.adapter

import androidx.databinding.BindingAdapter
import java.util.Date
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.views.ProgressView

@BindingAdapter("game")
fun ProgressView.setGame(game: Game?){
    game?.let {
        analyzeProgress(it.expiresAfter, it.getTimeLeftSec(Date()))
    }
}
