/*
 * Drives the welcome screen's authentication. Facebook and Google token sign-ups and a session
 * check each run through UserController in viewModelScope. Each path posts its response and error
 * into its own pair of LiveData for observers.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class WelcomeViewModel(private val controller: UserController) : ViewModel() {

    // MARK: - Properties

    val tilesAnimationDone = MutableLiveData(false)
    val user = MutableLiveData<User>()
    val facebookUser = MutableLiveData<User>()
    val error = MutableLiveData<ResponseError>()
    val facebookError = MutableLiveData<ResponseError>()
    val googleUser = MutableLiveData<User>()
    val googleError = MutableLiveData<ResponseError>()


    fun signUpWithFacebook(token: String) {
        viewModelScope.launch {
            val result = controller.signMeUpWithFacebook(token)
            // Both values come from the same result, so each call updates both LiveData of the
            // pair together.
            facebookUser.value = result.response
            facebookError.value = result.error
        }
    }

    fun signUpWithGoogle(token: String) {
        viewModelScope.launch {
            val result = controller.signMeUpWithGoogle(token)
            googleUser.value = result.response
            googleError.value = result.error
        }
    }

    fun checkAuthentication() {
        // Without a stored auth token no network request is made; instead an error wrapping an
        // empty Exception is posted at once, so the error observer still fires.
        if (Me.instance.authToken == null) {
            error.value = ResponseError(Exception())
        } else {
            viewModelScope.launch {
                val result = controller.getMe()
                user.value = result.response
                error.value = result.error
            }
        }
    }
}
