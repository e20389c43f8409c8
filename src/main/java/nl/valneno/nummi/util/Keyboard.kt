package nl.valneno.nummi.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object Keyboard {

    /**
     * Hides the soft keyboard shown for view, or else for whatever has the focus in the fragment.
     */
    fun close(view: View? = null, fragment: Fragment) {
        // Tries the given view first, then the fragment's focused view, then the activity's focus.
        // If none of these exists, nothing happens.
        val focused = view ?: fragment.view?.findFocus() ?: fragment.activity?.currentFocus ?: return
        val inputMethodManager = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    fun close(parentFragment: Fragment) = close(fragment = parentFragment)
}
