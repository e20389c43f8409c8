package nl.valneno.nummi.util

import android.app.ProgressDialog
import android.content.Context

/**
 * Holds no state; every call shows a new dialog.
 */
class ProgressDialogHelper {

    /**
     * Shows a spinner with message that the user cannot cancel; the caller dismisses it when the
     * work is done.
     */
    fun createProgressDialog(context: Context?, message: String?): ProgressDialog =
        ProgressDialog.show(context, null, message, true, false)
}
