package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource

/** The Facebook sign-in host's part in tests: the result FacebookActivity hands back for a started log-in. */
object FacebookHost {
    fun tokenResult(started: Intent, token: String): Intent {
        // A missing request bundle or request fails here with a null-pointer error rather than
        // yielding a result for no request.
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token takes the request's own application id and permissions, so the result answers
        // exactly what was asked.
        val accessToken = AccessToken(token, request.applicationId, "4711", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
    }
}
