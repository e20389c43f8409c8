/*
 * Backs an invite-by-email form. The screen writes emailAddress and setEmailValid checks it with
 * UserInputValidator. sendInvite then sends one invitation through FriendController while
 * sendingInvite marks the request in flight. The outcome lands in sendingInviteSuccess and
 * apiError.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.UserInputValidator

class InviteMailViewModel constructor(private val friendController: FriendController,
    private val userInputValidator: UserInputValidator) : ViewModel() {
    // LiveData
    val emailAddress = MutableLiveData<String>()

    val emailValid = MutableLiveData<Boolean>()

    val sendingInvite = MutableLiveData<Boolean>().apply {
        value = false
    }
    val sendingInviteSuccess = MutableLiveData<Boolean>()
    val apiError = MutableLiveData<ResponseError>()

    fun sendInvite(): Job = viewModelScope.launch {
        // With no address set, nothing is sent and no LiveData changes.
        emailAddress.value?.let {
            sendingInvite.value = true

            // The single address is wrapped in a one-element list to match the controller's list
            // parameter.
            val emails = arrayListOf(it)
            val responseObject = friendController.inviteFriends(emails, "")

            // Here success means no error came back, unlike the contact import, which checks the
            // response itself.
            sendingInviteSuccess.value = responseObject.error == null
            apiError.value = responseObject.error
            sendingInvite.value = false
        }
    }

    fun setEmailValid() {
        // A null address is passed as it stands to the validator.
        emailValid.value = userInputValidator.isEmailValid(emailAddress.value)
    }

}
