package nl.valneno.nummi.viewmodels

import androidx.lifecycle.ViewModel
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.User

/**
 * Holds the friends handed to the activity; both overloads match on id, since a Friend never
 * equals a User.
 */
class AddFriendActivityViewModel : ViewModel() {

    var friends: List<Friend> = emptyList()
        private set

    fun setFriends(friends: List<Friend>) {
        this.friends = friends
    }

    fun isFriend(user: User): Boolean {
        return isFriend(user.id)
    }

    fun isFriend(userId: Int): Boolean {
        return friends.any { user -> user.id == userId }
    }
}
