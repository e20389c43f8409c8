/*
 * Keeps an in-memory cache of users built from player and friend lists. Each id goes through
 * loadUser, which returns the current user or a random opponent directly and calls the controller
 * only when the cached copy is missing or outdated and a token is given. The load methods then
 * append results not already cached, and findUser searches a snapshot of that cache.
 */
package nl.valneno.nummi.data

import java.util.Collections
import java.util.ConcurrentModificationException
import javax.inject.Inject
import javax.inject.Singleton
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.Player
import nl.valneno.nummi.models.RandomOpponent
import nl.valneno.nummi.models.User

@Singleton
class UserRepository @Inject constructor(
    private val controller: UserController, private val me: Me,
) {
    // Stores ids of users that are friends of the current user.
    var friendIds: List<Int> = arrayListOf()

    /**
     * Appended by both load methods and searched by findUser; the contains check before each add,
     * which relies on equals, keeps duplicates out.
     */
    val users: ArrayList<User> = arrayListOf()

    fun isFriend(userId: Int) = userId in friendIds

    suspend fun loadUsersFromPlayers(players: ArrayList<Player>)  {
        for (player in players) {
            loadUser(player.id, player.token, player.updated_at)?.let {
                if (it !in users) users.add(it)
            }
        }
    }

    suspend fun loadUsersFromFriends(
        friends: ArrayList<Friend>,
        forceAPI: Boolean = false,
    ): ArrayList<User> {
        // Friend ids are replaced, not merged, and only when forceAPI is set.
        if (forceAPI) friendIds = friends.map { it.id }

        val newUsers = arrayListOf<User>()
        for (friend in friends) {
            loadUser(friend.id, friend.token, friend.updated_at)?.let {
                if (it !in users) users.add(it)
                // Added even when already cached, so the result holds every friend that resolved,
                // not only newly cached ones.
                newUsers.add(it)
            }
        }
        return newUsers
    }

    suspend fun loadUser(
        id: Int,
        token: String?,
        updatedAt: String?
    ): User? {
        // Lookups work on a copy; a fetched user replaces its outdated entry in users below, but a
        // new user is not written into users here; callers add it.
        val cachedUsers = ArrayList(users)
        // These two ids are answered before any cache lookup or fetch, so neither is ever cached.
        if (id == me.userID) return me.user
        if (id == RandomOpponent.RANDOM_OPPONENT_ID) return RandomOpponent()
        val cachedUser = cachedUsers.firstOrNull { it.id == id }

        if (cachedUser != null && !cachedUser.isOutdated(updatedAt)) return cachedUser

        // Without a token nothing is fetched: an outdated cached user, or null when none exists,
        // is returned.
        val token = token ?: return cachedUser

        val response = controller.read(id, token)

        return response.response?.let {
            // Swaps the cached entry with the same id in place, keeping its position in users.
            cachedUsers.firstOrNull { user -> user.id == it.id }?.let { oldUser ->
                Collections.replaceAll(users, oldUser, it)
            }
            cachedUsers.add(it)
            return it
        }
    }

    @Synchronized
    fun findUser(userId: Int?): User? {
        // Copying users can throw while a load method appends, because those methods do not take
        // this lock.
        try {
            return when (userId) {
                me.userID -> me.user
                RandomOpponent.RANDOM_OPPONENT_ID -> RandomOpponent()
                else -> ArrayList(users).firstOrNull { it.id == userId }
            }
        } catch (_: ConcurrentModificationException) { /* Will return null */ }
        return null
    }
}

private fun User.isOutdated(serverUpdatedAt: String?): Boolean {
    val updatedAt = updatedAt
    // Timestamps compare as strings, so an entry counts as outdated only when the server value
    // sorts later; a missing server value never marks it outdated, and a missing local one always
    // does.
    return when {
        serverUpdatedAt == null -> false
        updatedAt == null -> true
        serverUpdatedAt > updatedAt -> true
        else -> false
    }
}
