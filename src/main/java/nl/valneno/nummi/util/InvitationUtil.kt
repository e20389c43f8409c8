package nl.valneno.nummi.util

import javax.inject.Inject
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.models.User

/**
 * Follows up an invitation link: the user who shared it becomes a friend, and a game can be
 * started against them.
 */
open class InvitationUtil @Inject constructor(
    private val gameController: GameController,
    private val friendController: FriendController,
    private val userController: UserController
) {

    /**
     * Adds the inviter as a friend and returns their profile, or null when either call fails.
     */
    open suspend fun addInviterAsFriend(userId: String): User? {
        // A failed add stops here. The profile is read using the id and token that the add
        // returned.
        val friend = friendController.addFriend(userId).response ?: return null
        return userController.read(friend.id, friend.token).response
    }

    /**
     * The id is passed as its string form, and the result of startNewGameWithUser is returned
     * unchanged.
     */
    open suspend fun startGameWith(user: User) = gameController.startNewGameWithUser(user.id.toString())
}
