/*
 * Retrofit endpoints for a game's chat: fetching pages of messages, posting one message as a form
 * field and marking a message as read. Both fetch calls use the same path and differ only in which
 * pagination query parameters they send.
 */
package nl.valneno.nummi.controllers

import nl.valneno.nummi.models.Chat
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {

    @GET("games/{game_id}/messages.json")
    suspend fun getLastMessagesFrom(
        @Path("game_id") gameId: Int,
        @Query("pagination[size]") size: Int
    ): ArrayList<Chat>

    /**
     * Same path as the call above, with direction and position query parameters sent alongside the
     * page size.
     */
    @GET("games/{game_id}/messages.json")
    suspend fun getMessagesFrom(
        @Path("game_id") gameId: Int,
        @Query("pagination[size]") size: Int,
        @Query("pagination[direction]") direction: String,
        @Query("pagination[position]") position: Int
    ): ArrayList<Chat>

    @FormUrlEncoded
    @POST("games/{game_id}/messages.json")
    suspend fun sendMessage(@Path("game_id") gameId: Int, @Field("message[content]") message: String): Chat

    @POST("games/{game_id}/messages/{message_id}/read.json")
    suspend fun updateLastMessageRead(@Path("game_id") gameId: Int, @Path("message_id") messageId: Int): Response<Void>

}
