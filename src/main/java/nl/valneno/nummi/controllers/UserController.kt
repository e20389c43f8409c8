package nl.valneno.nummi.controllers

import nl.valneno.nummi.models.ReportUserType
import nl.valneno.nummi.models.User
import okhttp3.MultipartBody

open class UserController(private val service: UserService) {
    suspend fun reportUser(gameId: Int?, comment: String, type: ReportUserType, userId: Int): Boolean {
        // Two overloads exist so that a report without a game sends no flag[game_id] query
        // parameter at all, rather than an empty or null one.
        if (gameId != null) service.reportUser(comment, type.keyName, userId, gameId)
        else service.reportUser(comment, type.keyName, userId)
        // Always true: a failed request throws from the suspend call instead of returning false.
        return true
    }

    open suspend fun signMeUp(email: String, password: String, username: String): User {
        // Password is sent twice because the create form also requires a matching confirmation
        // field.
        return service.create(email, password, password, username)
    }

    suspend fun updateAvatar(part: MultipartBody.Part): User {
        return service.updateAvatar(part)
    }

    suspend fun updateEmail(email: String): User {
        return service.updateEmail(email)
    }

    suspend fun updatePassword(newPassword: String, oldPassword: String): User {
        // New password fills both the password and confirmation fields, so they always match.
        return service.updatePassword(newPassword, newPassword, oldPassword)
    }

    suspend fun updateUsername(newUsername: String): User {
        return service.updateUsername(newUsername)
    }
}
