/*
 * Shows a Snackbar over a fragment's activity, anchored to the activity's content view, with the
 * text taken from a ResponseError, a string resource or a plain string. The last two overloads can
 * also tint the background.
 */
package nl.valneno.nummi.util

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nl.valneno.nummi.models.ResponseError

class SnackbarUtil @Inject constructor() {

    /**
     * If the fragment is not attached to an activity, activity is null and nothing is shown.
     */
    fun showSnackbar(fragment: Fragment, error: ResponseError, length: Int = Snackbar.LENGTH_LONG) {
        val rootView = fragment.activity?.findViewById<View>(android.R.id.content)
        rootView?.let {
            Snackbar.make(it, error.errorMessage, length).show()
        }
    }

    fun showSnackbar(fragment: Fragment, @StringRes messageId: Int, length: Int = Snackbar.LENGTH_LONG,
                     @ColorInt tintColor: Int? = null) {
        val rootView = fragment.activity?.findViewById<View>(android.R.id.content)
        rootView?.let {
            var snackbar = Snackbar.make(it, messageId, length)
            // Without a tint colour the theme's default background is kept.
            tintColor?.let { tColor ->
                snackbar = snackbar.setBackgroundTint(tColor)
            }
            snackbar.show()
        }
    }

    fun showSnackbar(fragment: Fragment, message: String, length: Int = Snackbar.LENGTH_LONG,
                     @ColorInt tintColor: Int? = null) {
        val rootView = fragment.activity?.findViewById<View>(android.R.id.content)
        rootView?.let {
            var snackbar = Snackbar.make(it, message, length)
            tintColor?.let { tColor ->
                snackbar = snackbar.setBackgroundTint(tColor)
            }
            snackbar.show()
        }
    }

}
