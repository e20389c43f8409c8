/*
 * Applies minimal length and character checks to email, password and username input, treating null
 * as invalid.
 */
package nl.valneno.nummi.util

import javax.inject.Inject

open class UserInputValidator @Inject constructor() {

    /**
     * Delegates to the companion so injected instances and static callers use the same rule.
     */
    open fun isEmailValid(email: String?) = Companion.isEmailValid(email)

    companion object {
        fun isEmailValid(email: String?): Boolean {
            email?.let { strictEmail ->
                return strictEmail.length >= 5 && strictEmail.contains("@") && strictEmail.contains(".")
            }
            return false
        }

        fun isPasswordValid(pw: String?): Boolean {
            pw?.let { strictPw ->
                return strictPw.length >= 6
            }
            return false
        }

        fun isUsernameValid(username: String?): Boolean {
            username?.let { strictUsername ->
                return strictUsername.length >= 3
            }
            return false
        }
    }


}
