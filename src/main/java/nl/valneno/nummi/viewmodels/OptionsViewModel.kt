/*
 * Backs an options screen. It links the account to a Facebook access token through UserController,
 * and it stores two game settings through GameSettingsRepository. The Facebook call runs inside
 * callWithStatus from StatusViewModel, which also supplies apiError. Success is reported as a
 * string resource id in apiSuccess. Each setter updates its LiveData and then saves the value
 * using the given Context.
 */
package nl.valneno.nummi.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.GameSettingsRepository
import nl.valneno.nummi.util.setValueMainThread

class OptionsViewModel(
    internal val controller: UserController,
    private val gameSettingsRepository: GameSettingsRepository
) : StatusViewModel() {

    // Data binding
    val user = MutableLiveData<User>()
    val selectedBackground = MutableLiveData<Int>()
    val apiSuccess = MutableLiveData<Int>()
    val lockLandscape = MutableLiveData<Boolean>()
    val twoFingers = MutableLiveData<Boolean>()

    fun connectFaceBook(token: String): Job = viewModelScope.launch {
        val result = callWithStatus(connectingStringResId = R.string.connecting_facebook) {
            controller.linkMyAccountWithFacebookAccessToken(token)
        }
        user.value = result.response

        // Success is judged only by apiError being null after the call; user is overwritten from
        // the response in either case.
        if (apiError.value == null) {
            apiSuccess.setValueMainThread(R.string._your_nummi_account_is_now_connected_to_facebook)
        }
    }

    fun setLockLandscape(context: Context, enabled: Boolean) {
        lockLandscape.apply {
            value = enabled
            gameSettingsRepository.setForceLandscape(context, enabled)
        }
    }

    fun setTwoFingerDrag(context: Context, enabled: Boolean) {
        twoFingers.apply {
            value = enabled
            gameSettingsRepository.setTwoFingerDrag(context, enabled)
        }
    }
}
