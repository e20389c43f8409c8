/*
 * Lets the user block another user for a chosen reason. onCreate reads the user id and an optional
 * game id from the fragment arguments into BlockUserViewModel. onCreateView binds the layout to
 * that model, wires the block button, observes the model's result and error LiveData, and adds one
 * radio button per ReportUserType. A click asks the model to block the user and logs an analytics
 * event. A non-null result logs success, returns to MainActivity and closes the keyboard, while
 * errors go to ResponseError.handleError.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentReportUserBinding
import nl.valneno.nummi.databinding.LayoutRadioButtonReportTypeBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.ReportUserType
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.viewmodels.BlockUserViewModel

@AndroidEntryPoint
class BlockUserFragment : Hilt_BlockUserFragment() {
    private val model: BlockUserViewModel by viewModels()

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt returns 0 for a missing key, so this throws only when the arguments bundle itself
        // is null.
        model.setUserId(arguments?.getInt("nl.valneno.nummi.user_id") ?: throw RuntimeException("No user id"))
        // A game id of 0, which includes a missing key, reaches the model as null.
        model.setGameId(
            arguments?.getInt("nl.valneno.nummi.game_id")?.takeIf { it != 0 }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentReportUserBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_report_user, container, false
        )
        binding.model = model
        binding.lifecycleOwner = this
        binding.blockButton.setOnClickListener(::onClickBlockButton)
        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // does not keep the old ones.
        model.blockUserResult.observe(viewLifecycleOwner, ::onChangeBlockUserResult)
        model.blockUserError.observe(viewLifecycleOwner, ::onChangeError)

        setupRadioGroup(inflater, container, binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        analytics.setScreenName(activity, FirebaseScreenName.REPORT_USER)
    }

    private fun onClickBlockButton(view: View) {
        model.blockUser()
        model.blockType.value.let {
            it?.keyName?.let { it1 ->
                analytics.logEvent(
                    FirebaseEvent.BLOCK_USER_CLICK,
                    listOf(it1)
                )
            }
        }
    }

    private fun onChangeBlockUserResult(success: Boolean?) {
        if (success != null) {
            // Success is logged and navigation happens only when a block type with a non-null
            // keyName is selected.
            model.blockType.value.let {
                it?.keyName?.let { it1 ->
                    analytics.logEvent(
                        FirebaseEvent.BLOCK_USER_SUCCESS,
                        listOf(it1)
                    )
                    goBackToGameList()
                    Keyboard.close(fragment = this)
                }
            }
        }
    }

    private fun onChangeError(error: ResponseError?) {
        if (error != null) {
            error.handleError(activity as Activity, true)
        }
    }

    private fun goBackToGameList() {
        val intent = Intent(
            context,
            MainActivity::class.java
        )
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // finished and it receives this intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("nl.valneno.nummi.force_refresh", true)

        startActivity(intent)
    }

    private fun setupRadioGroup(inflater: LayoutInflater, container: ViewGroup?, binding: FragmentReportUserBinding) {
        // Each radio button's id is the ordinal of its report type
        for ((index, type) in ReportUserType.values().withIndex()) {
            val inflatedView = LayoutRadioButtonReportTypeBinding.inflate(inflater, container, false)
            inflatedView.radioButton.setText(type.nameResourceId)
            // The id doubles as the index into ReportUserType.values(), which the listener below
            // uses to find the type; for example, the third type gets id 2 and maps back to
            // values()[2].
            inflatedView.radioButton.id = index
            binding.reasonRadioGroup.addView(inflatedView.radioButton)
        }
        binding.reasonRadioGroup.setOnCheckedChangeListener { group, _ ->
            model.blockType.value = ReportUserType.values()[group.checkedRadioButtonId]
        }
    }
}
