/*
 * Runs user searches and friend additions on the view model's coroutine scope and publishes their
 * outcomes as LiveData for the UI to observe. search raises isLoading before the lookup and lowers
 * it once results and error are set. Each call writes the response's error into error, replacing
 * whatever value it held before.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User

class SearchFriendsViewModel(
    private val userController: UserController,
    private val friendController: FriendController
) : ViewModel() {

    val query = MutableLiveData<String>()
    val results = MutableLiveData<List<User>>()
    val addedFriendResult = MutableLiveData<Friend>()
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<ResponseError>()

    fun search(): Job = viewModelScope.launch {
        isLoading.value = true

        // A null query is sent as an empty string.
        val response = userController.findUser(query.value ?: "")
        results.value = response.response
        error.value = response.error

        isLoading.value = false
    }

    /**
     * Unlike search, this does not change isLoading.
     */
    fun addFriend(user: User): Job = viewModelScope.launch {
        val response = friendController.addFriend(user)
        error.value = response.error
        addedFriendResult.value = response.response
    }
}
