/*
 * Retrofit endpoints for the device record behind push notifications: creating it, reading and
 * deleting it, and updating its locale or sound by device ID. Creating and the locale update send
 * form fields.
 */
package nl.valneno.nummi.controllers

import java.util.HashMap
import nl.valneno.nummi.models.Device
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PushService {

    @FormUrlEncoded
    @POST("devices.json")
    fun create(
        @Field("device[token]") token: String,
        @Field("device[os]") os: String,
        @Field("device[locale]") language: String,
        @Field("device[sound]") sound: String?
    ): Call<Device>

    @GET("devices/{id}.json")
    fun read(@Path("id") deviceID: Int): Call<Device>

    @DELETE("devices/{id}.json")
    suspend fun delete(@Path("id") deviceID: Int): Response<Void>

    @FormUrlEncoded
    @PUT("devices/{id}.json")
    fun updateLanguage(@Path("id") deviceId: Int, @Field("device[locale]") language: String): Call<Device>

    /**
     * Unlike updateLanguage, the sound update goes out as a request body serialized by the
     * configured converter, not as form fields.
     */
    @PUT("devices/{id}.json")
    fun updateSound(
        @Path("id") deviceId: Int,
        @Body sound: HashMap<String, String>
    ): Call<Device>

}
