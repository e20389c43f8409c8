/*
 * Collects the inputs for reporting and blocking a user, then sends both requests in one coroutine
 * and publishes the block call's outcome through LiveData. Callers set the user id, the optional
 * game id and the block type before calling blockUser.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.ReportUserType
import nl.valneno.nummi.models.ResponseError

class BlockUserViewModel(private val userController: UserController) : ViewModel() {
    var userId = 0
        private set
    var gameId: Int? = null
        private set

    fun setUserId(userId: Int) { this.userId = userId }
    fun setGameId(gameId: Int?) { this.gameId = gameId }

    val blockType = MutableLiveData<ReportUserType>()
    val comment = MutableLiveData<String>()

    val blockUserResult = MutableLiveData<Boolean>()
    val blockUserError = MutableLiveData<ResponseError>()

    fun blockUser(): Job = viewModelScope.launch {
        // If no block type is selected, no request is sent and neither result LiveData changes.
        val blockType = blockType.value ?: return@launch

        // The user is reported first, then blocked
        userController.reportUser(userId, blockType, comment.value, gameId)

        // Only the block call's response and error are exposed; the report call's return value is
        // not used.
        val result = userController.blockUser(userId)
        blockUserResult.value = result.response
        blockUserError.value = result.error
    }
}
