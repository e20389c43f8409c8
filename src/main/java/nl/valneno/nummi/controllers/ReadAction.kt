/*
 * Fetches a UserMeDetail by passing the user id and token, unchecked, to the controller's service
 * readSuspend.
 */
package nl.valneno.nummi.controllers

class ReadAction(private val controller: UserController,
                 private val userId: Int, private val token: String): SuspendAction<UserMeDetail> {
    override suspend operator fun invoke(): UserMeDetail {
        return controller.service.readSuspend(userId, token)
    }

}
