/*
 * Holds the sign-up form fields and their results as LiveData, checks the fields with
 * UserInputValidator and runs the sign-up on a coroutine. signUp sets busy, registers the user off
 * the main thread, then, when the response carries a user and an avatar Uri was picked, publishes
 * that user's token and uploads the avatar. The user and error from the last call are then
 * published, and busy is cleared.
 */
package nl.valneno.nummi.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.UserInputValidator

class SignupViewModel(private val signUpController: UserController) : ViewModel() {

    val password = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    val busy = MutableLiveData<Boolean>().apply { value = false }
    val user = MutableLiveData<User>()
    val userError = MutableLiveData<ResponseError>()
    val inputIsValid = MutableLiveData<Boolean>().apply { value = false }

    val avatarFilePath = MutableLiveData<Uri>()

    val authToken = MutableLiveData<String>()

    fun signUp() {
        viewModelScope.launch {
            busy.value = true

            // Null here means a form field was unset, so nothing is published below, but busy is
            // still reset.
            var result = doSignUp()
            val avatarFilePath = avatarFilePath.value

            val result2 = result?.response
            if (result2 != null && avatarFilePath != null) {
                // The token from the sign-up response is published before the avatar upload
                // starts.
                authToken.value = result2.authentication_token
                // Keep the sign-up result if the avatar upload yields nothing
                result = doUploadAvatar(avatarFilePath) ?: result
            }

            // A null result leaves user and userError with their earlier values.
            result?.let {
                user.value = it.response
                userError.value = it.error
            }
            busy.value = false
        }
    }

    /**
     * Runs on the Default dispatcher and returns null without calling the controller when email,
     * password or username is null.
     */
    private suspend fun doSignUp(): ResponseObject<User>? = withContext(Dispatchers.Default) {
        return@withContext signUpController.signMeUp(
                email.value ?: return@withContext null,
                password.value ?: return@withContext null,
                username.value ?: return@withContext null
        )
    }

    private suspend fun doUploadAvatar(filePath: Uri): ResponseObject<User>? = withContext(Dispatchers.Default) {
        // The Uri's path is used as a local file path; a Uri without a path gives null.
        return@withContext signUpController.uploadAvatar(File(filePath.path ?: return@withContext null))
    }

    fun validateInput() {
        // Valid only when all three checks pass; after the first failure, the later checks are
        // skipped.
        inputIsValid.value = UserInputValidator.isEmailValid(email.value) &&
                UserInputValidator.isUsernameValid(username.value) &&
                UserInputValidator.isPasswordValid(password.value)
    }

    fun imageSelected(outputUri: Uri?) {
        avatarFilePath.value = outputUri
    }
}
