/*
 * Blocks one user through the controller's service; true is returned once blockUser completes
 * without throwing.
 */
package nl.valneno.nummi.controllers

class BlockUserAction(private val controller: UserController, private val userId: Int): SuspendAction<Boolean> {
    override suspend operator fun invoke(): Boolean {
        controller.service.blockUser(userId)
        return true
    }
}
