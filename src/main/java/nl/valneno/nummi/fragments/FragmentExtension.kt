/*
 * Shows a message in a Snackbar from a fragment or an activity, with an optional dismissal
 * callback. The string-resource overload turns the id into text and passes everything on to the
 * String overload. The fragment version does nothing when the fragment has no view, while the
 * activity version anchors on the window's decor view.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import nl.valneno.nummi.R

fun Fragment.showSnackbarMessage(message: String, length: Int = Snackbar.LENGTH_LONG,
        callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null,
        backgroundTint: Int? = null) {
    // With a null view, such as before onCreateView or after the view is destroyed, no Snackbar is
    // made and the call is silently dropped.
    view?.let {
        val snackbar = Snackbar.make(it, message, length)
        callback?.let { snackbar.addCallback(it) }
        // Any non-null tint switches on the primary color background
        backgroundTint?.let { _ -> snackbar.setBackgroundTint(ContextCompat.getColor(it.context, R.color.colorPrimary)) }

        snackbar.show()
    }
}

fun Fragment.showSnackbarMessage(@StringRes messageId: Int, length: Int = Snackbar.LENGTH_LONG,
        callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null,
        backgroundTint: Int? = null) {
    // getString needs the fragment to be attached to a context and throws IllegalStateException
    // otherwise.
    showSnackbarMessage(getString(messageId), length, callback,
            backgroundTint)
}

fun Activity.showSnackbarMessage(message: String, length: Int = Snackbar.LENGTH_LONG,
        callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null) {
    val snackbar = Snackbar.make(this.window.decorView, message, length)
    callback?.let { snackbar.addCallback(it) }

    snackbar.show()
}
