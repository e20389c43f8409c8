package nl.valneno.nummi.controllers

class LogMeInAction(private val controller: UserController, private val email: String, private val password: String): SuspendAction<String> {
    override suspend operator fun invoke(): String {
        // Returns the string the service produces from logIn; email and password are passed on
        // unchecked.
        return controller.service.logIn(email, password)
    }
}
