/*
 * Suspends on the controller's service and returns its lost user list directly.
 */
package nl.valneno.nummi.controllers

class GetLostAction(private val controller: UserController): SuspendAction<List<User>> {
    override suspend operator fun invoke(): List<User> {
        return controller.service.lost()
    }
}
