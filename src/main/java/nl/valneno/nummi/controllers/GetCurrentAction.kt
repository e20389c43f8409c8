/*
 * Suspends on the controller's service and returns its current user list directly.
 */
package nl.valneno.nummi.controllers

class GetCurrentAction(private val controller: UserController): SuspendAction<List<User>> {
    override suspend operator fun invoke(): List<User> {
        return controller.service.current()
    }
}
