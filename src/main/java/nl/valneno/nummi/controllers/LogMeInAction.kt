package nl.valneno.nummi.controllers

class LogMeInAction(private val controller: UserController, private val email: String, private val password: String): SuspendAction<User> {
    override suspend operator fun invoke(): User {
        // Returns the user the service produces from logIn; email and password are passed on
        // unchecked.
        return controller.service.logIn(email, password)
    }
}
