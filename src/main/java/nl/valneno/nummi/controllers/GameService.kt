/*
 * Retrofit endpoints for games: listing, reading, creating, accepting, rejecting and deleting
 * them, and sending a move or a pick. Calls returning Call must be enqueued or executed by the
 * caller, while the suspend variants use the same paths and return the body directly, throwing
 * when the response is not successful.
 */
package nl.valneno.nummi.controllers

import nl.valneno.nummi.models.Game
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryName

interface GameService {


    /**
     * A null from is left out of the URL entirely.
     */
    @GET("games.json")
    suspend fun readAll(@Query("from") from: String?): List<Game>

    @GET("games/{id}.json")
    fun read(@Path("id") gameId: Int): Call<Game>

    @GET("games/{id}.json")
    suspend fun readAsync(@Path("id") gameId: Int): Game

    @FormUrlEncoded
    @POST("games.json")
    fun create(@Field("user_ids") userIds: String, @Field("random") numberOfRandom: Int): Call<Game>

    @FormUrlEncoded
    @POST("games.json")
    suspend fun createAsync(@Field("user_ids") userIds: String, @Field("random") numberOfRandom: Int): Game

    @FormUrlEncoded
    @POST("games.json")
    suspend fun createAsyncGame(@Field("random") numberOfRandomOpponents: Int, @Field("mode") gameMode: String): Game

    @GET("games/{id}/accept.json")
    suspend fun accept(@Path("id") gameId: Int): Game

    @GET("games/{id}/reject.json")
    suspend fun reject(@Path("id") gameId: Int): Game

    @DELETE("games/{id}.json")
    suspend fun delete(@Path("id") gameId: Int): Response<Void>

    /**
     * The board string is added as a bare query name with no value and no further encoding, so it
     * must already be URL-safe.
     */
    @GET("games/{id}/move.json")
    fun makeMove(@Path("id") gameId: Int,
                 @Query("rack") rack: String,
                 @Query("turn") turn: Int,
                 @QueryName(encoded = true) board: String): Call<Game>

    @GET("games/{id}/pick.json")
    fun pick(@Path("id") gameId: Int,
             @Query("rack") rack: String,
             @Query("turn") turn: Int): Call<Game>

}
