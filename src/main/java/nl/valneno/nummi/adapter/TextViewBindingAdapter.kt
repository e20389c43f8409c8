/*
 * Data-binding setters for text views: resourceId sets string text on three view types, userName
 * adds a tile count and bolds the current turn, and isMyTurn picks the background.
 */
package nl.valneno.nummi.adapter

import android.graphics.Typeface
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import nl.valneno.nummi.R

@BindingAdapter("resourceId")
fun TextView.setResourceId(id: Int?) {
    // A null id leaves the current text unchanged.
    if (id != null) {
        setText(id)
    }
}

@BindingAdapter("resourceId")
fun MaterialButton.setResourceId(id: Int?) {
    if (id != null) {
        setText(id)
    }
}

@BindingAdapter("resourceId")
fun CheckBox.setResourceId(id: Int?) {
    if (id != null) {
        setText(id)
    }
}

@BindingAdapter(requireAll = false, value = ["userName", "tiles", "currentTurn"])
fun TextView.setUserName(userName: String?, tiles: Int?, currentTurn: Boolean?) {
    // With tiles 5 the text becomes "name (5)"; negative or missing tiles show the name alone.
    if (tiles != null && userName != null && tiles >= 0) {
        text = String.format("%s (%d)", userName, tiles)
    } else if (userName != null) {
        text = userName
    }

    if (currentTurn == true) {
        setTypeface(typeface, Typeface.BOLD)
    } else {
        // Creating a NORMAL typeface undoes bold set by an earlier call.
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }
}

@BindingAdapter("isMyTurn")
fun TextView.setGameMode(turn: Boolean?) {
    this.setBackgroundResource(if (turn == true) R.drawable.background_power_play_my_turn else R.drawable.background_power_play_timer)
}
