/*
 * Runs user account operations on top of the injected UserService Retrofit interface: sign-up,
 * log-in, profile edits, avatar upload, account deletion, password reset, rankings, search,
 * reporting and blocking. Most methods wrap one suspend service call in ResponseObject.execute and
 * return that wrapper, so callers read a result or an error from one object. deleteAccount and
 * resetMyPassword build their ResponseObject by hand and catch exceptions into a ResponseError.
 * getUser is the one callback-based path. updateAvatar(part), getDynamicInviteLink and the
 * Boolean-returning reportUser return raw results and let exceptions propagate.
 */
package nl.valneno.nummi.controllers

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.valneno.nummi.http.ApiResponseHandler
import nl.valneno.nummi.http.ApiResponseListener
import nl.valneno.nummi.models.DynamicLinkResponse
import nl.valneno.nummi.models.ReportUserType
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject
import nl.valneno.nummi.models.User
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * The class and four of its methods are open, so a subclass can replace sign-up, log-in, read and
 * getMe; the service is a public val set by injection.
 */
open class UserController @Inject constructor(val service: UserService)  {

    /**
     * The search string goes to the service as a query parameter on a POST to friends/search.json.
     */
    suspend fun findUser(searchString: String): ResponseObject<ArrayList<User>> {
        return ResponseObject<ArrayList<User>>().execute { service.search(searchString) }
    }

    /**
     * The gameId picks the service overload: when it is null, the flag[game_id] query parameter is
     * left out entirely. This returns true once the call completes, and any failure is thrown as
     * an exception instead.
     */
    suspend fun reportUser(gameId: Int?, comment: String, type: ReportUserType, userId: Int): Boolean {
        if (gameId != null) service.reportUser(comment, type.keyName, userId, gameId)
        else service.reportUser(comment, type.keyName, userId)
        return true
    }

    /**
     * The service result comes back unwrapped, so HTTP or network failures are thrown to the
     * caller rather than captured in a ResponseObject.
     */
    suspend fun updateAvatar(part: MultipartBody.Part): User {
        return service.updateAvatar(part)
    }

    suspend fun updateEmail(email: String): ResponseObject<User> {
        // Only the email field is sent.
        return ResponseObject<User>().execute { service.updateEmail(email) }
    }

    suspend fun updatePassword(oldPassword: String, newPassword: String): ResponseObject<User> {
        // The newPassword fills both the password and password_confirmation fields, and
        // oldPassword goes to current_password; for example, updatePassword("a", "b") sends b, b,
        // a.
        return ResponseObject<User>().execute { service.updatePassword(newPassword, newPassword, oldPassword) }
    }

    suspend fun updateUsername(newUsername: String): ResponseObject<User> {
        return ResponseObject<User>().execute { service.updateUsername(newUsername) }
    }

    suspend fun updateAvatar(file: File): ResponseObject<User> {
        // Builds a multipart part named user[avatar] that carries the file's bytes with type
        // image/jpg under the file's own name, then sends it through the part-based service call.
        val mediaType = MediaType.parse("image/jpg")
        val requestFile = RequestBody.create(mediaType, file)
        val fileToUpload = MultipartBody.Part.createFormData("user[avatar]", file.name, requestFile)

        return ResponseObject<User>().execute { service.updateAvatar(fileToUpload) }
    }

    suspend fun uploadAvatar(file: File): ResponseObject<User> {
        // Builds the same user[avatar] part as updateAvatar(file) and hits the same service
        // endpoint.
        val mediaType = MediaType.parse("image/jpg")
        val requestFile = RequestBody.create(mediaType, file)
        val fileToUpload = MultipartBody.Part.createFormData("user[avatar]", file.name, requestFile)

        return ResponseObject<User>().execute { service.updateAvatar(fileToUpload) }
    }

    suspend fun deleteAccount(): ResponseObject<Boolean> {
        val response = ResponseObject<Boolean>()
        return try {
            // The delete request runs on Dispatchers.Default and its returned Response is
            // discarded, so reaching the next step only means that no exception was thrown.
            withContext(Dispatchers.Default) {
                service.delete()
            }

            // No exception thrown so account is deleted OK
            response.setResponse(true)
            response
        } catch (e: Exception) {
            val error = ResponseError(e)
            response.apply {
                this.setError(error)
                // A failure whose ResponseError statusCode is 204 still counts as a successful
                // deletion, and the error is kept alongside it.
                this.setResponse(error.statusCode == 204)
            }
        }
    }

    open suspend fun signMeUp(email: String, password: String, username: String): ResponseObject<User> {
        // Password is sent twice because the create form also requires a matching confirmation
        // field, so sign-up never fails on a mismatch between the two fields.
        return ResponseObject<User>().execute { service.create(email, password, password, username) }
    }

    suspend fun signMeUpWithFacebook(accessToken: String): ResponseObject<User> {
        // Facebook sign-up uses the single-argument create overload, which posts only the access
        // token to facebook/authentication.json.
        return ResponseObject<User>().execute { service.create(accessToken) }
    }

    suspend fun signMeUpWithGoogle(token: String): ResponseObject<User> {
        return ResponseObject<User>().execute { service.createGoogleAccount(token) }
    }

    suspend fun removeLinkWithFacebook(): ResponseObject<User> {
        return ResponseObject<User>().execute { service.deleteFacebookConnection() }
    }

    suspend fun linkMyAccountWithFacebookAccessToken(accessToken: String): ResponseObject<User> {
        return ResponseObject<User>().execute { service.createFacebookConnection(accessToken) }
    }

    open suspend fun logMeIn(email: String, password: String): ResponseObject<User> {
        return ResponseObject<User>().execute { service.logIn(email, password) }
    }

    open suspend fun read(userId: Int, token: String): ResponseObject<User> {
        // This is the suspend counterpart of getUser, using readSuspend on the same
        // users/{id}.json endpoint.
        return ResponseObject<User>().execute { service.readSuspend(userId, token) }
    }

    fun getUser(userId: Int, token: String, responseListener: ApiResponseListener<User>) {
        // The Call is enqueued and ApiResponseHandler passes the outcome to responseListener, so
        // this returns before the request finishes.
        service.read(userId, token).enqueue(ApiResponseHandler<User>(responseListener))
    }

    open suspend fun getMe(): ResponseObject<User> {
        return ResponseObject<User>().execute { service.readMe() }
    }

    suspend fun resetMyPassword(email: String): ResponseObject<Boolean> {
        val response = ResponseObject<Boolean>()
        return try {
            // A refusal is thrown as an HttpException, so its error body is read below.
            withContext(Dispatchers.Default) {
                service.resetPassword(email)
            }.let { if (!it.isSuccessful) throw HttpException(it) }

            // No exception thrown so reset link is sent OK
            response.setResponse(true)
            response
        } catch (e: Exception) {
            val error = ResponseError(e)
            response.apply {
                this.setError(error)
                // As in deleteAccount, a 204 status read from the error still counts as the reset
                // link being sent.
                this.setResponse(error.statusCode == 204)
            }
        }
    }


    suspend fun getAllTime(): ResponseObject<ArrayList<User>> {
        return ResponseObject<ArrayList<User>>().execute { service.allTime() }
    }

    suspend fun getCurrent(): ResponseObject<ArrayList<User>> {
        return ResponseObject<ArrayList<User>>().execute { service.current() }
    }

    suspend fun getLost(): ResponseObject<ArrayList<User>> {
        return ResponseObject<ArrayList<User>>().execute { service.lost() }
    }

    suspend fun getWon(): ResponseObject<ArrayList<User>> {
        return ResponseObject<ArrayList<User>>().execute { service.won() }
    }

    suspend fun getDynamicInviteLink(): DynamicLinkResponse {
        // Like updateAvatar(part), this throws errors rather than wrapping them.
        return service.getDynamicInviteLink()
    }

    /**
     * Delegates to the Boolean-returning reportUser overload above rather than to the service,
     * reordering the arguments into that method's parameter order.
     */
    suspend fun reportUser(userId: Int, type: ReportUserType, comment: String?, gameId: Int?): ResponseObject<Boolean> {
        // Reaching true means the request did not throw; execute handles the failure case. No
        // comment is sent as an empty one.
        return ResponseObject<Boolean>().execute { reportUser(gameId, comment ?: "", type, userId) }
    }

    suspend fun blockUser(userId: Int): ResponseObject<Boolean> {
        return ResponseObject<Boolean>().execute {
            // The service returns nothing, so the block's trailing true is the value execute
            // receives when the call completes.
            service.blockUser(userId)
            true
        }
    }
}
