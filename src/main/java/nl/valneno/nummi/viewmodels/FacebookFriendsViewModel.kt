/*
 * Holds the state for linking a Facebook account, listing that account's Facebook friends filtered
 * by a text query, and adding chosen ones as friends, exposing each step's progress, result and
 * error as LiveData. A caller connects first with an access token. readFriends does nothing until
 * a connected user exists, then loads the list and reapplies the filter. addSelectedFriends sends
 * one add request per entry in selectedFriends. Each network call runs in viewModelScope and
 * writes its error into apiError, replacing any earlier one.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.FriendFacebook
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class FacebookFriendsViewModel(
    private val me: Me,
    private val userController: UserController,
    private val friendController: FriendController
) : ViewModel() {

    var selectedFriends: List<FriendFacebook> = emptyList()

    val query = MutableLiveData<String>()
    val isConnectingFacebook = MutableLiveData<Boolean>(false)
    /**
     * Starts as the stored user only when its fb_uid is nonzero, otherwise null, so readFriends
     * works without reconnecting when the account is already linked.
     */
    val connectedFacebookUser = MutableLiveData<User>(me.user.takeIf { it.fb_uid != 0 })
    val facebookFriends = MutableLiveData<List<FriendFacebook>>()
    val filteredFacebookFriends = MutableLiveData<List<FriendFacebook>>()
    val isLoadingFacebookFriends = MutableLiveData<Boolean>(false)
    val isAddingFacebookFriends = MutableLiveData<Boolean>(false)
    val addedFacebookFriends = MutableLiveData<Boolean>()
    val apiError = MutableLiveData<ResponseError>()

    fun connectToFacebook(token: String) = viewModelScope.launch {
        isConnectingFacebook.value = true
        val response = userController.linkMyAccountWithFacebookAccessToken(token)
        connectedFacebookUser.value = response.response
        apiError.value = response.error
        isConnectingFacebook.value = false
    }

    fun readFriends() = viewModelScope.launch {
        if (connectedFacebookUser.value == null) return@launch
        isLoadingFacebookFriends.value = true
        val response = friendController.getMyFacebookFriends()
        facebookFriends.value = response.response
        apiError.value = response.error
        searchFriends()
        isLoadingFacebookFriends.value = false
    }

    fun addSelectedFriends() = viewModelScope.launch {
        if (selectedFriends.isEmpty()) return@launch
        isAddingFacebookFriends.value = true
        // Requests run one after another, in list order, inside this coroutine.
        val responses = selectedFriends.map { friendController.addFriend(it.id.toString()) }
        // With three selected and one failing, this is false and apiError holds that error. If all
        // succeed, it is true and apiError is cleared to null.
        addedFacebookFriends.value = responses.all { it.error == null }
        apiError.value = responses.mapNotNull { it.error }.firstOrNull()
        isAddingFacebookFriends.value = false
    }

    fun searchFriends() {
        // Stays null until friends have loaded. The query is not observed here, so callers must
        // call this again after changing it.
        filteredFacebookFriends.value = facebookFriends.value?.filter { friend -> isFriendInQuery(friend) }
    }

    private fun isFriendInQuery(friend: FriendFacebook): Boolean {
        // A null query or a friend without fb_name counts as a match. Otherwise the match is a
        // case-insensitive substring test, so "ann" matches "Joanna".
        val query = query.value ?: return true
        val name = friend.fb_name ?: return true
        return name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
    }
}
