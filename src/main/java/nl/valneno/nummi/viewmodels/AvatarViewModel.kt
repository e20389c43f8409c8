/*
 * Uploads a new avatar file on the view model's scope, runs the call inside the inherited status
 * tracking with an uploading message, and then publishes the returned avatar URL.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.util.setValueMainThread

class AvatarViewModel(private val userController: UserController) : StatusViewModel() {

    val avatarUrl = MutableLiveData<String>()

    fun uploadAvatar(file: File) = viewModelScope.launch {
        val response = callWithStatus(R.string.uploading_avatar) {
            userController.updateAvatar(file)
        }
        val user = response.response
        // Publishes null when the response carries no user.
        avatarUrl.setValueMainThread(user?.avatarUrl)
    }
}
