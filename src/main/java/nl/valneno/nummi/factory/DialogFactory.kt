/*
 * Builds the app's Material alert dialogs, each through a builder themed with NummiTheme, and
 * returns them created but not shown, so callers must call show() themselves. Callers pass in
 * lambdas or listeners, and the button, rating-bar or list-row handlers call them. The factory
 * keeps no state between calls. Three builders inflate edit-text layouts and read the text only
 * when OK is tapped; the rate-app dialog gets its content from a private helper. Only the class
 * and its first four builders are open to overriding.
 */
package nl.valneno.nummi.factory

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.AlertRateThisAppBinding
import nl.valneno.nummi.databinding.DialogChangePasswordBinding
import nl.valneno.nummi.databinding.DialogChangeValueBinding
import nl.valneno.nummi.models.Me

open class DialogFactory @Inject constructor() {

    open fun createRewardAdUnitInformationDialog(
        context: Context,
        minutes: Int,
        onClickOk: () -> Unit,
        onClickNo: () -> Unit,
        onClickNever: () -> Unit
    ): Dialog {
        // The same minutes value fills two format arguments, so minutes = 5 puts 5 in both places
        // the string resource uses.
        val message = context.getString(R.string.rewarded_ad_dialog_message_format, minutes, minutes)

        // Yes, No and Never map to onClickOk, onClickNo and onClickNever. Each handler runs its
        // callback before dismissing, so the callback still sees the dialog open.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setMessage(message)
            .setTitle(R.string.rewarded_ad_dialog_title)
            .setPositiveButton(R.string.rewarded_ad_dialog_yes) { dialog, _ ->
                onClickOk()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.rewarded_ad_dialog_no) { dialog, _ ->
                onClickNo()
                dialog.dismiss()
            }
            .setNeutralButton(R.string.rewarded_ad_dialog_never) { dialog, _ ->
                onClickNever()
                dialog.dismiss()
            }
            .create()
    }

    /**
     * onClickRate receives true when the chosen rating is above 3 and false otherwise. The Later
     * button only closes the dialog and never calls onClickRate.
     */
    open fun createRateAppDialog(context: Context, onClickRate: (goToStore: Boolean) -> Unit): Dialog {
        // The dialog is created before its content view exists, because the rating handlers passed
        // to createDialogView must capture this dialog reference to dismiss it.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setMessage(R.string.rate_app_message)
            .setTitle(R.string.rate_app_title)
            .setPositiveButton(R.string.rate_app_button_later) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()

        // Inflate view binding into dialog
        dialog.setView(
            createDialogView(context, onPositiveFeedback = {
                dialog.dismiss()
                onClickRate(true)
            }, onNegativeFeedback = {
                dialog.dismiss()
                onClickRate(false)
            })
        )
        // Returned unshown; the rating view is already attached.
        return dialog
    }

    open fun createImportContactsAlert(
        context: Context,
        onClickImport: () -> Unit
    ): Dialog {
        // Cancel only closes the dialog. No cancel listener is set, so leaving by any route other
        // than Start import never calls onClickImport.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setTitle(R.string.import_friends)
            .setMessage(R.string.would_you_like_to_import)
            .setPositiveButton(R.string.start_import) {
                    dialogInterface: DialogInterface, _: Int ->
                onClickImport()
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.cancel) {
                    dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            .create()
    }

    open fun createImportContactsRationale(
        context: Context,
        onClickPositive: () -> Unit
    ): Dialog {
        // This has a single OK button. Closing the dialog any other way skips onClickPositive.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setTitle(R.string.start_import_contacts_alert_rationale_title)
            .setMessage(R.string.start_import_contacts_alert_rationale_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                onClickPositive()
                dialog.dismiss()
            }
            .create()
    }

    /**
     * Inflates the rate-this-app layout with no parent and without attaching it, so the dialog can
     * take it as its own view. The rating decides which feedback lambda runs.
     */
    private fun createDialogView(
        context: Context,
        onPositiveFeedback: () -> Unit,
        onNegativeFeedback: () -> Unit
    ): View {
        val binding = AlertRateThisAppBinding.inflate(LayoutInflater.from(context), null, false)

        // This fires on each rating change, so the first star tap already decides the outcome. For
        // example, 4 or 5 stars (any value above 3) goes positive, and 3 or fewer goes negative.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating > 3) {
                onPositiveFeedback()
            } else {
                onNegativeFeedback()
            }
        }

        return binding.root
    }

    /**
     * context may be null. In that case title and message come out null.
     */
    fun createChangeUsernameDialog(
        context: Context?,
        onClickPositive: (username: String) -> Unit
    ): Dialog {
        val title = context?.getString(R.string.change_username)
        val message = context?.getString(R.string.enter_your_new_username_and_hit_ok)

        val binding = DialogChangeValueBinding.inflate(LayoutInflater.from(context), null, false)
        // The field starts with the current username from the Me singleton, so the user edits it
        // rather than retyping it.
        binding.editText.setText(Me.getInstance().user.userName)

        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme)).apply {
            setTitle(title)
            setMessage(message)
            setView(binding.root)
            // The text is read at tap time, so the callback gets the edited value. An empty field
            // yields an empty string.
            setPositiveButton(R.string.ok) { _, _ ->
                onClickPositive(binding.editText.text.toString())
            }
            // A null listener means Cancel just closes the dialog without any callback.
            setNegativeButton(R.string.cancel, null)
        }

        return builder.create()
    }

    fun createChangeEmailDialog(
        context: Context?,
        onClickPositive: (email: String) -> Unit
    ): Dialog {
        val title = context?.getString(R.string.change_email_address)
        val message = context?.getString(R.string.enter_your_new_email_address_and_hit_ok)

        val binding = DialogChangeValueBinding.inflate(LayoutInflater.from(context), null, false)
        // The field starts with the current email from the Me singleton.
        binding.editText.setText(Me.getInstance().user.email)

        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme)).apply {
            setTitle(title)
            setMessage(message)
            setView(binding.root)
            setPositiveButton(R.string.ok) { _, _ ->
                onClickPositive(binding.editText.text.toString())
            }
            setNegativeButton(R.string.cancel, null)
        }

        return builder.create()
    }

    fun createChangePasswordDialog(
        context: Context?,
        onClickPositive: (oldPassword: String, newPassword: String) -> Unit
    ): Dialog {
        val title = context?.getString(R.string.change_password)
        val message = context?.getString(R.string.enter_your_old_and_new_password_and_hit_ok)

        // Both password fields start empty; nothing is prefilled.
        val binding = DialogChangePasswordBinding.inflate(LayoutInflater.from(context), null, false)

        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme)).apply {
            setTitle(title)
            setMessage(message)
            setView(binding.root)
            // Arguments are passed in a fixed order: the current password first, then the new one.
            // Both are read when OK is tapped.
            setPositiveButton(R.string.ok) { _, _ ->
                onClickPositive(
                    binding.currentPasswordEditText.text.toString(),
                    binding.newPasswordEditText.text.toString()
                )
            }
            setNegativeButton(R.string.cancel, null)
        }

        return builder.create()
    }

    fun createPickTileDialog(context: Context?, onClickPositive: DialogInterface.OnClickListener): Dialog {
        val title: String? = context?.getString(R.string.pick_a_tile)
        val message: String? = context?.getString(R.string.are_you_sure_you_would_like_to_skip_this_turn_and_pick_a_tile_from_the_stack_)

        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .apply {
                setTitle(title)
                setMessage(message)
                // The listener is passed through unchanged. It receives the DialogInterface and
                // the positive button's id, and the dialog closes afterwards.
                setPositiveButton(R.string.yes, onClickPositive)
                setNegativeButton(R.string.no, null)
            }

        return builder.create()
    }

    fun createDeleteAccountDialog(context: Context?, onPositiveButton: () -> Unit): Dialog {
        val title: String? = context?.getString(R.string.delete_account)

        // Only a title is set, with no message. The yes handler calls onPositiveButton, and no
        // closes the dialog without a callback.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setTitle(title)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                onPositiveButton()
            }
            .setNegativeButton(android.R.string.no, null)
            .create()
    }

    fun createBecomePremiumMemberDialog(context: Context?): Dialog {
        val message: String? = context?.getString(R.string.become_premium_member)

        // This has one neutral button with a null listener, so tapping it only closes the dialog.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setMessage(message)
            .setNeutralButton("OK", null)
            .create()
    }

    fun createDeleteAllGamesDialog(
        context: Context?,
        onClickPositive: () -> Unit
    ): Dialog {
        // apply returns the builder itself, which lets create() chain after the block.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme)).apply {
            setMessage(R.string.are_you_sure_you_want_to_delete_all_ended_games_)
            setTitle(R.string.delete_all_ended_games)
            setPositiveButton(R.string.yes) { _, _ ->
                onClickPositive()
            }
            setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }
        }.create()
    }

    /**
     * `currentlySelectedFontIndex` is the index shown as selected when the dialog opens; -1 shows
     * no selection. Each row tap reports its index straight away, so the choice applies before Done
     * is pressed, and Done only closes the dialog.
     */
    fun createChangeFontDialog(
        context: Context?,
        availableFonts: Array<String>,
        currentlySelectedFontIndex: Int,
        onFontSetSelected: (which: Int) -> Unit
    ): Dialog {
        // availableFonts supplies the row labels, so the which value passed to onFontSetSelected
        // indexes into that same array.
        return MaterialAlertDialogBuilder(ContextThemeWrapper(context, R.style.NummiTheme))
            .setTitle(R.string.pick_font)
            .setPositiveButton(R.string.done) { dialog, _ ->
                dialog.dismiss()
            }
            .setSingleChoiceItems(availableFonts, currentlySelectedFontIndex) { _, which ->
                onFontSetSelected(which)
            }
            .create()
    }
}
