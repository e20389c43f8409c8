/*
 * Loads the signed-in user's friends and filters them by a search text for the screen to observe.
 * refreshFriends asks FriendController for the friend list, turns it into User objects through
 * UserRepository, and stores them in friends. It then calls searchFriends, which copies the
 * matches for query into filteredFriends. The loading flag and apiError are updated around each
 * request.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class FriendsViewModel(
    private val controller: FriendController,
    private val userRepository: UserRepository
) : ViewModel() {

    val query = MutableLiveData<String>()

    var friends = MutableLiveData<List<User>>()
    var filteredFriends = MutableLiveData<List<User>>()

    val friendsLoading = MutableLiveData(false)

    val apiError = MutableLiveData<ResponseError>()

    fun refreshFriends() = viewModelScope.launch {

        friendsLoading.value = true
        val friends = controller.getMyFriends()

        friends.response?.let {
            this@FriendsViewModel.friends.value = userRepository.loadUsersFromFriends(it)
            searchFriends()
        }

        // This runs on every refresh, so apiError always mirrors the latest call, whether or not a
        // response arrived.
        this@FriendsViewModel.apiError.value = friends.error
        friendsLoading.value = false
    }

    fun searchFriends() {

        // Stays null until friends has been loaded once.
        filteredFriends.value = friends.value?.filter { isFriendInQuery(it) }
    }

    private fun isFriendInQuery(friend: User): Boolean {

        // A null query matches every friend. Otherwise the match ignores case, so "ann" matches
        // the user name "Joanne". A friend without an email can still match by name, but userName
        // must not be null.
        return query.value?.let {
            friend.userName!!.toLowerCase().contains(it.toLowerCase()) ||
                    (friend.email?.toLowerCase()?.contains(it.toLowerCase()) ?: false)
        } ?: true
    }
}
