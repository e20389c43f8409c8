/*
 * Holds the rules screen's current page, which starts at CONTENT.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import nl.valneno.nummi.models.GameRulePage

class GameRulesViewModel: ViewModel() {
    val step = MutableLiveData(GameRulePage.CONTENT)
}
