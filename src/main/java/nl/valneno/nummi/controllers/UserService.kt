/*
 * Declares the Retrofit endpoints for user accounts, authentication, rankings, search, reporting
 * and blocking as paths relative to the base URL. Form-encoded methods put their user[...] fields
 * in the request body, while search, reset, flags and blocking put their values in the query
 * string. Most calls are suspend functions that return the decoded body directly, so HTTP errors
 * arrive as thrown exceptions. resetPassword and delete return Response<Void>, and read returns a
 * Call, which leaves status handling to the caller.
 */
package nl.valneno.nummi.controllers

import java.util.ArrayList

import nl.valneno.nummi.models.DynamicLinkResponse
import nl.valneno.nummi.models.User

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    /**
     * The part passed in carries its own form name, so the caller has to build it as user[avatar],
     * as UserController does.
     */
    @Multipart
    @PUT("users.json")
    suspend fun updateAvatar(
        @Part file: MultipartBody.Part
    ): User

    @FormUrlEncoded
    @PUT("users.json")
    suspend fun updateUsername(
        @Field("user[username]") username: String
    ): User

    /**
     * These are three fields of one PUT; UserController passes the new password as both password
     * and confirmation.
     */
    @FormUrlEncoded
    @PUT("users.json")
    suspend fun updatePassword(
        @Field("user[password]") newPassword: String,
        @Field("user[password_confirmation]") confirmPassword: String,
        @Field("user[current_password]") currentPassword: String
    ): User

    @FormUrlEncoded
    @PUT("users.json")
    suspend fun updateEmail(
        @Field("user[email]") email: String
    ): User

    @GET("users/link.json")
    suspend fun getDynamicInviteLink(): DynamicLinkResponse

    @FormUrlEncoded
    @POST("users/sign_in.json")
    suspend fun logIn(
        @Field("user[email]") email: String,
        @Field("user[password]") password: String
    ): User

    @FormUrlEncoded
    @POST("google/authentication.json")
    suspend fun createGoogleAccount(
        @Field("token") idToken: String?
    ): User

    /**
     * This create overload is told apart by its parameter count: it sends only a Facebook access
     * token, to a different path than the four-field sign-up create.
     */
    @FormUrlEncoded
    @POST("facebook/authentication.json")
    suspend fun create(
        @Field("user[access_token]") accessToken: String
    ): User

    @FormUrlEncoded
    @POST("facebook/connection.json")
    suspend fun createFacebookConnection(
        @Field("user[access_token]") accessToken: String
    ): User

    @DELETE("facebook/connection.json")
    suspend fun deleteFacebookConnection(): User

    /**
     * Email goes in the query string, not a form body, so this request has no body. Returns
     * Response because the reply has an empty body.
     */
    @POST("users/reset.json")
    suspend fun resetPassword(
        @Query("user[email]") email: String
    ): Response<Void>
    /**
     * Email sign-up shares its Kotlin name with the Facebook create, and the two differ only in
     * arity.
     */
    @FormUrlEncoded
    @POST("users.json")
    suspend fun create(
        @Field("user[email]") email: String,
        @Field("user[password]") password: String,
        @Field("user[password_confirmation]") confirmPassword: String,
        @Field("user[username]") username: String
    ): User

    @GET("users/me.json")
    suspend fun readMe(): User

    @GET("users/{id}.json")
    fun read(
        @Path("id") id: Int,
        @Query("token") token: String? = null
    ): Call<User>
    @GET("users/{id}.json")
    suspend fun readSuspend(
        @Path("id") id: Int,
        @Query("token") token: String? = null
    ): User

    /**
     * The return type is Response<Void>, so a non-2xx status does not throw here and the caller
     * decides what the status means.
     */
    @DELETE("users.json")
    suspend fun delete(): Response<Void>

    /**
     * The search text travels as a query parameter even though the method is POST.
     */
    @POST("friends/search.json")
    suspend fun search(
        @Query("query") query: String
    ): ArrayList<User>

    @GET("rankings/current.json")
    suspend fun current(): ArrayList<User>

    @GET("rankings/lost.json")
    suspend fun lost(): ArrayList<User>

    @GET("rankings/won.json")
    suspend fun won(): ArrayList<User>

    @GET("rankings/alltime.json")
    suspend fun allTime(): ArrayList<User>

    /**
     * These flag calls return Unit; this overload includes flag[game_id], and the next one omits
     * it for reports made outside a game.
     */
    @POST("flags.json")
    suspend fun reportUser(
        @Query("flag[content]") reason: String,
        @Query("flag[flag_type]") type: String,
        @Query("flag[flagged_user_id]") userId: Int,
        @Query("flag[game_id]") gameId: Int,
    )

    @POST("flags.json")
    suspend fun reportUser(
        @Query("flag[content]") reason: String,
        @Query("flag[flag_type]") type: String,
        @Query("flag[flagged_user_id]") userId: Int,
    )

    /**
     * Nothing is returned, so success shows only as the call completing without an exception.
     */
    @POST("blocked_users.json")
    suspend fun blockUser(
        @Query("blocked_user[blocked_user_id]") userId: Int
    )
}
