/*
 * Retrofit endpoint that fetches the battle participants of one game by its id.
 */
package nl.valneno.nummi.controllers

import nl.valneno.nummi.models.BattleParticipant
import retrofit2.http.GET
import retrofit2.http.Path

interface BattleService {

    @GET("games/{id}/battles.json")
    suspend fun read(@Path("id") gameId: Int): ArrayList<BattleParticipant>

}
