/*
 * Runs account actions for the signed-in user. Each action launches a coroutine in viewModelScope
 * and wraps a controller call in callWithStatus with a progress string. On success it stores the
 * returned user in `me` and posts a string resource id to `apiSuccess` for the UI. Failure shows
 * up as a non-null `apiError` from StatusViewModel or a null response. logOut is a suspend
 * function the caller awaits; its result says whether login data should be cleared.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.PushController
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.Progress
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.setValueMainThread
import retrofit2.HttpException

class AccountViewModel(
    val controller: UserController,
    private val pushController: PushController
) : StatusViewModel() {
    val me: MutableLiveData<User> = MutableLiveData()
    val apiSuccess = MutableLiveData<Int>()

    fun deleteAccount(): Job = viewModelScope.launch {
            val response = callWithStatus(R.string.deleting_your_account) { controller.deleteAccount() }

            // The deleted account returns no user to check, so success is judged only by the
            // absence of an API error.
            if (apiError.value == null) {
                apiSuccess.setValueMainThread(R.string.your_nummi_account_has_successfully_been_deleted_)
            }
    }

    fun updateUserName(name: String): Job = viewModelScope.launch {

        val response = callWithStatus(R.string.updating_username) {
            controller.updateUsername(name)
        }

        response.response?.let {
            // Direct `.value` assignment works here because viewModelScope dispatches on the main
            // thread.
            me.value = it
            apiSuccess.value = R.string.success_your_username_has_been_updated_
        }
    }

    fun updateEmail(mail: String): Job = viewModelScope.launch {
        val response = callWithStatus(R.string.updating_email) { controller.updateEmail(mail) }

        response.response?.let {
            me.setValueMainThread(it)
            apiSuccess.setValueMainThread(R.string.success_your_email_has_been_updated_)
        }
    }

    fun updatePassword(oldPassword: String, newPassword: String): Job = viewModelScope.launch {
        val response = callWithStatus(R.string.updating_password) {
            controller.updatePassword(
                oldPassword,
                newPassword
            )
        }

        response.response?.let {
            me.setValueMainThread(it)
            apiSuccess.setValueMainThread(R.string.success_your_password_has_been_updated_)
        }
    }

    suspend fun logOut(): Boolean {
        return try {
            // `progress` is set directly, so logOut must be called from the main thread.
            progress.value = Progress(R.string.logging_you_out)
            pushController.unregister()
            apiSuccess.value = R.string.you_have_been_logged_out_succesfully
            // True tells the caller the logout finished and local login data can be cleared.
            true
        } catch (httpException: HttpException) {
            // A 404 or 401 means the session is already gone, so logging out still counts as done
            val clearLoginCache = (httpException.code() == 404 || httpException.code() == 401)
            // Any other HTTP code returns false. Non-HTTP exceptions propagate to the caller.
            return clearLoginCache
        } finally {
            // An empty Progress clears the indicator on every exit path, including the early
            // return.
            progress.value = Progress()
        }
    }

    fun connectFaceBook(token: String): Job = viewModelScope.launch {
        val response = callWithStatus(R.string.connecting_facebook) {
            controller.linkMyAccountWithFacebookAccessToken(token)
        }
        me.value = response.response
        if (apiError.value == null) {
            apiSuccess.setValueMainThread(R.string._your_nummi_account_is_now_connected_to_facebook)
        }
    }

    fun disconnectFaceBook(): Job = viewModelScope.launch {
        val response =
            callWithStatus(R.string.disconnecting_facebook) { controller.removeLinkWithFacebook() }
        me.value = response.response
        // Success is judged by a non-null user here, while connectFaceBook checks `apiError`
        // instead.
        if (response.response != null) {
            apiSuccess.value = R.string._your_nummi_account_is_no_longer_connected_to_facebook
        }
    }
}
