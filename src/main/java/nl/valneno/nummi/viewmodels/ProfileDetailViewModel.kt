/*
 * Backs a profile screen for one user, running friend and game actions as coroutines in
 * viewModelScope and reporting progress, results and errors through LiveData fields. Every action
 * reads user, so it must be assigned before any call. The repository's friendIds set acts as a
 * local cache: addFriend and removeFriend update it, and setIsUserFriend consults it before asking
 * the server.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class ProfileDetailViewModel internal constructor(
    private val friendController: FriendController,
    private val gameController: GameController,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException inside the
     * launched coroutine.
     */
    lateinit var user: User
    var origin: String? = null

    /**
     * Each busy flag starts false so observers see a defined value before the first action runs.
     */
    val isRemovingFriend = MutableLiveData<Boolean>().apply { value = false }
    val removedFriend = MutableLiveData<Boolean>()
    val removedFriendError = MutableLiveData<ResponseError>()

    val isInvitingFriend = MutableLiveData<Boolean>().apply { value = false }
    val invitedFriend = MutableLiveData<Boolean>()
    val invitedFriendError = MutableLiveData<ResponseError>()

    val isUserFriend = MutableLiveData<Boolean>().apply { value = false }
    val isUserFriendError = MutableLiveData<ResponseError>()
    val isCheckingIfUserIsFriend = MutableLiveData<Boolean>().apply { value = false }

    val isAddingFriend = MutableLiveData<Boolean>().apply { value = false }
    val isAddingFriendError = MutableLiveData<ResponseError>()
    val addedFriend = MutableLiveData<Boolean>()

    fun removeFriend() = viewModelScope.launch {
        this@ProfileDetailViewModel.isRemovingFriend.value = true

        val result = friendController.deleteFriend(this@ProfileDetailViewModel.user)
        // Success is judged only by a null error, so removedFriend and removedFriendError are
        // always set as a pair.
        this@ProfileDetailViewModel.removedFriend.value = result.error == null
        this@ProfileDetailViewModel.removedFriendError.value = result.error

        userRepository.friendIds = userRepository.friendIds.minus(user.id)

        this@ProfileDetailViewModel.isRemovingFriend.value = false
    }

    fun addFriend() = viewModelScope.launch {
        isAddingFriend.value = true

        val result = friendController.addFriend(this@ProfileDetailViewModel.user)
        this@ProfileDetailViewModel.addedFriend.value = result.error == null
        isAddingFriendError.value = result.error

        isAddingFriend.value = false
        // The id is added after a successful call, so the check below finds it locally
        // and returns early.
        if (result.error == null) userRepository.friendIds = userRepository.friendIds.plus(user.id)
        setIsUserFriend()
    }

    fun startNewGameWithUser() = viewModelScope.launch {
        try {
            try {
                isInvitingFriend.value = true

                // The id is passed as its String form; any exception from the call is turned into
                // a ResponseError below instead of escaping the coroutine.
                gameController.startNewGameWithUser(this@ProfileDetailViewModel.user.id.toString())
                invitedFriend.value = true
            } catch (error: Exception) {
                invitedFriendError.value = ResponseError(error)
            }
        } finally {
            // Runs after both success and failure, so the inviting flag never stays true.
            isInvitingFriend.value = false
        }
    }

    fun setIsUserFriend() = viewModelScope.launch {
        isCheckingIfUserIsFriend.value = true

        // A local hit ends the check without any network call.
        var isFriend = userRepository.isFriend(user.id)
        if (isFriend) {
            this@ProfileDetailViewModel.isUserFriend.value = isFriend
            isCheckingIfUserIsFriend.value = false
            return@launch
        }

        // Not known locally, so check the friend list from the server
        val result = friendController.getMyFriends()
        val friends = result.response
        // A null response list counts as not a friend.
        isFriend = friends?.any { it.id == this@ProfileDetailViewModel.user.id } ?: false

        // Assigned even on success, where the null error clears one left by an earlier check.
        this@ProfileDetailViewModel.isUserFriendError.value = result.error
        this@ProfileDetailViewModel.isUserFriend.value = isFriend
        isCheckingIfUserIsFriend.value = false
    }
}
