/*
 * Holds a friend list that is set from outside, and checks whether a user is in it, either by
 * object equality or by id.
 */
package nl.valneno.nummi.viewmodels

import androidx.lifecycle.ViewModel
import nl.valneno.nummi.models.User

class AddFriendActivityViewModel : ViewModel() {

    var friends: List<User> = emptyList()
        private set

    fun setFriends(friends: List<User>) {
        this.friends = friends
    }

    fun isFriend(user: User): Boolean {
        return friends.contains(user)
    }

    fun isFriend(userId: Int): Boolean {
        return friends.any { user -> user.id == userId }
    }
}
