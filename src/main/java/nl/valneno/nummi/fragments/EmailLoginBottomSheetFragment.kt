/*
 * Shows a bottom sheet that offers email registration, email login or closing. Both action buttons
 * log their own analytics event before navigating through navigateSafe, passing this sheet's
 * destination id with the action. When the dialog is shown, the sheet is forced open to its full
 * height.
 */
package nl.valneno.nummi.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentEmailLoginBottomSheetBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.navigateSafe

@AndroidEntryPoint
class EmailLoginBottomSheetFragment : Hilt_EmailLoginBottomSheetFragment() {

    @Inject lateinit var analytics: Analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentEmailLoginBottomSheetBinding>(inflater, R.layout.fragment_email_login_bottom_sheet, container, false)

        binding.registerButton.setOnClickListener { onClickRegisterButton(it) }
        binding.logInButton.setOnClickListener { onClickLogInButton(it) }
        binding.closeButton.setOnClickListener { onClickCloseButton(it) }

        // Set while the view is created so it is in place before the dialog appears; if no dialog
        // exists, nothing is registered.
        dialog?.setOnShowListener { setDialogOnExpanded(it) }


        return binding.root
    }

    private fun onClickRegisterButton(view: View) {
        analytics.logEvent(FirebaseEvent.SIGNUP_EMAIL_BUTTON_CLICK)
        findNavController().navigateSafe(R.id.action_emailLoginBottomSheetFragment_to_fragmentSignup, R.id.emailLoginBottomSheetFragment)
    }

    private fun onClickLogInButton(view: View) {
        analytics.logEvent(FirebaseEvent.LOGIN_EMAIL_BUTTON_CLICK)
        findNavController().navigateSafe(R.id.action_emailLoginBottomSheetFragment_to_fragmentLogin, R.id.emailLoginBottomSheetFragment)
    }

    private fun onClickCloseButton(view: View) {
        this.dismiss()
    }

    private fun setDialogOnExpanded(dialog: DialogInterface) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val d = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container that holds the sheet content; if it is
        // missing, the state is left unchanged.
        val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let {
            // Expanded state opens the sheet fully instead of stopping at its peek height.
            BottomSheetBehavior.from(it)?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
