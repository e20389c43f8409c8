/*
 * Keeps the chosen opponents as a list the UI can resize and edit by position, then starts a game
 * with that list and publishes the created game. The request runs inside callWithStatus with a
 * status message resource.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.RandomOpponent
import nl.valneno.nummi.models.User

class StartGameViewModel(
        private val controller: GameController
) : StatusViewModel() {
    val opponents = MutableLiveData<List<User>>().apply { value = emptyList() }

    val createdGame = MutableLiveData<Game>()

    fun startNewGame() = viewModelScope.launch {
        opponents.value?.let {
            // The controller gets a fresh ArrayList copy of the current opponents.
            val users = arrayListOf(*it.toTypedArray())
            val result = callWithStatus(R.string.sending_invitations) {
                controller.startNewGameWithUsers(users)
            }
            createdGame.value = result.response
        }
    }

    fun indexOfOpponent(opponent: User): Int {
        // Gives 0 when the list is null, and -1 when the opponent is not in it.
        return opponents.value?.indexOf(opponent) ?: 0
    }

    fun setOpponent(index: Int, opponent: User) {
        opponents.value?.let {
            // Editing a copy and setting it back gives observers a new list; an index outside the
            // list throws.
            val newList = arrayListOf(*it.toTypedArray())
            newList[index] = opponent
            opponents.value = newList
        }
    }

    fun setAmountOfOpponents(amount: Int) {
        val list = ArrayList<User>(amount)
        for (i in 0 until amount) {
            // Opponents are kept by position: going from 2 to 3 keeps both and adds a
            // RandomOpponent, and going to 1 keeps only the first.
            list.add(opponents.value?.getOrNull(i) ?: RandomOpponent())
        }
        opponents.value = list
    }
}
