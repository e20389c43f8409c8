/*
 * Thin wrappers around the Google Sign-In static calls, held in an injectable open class so
 * callers can swap the behaviour by subclassing.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

import javax.inject.Inject

open class GoogleAccountUtil @Inject constructor() {

    open fun getGoogleAccountUser(context: Context?): GoogleSignInAccount? {
        // A null context gives null without calling Google Sign-In.
        return context?.let { GoogleSignIn.getLastSignedInAccount(it) }
    }

    open fun getSignedInAccountFromIntent(data: Intent?) : Task<GoogleSignInAccount> {
        return GoogleSignIn.getSignedInAccountFromIntent(data)
    }
}
