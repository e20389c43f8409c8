/*
 * Shows one Suggestion in a bottom sheet dialog, binds it to the layout and wires three buttons,
 * each of which dismisses the sheet. The suggestion is set by newInstance before the view exists,
 * and onResume logs a show event for it or dismisses the sheet when it is null. The sheet is
 * forced fully open once the dialog shows.
 */
package nl.valneno.nummi.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentBottomSheetSuggestionBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.Suggestion
import nl.valneno.nummi.util.Analytics

@AndroidEntryPoint
class SuggestionBottomSheetFragment : Hilt_SuggestionBottomSheetFragment() {

    @Inject
    lateinit var analytics: Analytics
    /**
     * Held only in this field, so an instance created without newInstance has null here and is
     * dismissed in onResume.
     */
    var suggestion: Suggestion? = null
    /**
     * This scope is not tied to the fragment lifecycle, so work launched in it keeps running after
     * the sheet is dismissed.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.Default)

    companion object {
        fun newInstance(suggestion: Suggestion): SuggestionBottomSheetFragment {
            return SuggestionBottomSheetFragment().apply {
                this.suggestion = suggestion
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentBottomSheetSuggestionBinding>(
            inflater, R.layout.fragment_bottom_sheet_suggestion, container, false
        ).apply {
            suggestion = this@SuggestionBottomSheetFragment.suggestion
            rightButton.setOnClickListener { onClickRightButton(it) }
            leftButton.setOnClickListener { onClickLeftButton(it) }
            closeButton.setOnClickListener { onClickCloseButton(it) }
        }

        // Registered during view creation, before the dialog is shown, so the listener is in place
        // for the first show.
        dialog?.let {
            it.setOnShowListener { dialog -> setDialogOnExpanded(dialog) }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (suggestion != null) {
            analytics.logEvent(FirebaseEvent.SUGGESTION_SHOW, listOf(suggestion!!.type.typeName))
        } else {
            dismiss()
        }
    }

    private fun onClickLeftButton(it: View) {
        // The optional left callback runs synchronously on the click thread before the sheet is
        // dismissed.
        this.suggestion?.let { it.leftButtonCallback?.invoke() }
        this.dismiss()
    }

    private fun onClickRightButton(it: View) {
        this.suggestion?.let {
            // Launched without waiting, so dismiss below runs while the right callback may still
            // be executing.
            backgroundScope.launch {
                it.rightButtonCallBack()
            }
            analytics.logEvent(FirebaseEvent.SUGGESTION_CLICK, listOf(it.type.typeName))
        }
        this.dismiss()
    }

    private fun onClickCloseButton(it: View) {
        this.dismiss()
    }

    // Automatically expand the bottom sheet dialog rather than peeking a height
    private fun setDialogOnExpanded(dialog: DialogInterface) {
        // The cast assumes the dialog is a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetView?.let { sheet ->
            BottomSheetBehavior.from(sheet)?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
