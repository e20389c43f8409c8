/*
 * Returns the won user list straight from the controller's service.
 */
package nl.valneno.nummi.controllers

class GetWonAction(private val controller: UserController): SuspendAction<List<User>> {
    override suspend operator fun invoke(): List<User> {
        return controller.service.won()
    }
}
