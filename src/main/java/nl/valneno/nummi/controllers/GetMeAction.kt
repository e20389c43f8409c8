/*
 * Returns the UserMe that the controller's service produces from readMe.
 */
package nl.valneno.nummi.controllers

class GetMeAction(private val controller: UserController): SuspendAction<UserMe> {
    override suspend operator fun invoke(): UserMe {
        return controller.service.readMe()
    }
}
