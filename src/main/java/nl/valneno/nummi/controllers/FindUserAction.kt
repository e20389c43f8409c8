/*
 * Runs a user search for the given string through the controller's service and returns that list
 * as is.
 */
package nl.valneno.nummi.controllers

class FindUserAction(private val controller: UserController, private val searchString: String): SuspendAction<List<User>> {
    override suspend operator fun invoke(): List<User> {
        return controller.service.search(searchString)
    }
}
