package nl.valneno.nummi.util

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import nl.valneno.nummi.R

/**
 * Builds themed confirm dialogs; every dialog is wrapped in R.style.AlertDialogTheme so its look
 * does not depend on the caller's own theme.
 */
object AlertDialogHelper {

    /**
     * Wraps the given context with the AlertDialogTheme style.
     */
    fun alertDialogTheme(context: Context?) : Context {
        // The returned wrapper only overlays the style; resources and lifecycle still come from
        // the given context.
        return ContextThemeWrapper(context, R.style.AlertDialogTheme)
    }

    /**
     * Shows a confirm dialog
     *
     * @param context The context
     * @param titleResId The resource id for the title
     * @param messageResId The resource id for the message
     * @param listener The [OnConfirmListener] for handling the confirmation of the dialog
     */
    fun confirmDialog(
        context: Context?,
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        listener: OnConfirmListener
    ) {
        // The dialog is created and shown at once and no reference is returned, so callers cannot
        // dismiss it themselves or react to cancellation.
        AlertDialog.Builder(alertDialogTheme(context))
            .setTitle(titleResId)
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                listener.onConfirm()
                // onConfirm runs before dismiss, so work it starts happens while the dialog is
                // still showing; cancel and back press never call the listener.
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shows a confirm dialog
     *
     * @param context The context
     * @param titleResId The resource id for the title
     * @param message The message
     * @param listener The [OnConfirmListener] for handling the confirmation of the dialog
     */
    fun confirmDialog(
        context: Context?,
        @StringRes titleResId: Int,
        message: String,
        listener: OnConfirmListener
    ) {
        // Same as the resource-id variant, but the message is a ready-made string, for text that
        // needs runtime values.
        AlertDialog.Builder(alertDialogTheme(context))
            .setTitle(titleResId)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                listener.onConfirm()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Single-method callback fired only when the positive button is pressed.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }
}
