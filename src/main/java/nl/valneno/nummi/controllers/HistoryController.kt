/*
 * Fetches a game's history asynchronously and passes the result to an optional listener through
 * ApiResponseHandler; nothing is returned to the caller.
 */
package nl.valneno.nummi.controllers

import javax.inject.Inject
import nl.valneno.nummi.http.ApiResponseHandler
import nl.valneno.nummi.http.ApiResponseListener
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.History

open class HistoryController @Inject constructor(
        private val service: HistoryService
) {

    fun readForGame(game: Game, responseListener: ApiResponseListener<History>?) {
        service.readForGame(game.gameID).enqueue(ApiResponseHandler(responseListener))
    }

}
