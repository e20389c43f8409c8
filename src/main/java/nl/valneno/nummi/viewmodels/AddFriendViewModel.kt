/*
 * Loads the current user's friends through the friend controller on the view model's scope, and
 * publishes the matching users, as resolved by the repository, in observable live data.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class AddFriendViewModel(
    private val friendController: FriendController,
    private val userRepository: UserRepository
) : ViewModel() {

    val addedFriend: MutableLiveData<Friend> = MutableLiveData()
    val errorAddFriend: MutableLiveData<ResponseError> = MutableLiveData()
    val friends: MutableLiveData<List<User>> = MutableLiveData()

    fun readFriends() = viewModelScope.launch {
        val response = friendController.getMyFriends()
        val myFriends = response.response
        // If the response has no friend list, the friends value stays unchanged.
        myFriends?.let {
            friends.value = userRepository.loadUsersFromFriends(ArrayList(it), true)
        }
    }
}
