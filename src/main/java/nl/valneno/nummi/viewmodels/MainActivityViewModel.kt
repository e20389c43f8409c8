/*
 * Loads one game by id through GameController on Dispatchers.Default and publishes the outcome to
 * two LiveData fields the screen observes.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject

class MainActivityViewModel(private val gameController: GameController) : ViewModel() {

    val apiError = MutableLiveData<ResponseError>()
    val gameToShow = MutableLiveData<Game>()

    fun readGame(
        id: Int
    ) {
        // The error is written before the game, so an observer of gameToShow already sees the
        // matching apiError.
        viewModelScope.launch {
            val result = doReadGame(id)
            // A failed read publishes its error, and gameToShow is then null.
            apiError.value = result.error
            gameToShow.value = result.response
        }
    }

    /**
     * Can be awaited directly without launch or LiveData, and returns the controller's
     * ResponseObject unchanged.
     */
    internal suspend fun doReadGame(
        id: Int
    ): ResponseObject<Game> = withContext(Dispatchers.Default) {
        gameController.getGameForId(id)
    }
}
