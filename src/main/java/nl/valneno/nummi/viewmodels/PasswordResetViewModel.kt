package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.ResponseObject
import nl.valneno.nummi.util.UserInputValidator

// View model for the password reset screen. The view reads its data from the fields in this
// view model and triggers actions by calling its methods.
class PasswordResetViewModel(private val passwordResetController: UserController) : ViewModel() {

    // Input fields of the UI
    val email = MutableLiveData<String>()

    // Boolean that is only true when we are waiting for result from the user controller
    val busy = MutableLiveData<Boolean>().apply { value = false }

    // Contains the error returned from the user controller
    val userError = MutableLiveData<ResponseError>()

    // Boolean that is only true when the input UI fields for email has a valid value
    val inputIsValid = MutableLiveData<Boolean>().apply { value = false }

    // Boolean that is only true if the password reset was a success
    val success = MutableLiveData<Boolean>().apply { value = false }

    fun resetPassword() {
        viewModelScope.launch {
            // Set on the main thread before switching dispatchers, so the view sees busy before
            // any work starts.
            busy.value = true
            val result = doResetPassword()
            // A null result means no email was entered, so the previous error and success values
            // are left unchanged.
            if (result != null) {
                userError.value = result.error
                success.value = result.response
            }
            // Reset on both paths, including when nothing was sent, so the view never stays busy.
            busy.value = false
        }
    }

    // Coroutine that triggers the "resetMyPassword" method in the user controller. We use withContext
    // to effectively toggle the coroutine context to the Default within the background.
    private suspend fun doResetPassword(): ResponseObject<Boolean>? {
        // Results come back to the launching coroutine, so the LiveData setters above still run on
        // the main thread.
        return withContext(Dispatchers.Default) {

            // Nothing to send when the input field value is null.
            val name = email.value ?: return@withContext null

            // Returns a response object, success (bool) + error message.
            passwordResetController.resetMyPassword(name)
        }
    }

    // Updates inputIsValid based on the current email value
    fun validateInput() {
        // The email may still be null before anything is typed, and that value is passed to the
        // validator as is.
        inputIsValid.value = UserInputValidator.isEmailValid(email.value)
    }
}
