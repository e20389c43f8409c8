/*
 * Binds a data-bound invite-by-email screen to InviteMailViewModel and reacts to its LiveData.
 * Email edits re-run validation, non-null API errors show a snackbar, and a true send result
 * finishes the host activity with RESULT_OK. The send button starts the invite and closes the
 * keyboard.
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
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentInviteMailBinding
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.viewmodels.InviteMailViewModel

@AndroidEntryPoint
class InviteMailFragment : Hilt_InviteMailFragment() {

    private val model: InviteMailViewModel by viewModels()

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentInviteMailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_invite_mail,
            container,
            false
        )

        binding.model = model
        binding.lifecycleOwner = this

        binding.sendInviteButton.setOnClickListener(::onClickSendInviteButton)
        // Observers use the view lifecycle, so they stop when the view is destroyed and are not
        // duplicated if it is recreated.
        model.emailAddress.observe(viewLifecycleOwner, ::onChangeEmailAddress)
        model.apiError.observe(viewLifecycleOwner, ::onChangeError)
        model.sendingInviteSuccess.observe(viewLifecycleOwner, ::onChangeEmailAddressResult)

        return binding.root
    }

    private fun onChangeEmailAddress(email: String?) {
        model.setEmailValid()
    }

    private fun onChangeError(error: ResponseError?) {
        error?.let {
            snackbarUtil.showSnackbar(this, it)
        }
    }

    private fun onChangeEmailAddressResult(success: Boolean?) {
        // Null and false are both ignored; only a confirmed success leaves the screen.
        if (success != true) return

        // Return to previous screen.
        val intent = Intent().apply {
            // The extra holds a string resource id, not text, so the receiving screen must resolve
            // it.
            putExtra("add_friend_resource_id", R.string.invite_friend_sent)
        }
        // If the fragment is detached, activity is null and neither call runs.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun onClickSendInviteButton(view: View) {
        model.sendInvite()
        Keyboard.close(fragment = this)
    }
}
