/*
 * Backs the new-game screen: friends to pick from, up to three chosen opponents, the game mode,
 * and the started game. readFriends fills friends from FriendController through UserRepository.
 * add, addRandomOpponent and removeOpponentAtIndex edit the opponent list. startGame then sends
 * either a power-play request or the chosen opponents to GameController. busy is true while a
 * request runs.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.GameMode
import nl.valneno.nummi.models.RandomOpponent
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class GameStartViewModel(
    private val controller: FriendController,
    private val gameController: GameController,
    private val userRepository: UserRepository
) :
    ViewModel() {

    val game = MutableLiveData<Game>()
    val gameError = MutableLiveData<ResponseError>()
    val friends = MutableLiveData<List<User>>(ArrayList())
    val opponents = MutableLiveData<List<User>>(ArrayList())

    val busy = MutableLiveData(false)

    val gameMode = MutableLiveData(GameMode.NORMAL)

    fun addRandomOpponent() {

        add(RandomOpponent())
    }

    /**
     * Returns the removed opponent's id, or -1 only when the list is null. An index out of range
     * throws. minus drops the first equal entry.
     */
    fun removeOpponentAtIndex(index: Int): Int {

        val opponent = opponents.value?.get(index) ?: return -1
        val id = opponent.id
        this.opponents.value = this.opponents.value?.minus(opponent)
        return id
    }

    /**
     * Never returns null: a null list gives false.
     */
    fun contains(userID: Int): Boolean? {

        return opponents.value?.firstOrNull { it.id == userID } != null
    }

    fun add(item: User) {

        val opponents = this.opponents.value ?: return

        // The && is applied before the ||, so this rejects a non-random user already in the list,
        // or any user once three are chosen. Random opponents may repeat: two RandomOpponents plus
        // one friend fill the list.
        if (item.id != RandomOpponent.RANDOM_OPPONENT_ID && opponents.lastOrNull { item.id == it.id } != null ||
            opponents.size >= 3)
            return

        this.opponents.value = opponents + item
    }

    fun readFriends() {

        viewModelScope.launch {

            busy.value = true
            val apiResponse = controller.getMyFriends()
            apiResponse.response?.let {
                friends.value = userRepository.loadUsersFromFriends(ArrayList(it), true)
            }
            busy.value = false
        }
    }

    fun startGame()  {

        // Power play starts without the chosen opponents.
        if (gameMode.value == GameMode.POWER_PLAY) {

            viewModelScope.launch {

                busy.value = true
                val apiResponse = gameController.startNewPowerPlayGame()
                game.value = apiResponse.response
                gameError.value = apiResponse.error
                busy.value = false
            }
        }
        else {

            // Copies the list before launching, so edits made while the request runs do not change
            // what is sent. Nothing starts if the list is null.
            opponents.value?.let { opponents ->

                val users = ArrayList(opponents)

                viewModelScope.launch {

                    busy.value = true
                    val apiResponse = gameController.startNewGameWithUsers(users)
                    game.value = apiResponse.response
                    gameError.value = apiResponse.error
                    busy.value = false
                }
            }
        }
    }
}
