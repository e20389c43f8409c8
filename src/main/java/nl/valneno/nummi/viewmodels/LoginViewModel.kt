/*
 * Keeps the two-way-bound email and password for a login screen, checks them with
 * UserInputValidator, and runs the login call off the main thread. login starts a coroutine in
 * viewModelScope, sets busy while doLogIn calls the controller on Dispatchers.Default, then
 * publishes the resulting user and error back on the main thread.
 */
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
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.UserInputValidator

class LoginViewModel(private val logInController: UserController) : ViewModel() {

    // Data binding
    val password = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    val busy = MutableLiveData<Boolean>().apply { value = false }
    val user = MutableLiveData<User>()
    val userError = MutableLiveData<ResponseError>()
    val inputIsValid = MutableLiveData<Boolean>().apply { value = false }

    fun login() {
        viewModelScope.launch {
            busy.value = true
            // A null result, which happens when email or password is still unset, skips both
            // updates, so user and userError keep their previous values.
            doLogIn()?.also {
                user.value = it.response
                userError.value = it.error
            }

            busy.value = false
        }
    }

    internal suspend fun doLogIn(): ResponseObject<User>? = withContext(Dispatchers.Default) {
        logInController.logMeIn(
            email.value ?: return@withContext null,
            password.value ?: return@withContext null
        )
    }

    fun validateInput() {
        inputIsValid.value = UserInputValidator.isEmailValid(email.value) && UserInputValidator.isPasswordValid(password.value)
    }
}
