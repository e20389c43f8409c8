/*
 * Clears the locally kept user info through Me and then signs out of the Google account, used for
 * both logout and account deletion.
 */
package nl.valneno.nummi.util

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import javax.inject.Inject
import nl.valneno.nummi.models.Me

class UserAccountHelper @Inject constructor(private val me: Me, private val googleSignInClient: GoogleSignInClient) {
    fun userLoggedOutOrDeletedAccount(ctx: Context)
    {
        me.forgetAllInfo(ctx)
        googleSignInClient.signOut()
    }
}
