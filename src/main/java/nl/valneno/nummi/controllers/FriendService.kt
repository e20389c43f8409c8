/*
 * Retrofit endpoints for the friend list: reading friends from the app's server or from Facebook,
 * adding and removing a friend by user id, importing contacts and sending invitations. Calls that
 * return Response<Void> carry only the HTTP status, so callers check isSuccessful rather than
 * reading a body.
 */
package nl.valneno.nummi.controllers

import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.FriendFacebook
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FriendService {

    @GET("friends.json")
    suspend fun readAll(): ArrayList<Friend>


    @GET("facebook/friends.json")
    suspend fun readAllFromFacebook(): ArrayList<FriendFacebook>

    @GET("friends/{id}.json")
    suspend fun read(@Path("id") userID: Int): Friend

    @FormUrlEncoded
    @POST("friends.json")
    suspend fun create(@Field("user_id") userID: Int): Friend

    @FormUrlEncoded
    @POST("friends.json")
    suspend fun createAsync(@Field("user_id") userID: Int): Friend

    @DELETE("friends/{id}.json")
    suspend fun delete(@Path("id") userID: Int): Response<Void>

    @FormUrlEncoded
    @POST("friends/import.json")
    suspend fun importContacts(@Field("friends[emails][]") contacts: ArrayList<String>): Response<Void>

    @FormUrlEncoded
    @POST("invitations.json")
    suspend fun invite(
            @Field("invitations[emails][]") emails: ArrayList<String>,
            @Field("invitations[message]") message: String
    ): Response<Void>

}
