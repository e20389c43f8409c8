/*
 * Sends a password-reset request for an entered email address and reports errors with a snackbar.
 * Data binding feeds the email into PasswordResetViewModel; each edit triggers validation, and the
 * button asks the view model to send the reset. Errors arrive through the view model's userError
 * LiveData.
 */
package nl.valneno.nummi.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentPasswordResetBinding
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.viewmodels.PasswordResetViewModel

@AndroidEntryPoint
class PasswordResetFragment : Hilt_PasswordResetFragment() {

    private val viewModel: PasswordResetViewModel by viewModels()

    private lateinit var binding: FragmentPasswordResetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPasswordResetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.buttonPasswordReset.setOnClickListener { resetPassword() }
        binding.viewModel = viewModel
        subscribe()

        return binding.root
    }

    private fun resetPassword() {
        viewModel.resetPassword()
    }

    private fun subscribe() {
        viewModel.email.observe(viewLifecycleOwner) { viewModel.validateInput() }
        viewModel.userError.observe(viewLifecycleOwner) { errorUser ->
            if (errorUser != null && errorUser.isNotFound) {
                showSnackbarMessage(R.string.error_message_default)
            } else if (errorUser != null && errorUser.isErrorOn("base")) {
                val errorMessage = errorUser.errorMessageFor("base")
                if (errorMessage != null) {
                    showSnackbarMessage(errorMessage)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the screen is paused.
        Keyboard.close(binding.editTextEmail, this)
    }
}
