/*
 * Holds the game list shown on a games screen as LiveData and keeps it in step with server calls
 * made through the controller, each run on the Default dispatcher. Each fetched game list is
 * published only after the players in its games have been passed to the user repository, and the
 * list is always re-sorted by playedAt. Deletions and invitation responses first change the list
 * locally, then report any server error through their own LiveData. The busy flag is raised when
 * loading, reloading or answering an invitation starts, and cleared when that work ends.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.enums.GameSection
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.Player
import nl.valneno.nummi.models.ResponseError

class GamesFragmentViewModel(
    private val controller: GameController,
    private val userRepository: UserRepository,
    private val me: Me
) : ViewModel() {
    val games = MutableLiveData<List<Game>?>()
    val gamesError = MutableLiveData<ResponseError?>()
    val selectedGameId = MutableLiveData<Int>()
    val deleteGameError = MutableLiveData<ResponseError?>()
    val busy = MutableLiveData<Boolean>(false)
    val startButtonColor = MutableLiveData<String>()
    val gameToUpdate = MutableLiveData<Game?>()

    /**
     * Returns false for a null or empty list, otherwise true as soon as one game belongs to the
     * section for the current user.
     */
    fun showHeader(games: List<Game>?, section: GameSection) : Boolean{
        if(games == null)
            return false
        return games.any { section.isInSection(it, me) }
    }

    /**
     * Both branches copy the response error, so a successful load with no error clears an earlier
     * one. When the load returns no games, the list is set to null.
     */
    fun loadNewestGames(shouldShowProgressBar: Boolean = true) {
        viewModelScope.launch {
            busy.value = shouldShowProgressBar
            val response = doLoadGames()
            val newGames = response.response
            if(newGames == null){
                games.value = null
                gamesError.value = response.error
            }else {
                // Runs before the list is published, so observers get the new games only after the
                // user load for their players has returned.
                loadUsersInGames(newGames)
                games.value = newGames.sortedBy { it.playedAt }
                gamesError.value = response.error
            }
            busy.value = false
        }
    }

    /**
     * Keeps the controller call off the main thread; the caller reads its response and error
     * fields.
     */
    private suspend fun doLoadGames() = withContext(Dispatchers.Default) {
        controller.loadNewestGames()
    }

    /**
     * Each ended game starts its own delete coroutine, and the list is then filtered at once. An
     * ended game is therefore hidden whether or not its server delete succeeds. A game counts as
     * ended only when its state is exactly "ended".
     */
    fun deleteAllEndedGames(){
        games.value?.let { g ->
            g.filter { it.state == "ended" }.forEach {
                deleteGame(it)
            }
        }
        games.value = games.value?.filter { it.state != "ended" }?.sortedBy { it.playedAt }
    }

    /**
     * The game is removed before the server call and is not restored if the call fails; only
     * deleteGameError reports the failure.
     */
    fun deleteGame(game: Game) {
        viewModelScope.launch {
            //visually reload the list
            games.value = games.value?.filter { it.gameID != game.gameID }?.sortedBy { it.playedAt }

            //now actually execute the deletion
            val response = doDeleteGame(game)
            deleteGameError.value = response.error
        }
    }

    private suspend fun doDeleteGame(game: Game) = withContext(Dispatchers.Default) {
        controller.deleteGame(game)
    }

    /**
     * If no game comes back, the list is left as it is and only the error is published.
     */
    fun reloadGame(id: Int) {
        viewModelScope.launch {
            busy.value = true
            val response = doReloadGame(id)
            val game = response.response
            if(game != null) {
                val userIDs = arrayListOf<Player>()
                userIDs.addAll(game.players)
                userRepository.loadUsersFromPlayers(userIDs)
                reloadGame(game)
            }

            gamesError.value = response.error
            busy.value = false
        }
    }

    private suspend fun doReloadGame(id: Int) = withContext(Dispatchers.Default) {
        controller.getGameForId(id)
    }

    /**
     * Replaces the entry with the same gameID by appending the new game and re-sorting. For
     * example, [A(1), B(2)] with B' becomes A and B' ordered by playedAt. A null list stays null.
     */
    fun reloadGame(game: Game) = viewModelScope.launch {
        games.value?.let {g ->
            val newList = g.filter { it.gameID != game.gameID } + game
            loadUsersInGames(newList)
            games.value = newList.sortedBy { it.playedAt }
        } ?: run {
            games.value = null
        }
    }

    fun removeGameLocally(game: Game) {
        games.value = games.value?.filter { it.gameID != game.gameID }?.sortedBy { it.playedAt }
    }

    /**
     * An accepted invitation merges the returned game into the list, while a rejected one removes
     * it locally. gameToUpdate is set even when the response holds no game.
     */
    fun respondInvitation(game: Game, accepted: Boolean)
    {
        viewModelScope.launch {
            busy.value = true
            val response = if(accepted)
                acceptInvitation(game)
            else
                rejectInvitation(game)

            response.response?.let {
                val userIDs = arrayListOf<Player>()
                userIDs.addAll(it.players)
                userRepository.loadUsersFromPlayers(userIDs)
            }

            gameToUpdate.value = response.response
            gamesError.value = response.error

            gameToUpdate.value?.let {
                if(accepted){
                    reloadGame(it)
                }else{
                    removeGameLocally(it)
                }
            }
            busy.value = false
        }
    }

    private suspend fun acceptInvitation(game: Game) = withContext(Dispatchers.Default) {
        controller.accept(game.gameID)
    }

    private suspend fun rejectInvitation(game: Game) = withContext(Dispatchers.Default) {
        controller.reject(game.gameID)
    }

    /**
     * Gathers the players from every game into one list, duplicates included, so the repository is
     * called only once.
     */
    private suspend fun loadUsersInGames(games: List<Game>) {
        val userIDs = arrayListOf<Player>()
        games.forEach {
            userIDs.addAll(it.players)
        }
        userRepository.loadUsersFromPlayers(userIDs)
    }
}
