/*
 * Shows a bottom sheet about an invitation entry for a chosen opponent, with an action button and
 * a close button. onCreateView reads the entry type and user from the fragment arguments, then
 * fills the title, a message with the name in bold, and the button label, and wires the clicks.
 * The action button passes the entry type and user to the host captured in onAttach, then closes
 * the sheet. When the dialog is shown, the sheet is forced to its expanded state.
 */
package nl.valneno.nummi.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentBottomSheetBinding
import nl.valneno.nummi.models.InvitationEntryType
import nl.valneno.nummi.models.User

class DynamicLinkInviteBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var user: User
    private lateinit var entryType: InvitationEntryType
    private lateinit var listener: BottomSheetFragmentListener

    interface BottomSheetFragmentListener {
        fun onClickBottomSheetButton(type: InvitationEntryType, user: User)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentBottomSheetBinding>(
                inflater, R.layout.fragment_bottom_sheet, container, false
        )

        // Missing or wrongly typed arguments throw, so whoever shows this fragment must supply
        // both keys first.
        entryType = arguments?.getSerializable("nl.valneno.nummi.invitation_entry") as? InvitationEntryType ?: throw RuntimeException("No entryType")
        user = arguments?.getParcelable("nl.valneno.nummi.opponent_picked") ?: throw RuntimeException("No user")

        binding.title = getString(entryType.titleId)
        // The user name fills two format slots, and the resource string decides how many of them
        // appear in the message.
        val message = String.format(getString(entryType.messageId), user.userName, user.userName)
        binding.messageTextView.text = createMessageString(message, user.userName)

        binding.inviteFriendsButton.setOnClickListener { onClickInviteFriendsButton(it) }
        binding.closeButton.setOnClickListener { onClickCloseButton(it) }
        // The expansion has to wait until the dialog is shown.
        dialog?.setOnShowListener { setDialogOnExpanded(it) }

        // SIGN_UP gets the invite label and every other entry type gets the new-game label.
        binding.buttonText = if (entryType == InvitationEntryType.SIGN_UP) getString(R.string.invite_friends_button) else getString(R.string.start_new_game)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is kept only when it implements the listener.
        if (context is BottomSheetFragmentListener) {
            listener = context
        }
    }

    /**
     * Bolds the first two occurrences of userName. For "Bob invited Bob" the spans are 0..3 and
     * 12..15. With one occurrence, secondIdx is -1 and only the first span is set.
     */
    private fun createMessageString(message: String, userName: String): SpannableStringBuilder {
        val firstIdx = message.indexOf(userName)
        val firstEnd = firstIdx + userName.length
        val secondIdx = message.indexOf(userName, firstIdx + 1)
        val secondEnd = secondIdx + userName.length
        val spannableString = SpannableStringBuilder(message)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), firstIdx, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (secondIdx != -1) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), secondIdx, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun onClickInviteFriendsButton(view: View) {
        listener.onClickBottomSheetButton(entryType, user)
        dismiss()
    }

    private fun onClickCloseButton(view: View) {
        dismiss()
    }

    /**
     * Finds the library's sheet container by id and sets it to expanded, so the sheet opens fully
     * rather than collapsed.
     */
    private fun setDialogOnExpanded(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
