/*
 * Wraps a GameService with game operations: reading, moving, passing, deleting, accepting,
 * rejecting and creating games. Callback methods enqueue the service call with an
 * ApiResponseHandler that reports to the given ApiResponseListener. Most suspend methods return a
 * ResponseObject filled by its execute block, while deleteGame fills one by hand. Before creation,
 * player lists are flattened into a comma-separated ID string plus a count of random opponents.
 */
package nl.valneno.nummi.controllers

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.valneno.nummi.http.ApiResponseHandler
import nl.valneno.nummi.http.ApiResponseListener
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.GameMode
import nl.valneno.nummi.models.Player
import nl.valneno.nummi.models.RandomOpponent
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject
import nl.valneno.nummi.models.User
import retrofit2.HttpException

open class GameController @Inject constructor(private val service: GameService) {

    fun getGameForID(gameID: Int, responseListener: ApiResponseListener<Game?>) {
        service.read(gameID).enqueue(ApiResponseHandler(responseListener))
    }

    suspend fun getGameForId(gameId: Int): ResponseObject<Game> = ResponseObject<Game>().execute {
        service.readAsync(gameId)
    }

    fun makeMoveWithParams(
        rack: String, turn: Int, board: ArrayList<String>, x: ArrayList<String>,
        y: ArrayList<String>, game: Game, responseListener: ApiResponseListener<Game>
    ) {
        // Each placed tile adds three query pairs, joined by "&". x and y must be at least as long
        // as board, or indexing throws. For example, board ["A","B"], x ["1","2"] and y ["3","4"]
        // give "board[][c]=A&board[][x]=1&board[][y]=3&board[][c]=B&board[][x]=2&board[][y]=4". An
        // empty board sends "".
        var boardString = ""

        for ((i, column) in board.withIndex()) {
            if (i > 0) {
                boardString += "&"
            }
            boardString += "board[][c]=" + column
            boardString += "&board[][x]=" + x[i]
            boardString += "&board[][y]=" + y[i]
        }

        service.makeMove(game.gameID, rack, turn, boardString).enqueue(ApiResponseHandler(responseListener))
    }

    fun makePassWithParams(rack: String, turn: Int, game: Game, responseListener: ApiResponseListener<Game>) {
        service.pick(game.gameID, rack, turn).enqueue(ApiResponseHandler(responseListener))
    }

    suspend fun deleteGame(game: Game): ResponseObject<Boolean> {
        val result = ResponseObject<Boolean>()
        try {
            // The delete call runs on the Default dispatcher, and any exception it throws, or a
            // refusal thrown as an HttpException, is caught below rather than passed to the caller.
            withContext(Dispatchers.Default) {
                service.delete(game.gameID).let { if (!it.isSuccessful) throw HttpException(it) }
            }
            result.setResponse(true)
        } catch (e: Exception) {
            val error = ResponseError(e)
            // The error stays on the result even when the response below is true, so a 204 yields
            // both an error and true.
            result.setError(error)
            result.setResponse(error.statusCode == 204) // 204 No Content still counts as a successful delete
        }
        return result
    }

    suspend fun accept(gameId: Int) = ResponseObject<Game>().execute {
        service.accept(gameId)
    }

    suspend fun reject(gameId: Int) = ResponseObject<Game>().execute {
        service.reject(gameId)
    }

    fun startNewGameWithPlayers(users: ArrayList<Player>, responseListener: ApiResponseListener<Game?>) {

        // Random-opponent IDs are counted rather than listed, and correct tracks how many IDs are
        // written so commas fall only between them. For example, IDs 5, random and 9 give "5,9"
        // with nrOfR 1. An empty list sends "" with 0.
        var nrOfR = 0
        var userIDs = ""
        var correct = 0
        for (user in users) {
            val id = user.id
            if (id == RandomOpponent.RANDOM_OPPONENT_ID) {
                nrOfR++
            } else {
                if (correct > 0) {
                    userIDs += ","
                }
                userIDs += id.toString()
                correct++
            }
        }
        service.create(userIDs, nrOfR).enqueue(ApiResponseHandler(responseListener))
    }

    /**
     * Uses the same ID flattening as startNewGameWithPlayers, but for User objects, and returns a
     * ResponseObject instead of using a callback.
     */
    suspend fun startNewGameWithUsers(users: ArrayList<User>): ResponseObject<Game> {
        var nrOfR = 0
        var userIDs = ""
        var correct = 0
        for (user in users) {
            val id = user.id
            if (id == RandomOpponent.RANDOM_OPPONENT_ID) {
                nrOfR++
            } else {
                if (correct > 0) {
                    userIDs += ","
                }
                userIDs += id.toString()
                correct++
            }
        }
        return ResponseObject<Game>().execute {
            service.createAsync(userIDs, nrOfR)
        }
    }

    suspend fun startNewPowerPlayGame() = ResponseObject<Game>().execute {
        // Requests exactly one random opponent, in power-play mode.
        service.createAsyncGame(numberOfRandomOpponents = 1, gameMode = GameMode.POWER_PLAY.apiName)
    }

    /**
     * Returns the raw service result without a ResponseObject wrapper, asking for zero random
     * opponents.
     */
    open suspend fun startNewGameWithUser(userId: String) = service.createAsync(userId, 0)

    open suspend fun loadNewestGames() = ResponseObject<List<Game>>().execute {
        service.readAll(null)
    }
}
