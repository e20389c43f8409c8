/*
 * Deletes the Facebook connection through the controller's service, giving Unit on completion.
 */
package nl.valneno.nummi.controllers

class RemoveLinkWithFacebookAction(private val controller: UserController): SuspendAction<Unit> {
    override suspend operator fun invoke() { controller.service.deleteFacebookConnection() }
}
