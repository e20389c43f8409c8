/*
 * Signs a user in with email and password and, on success, starts MainActivity in a fresh task.
 * Input flows through data binding into LoginViewModel; the fragment observes its LiveData to
 * revalidate on each edit, report failed logins and react to a logged-in user. An activity-scoped
 * StartViewModel supplies an inviting user's id, which is passed on to MainActivity.
 */
package nl.valneno.nummi.fragments

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.databinding.FragmentLoginBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.InvitationEntryType
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.viewmodels.LoginViewModel
import nl.valneno.nummi.viewmodels.StartViewModel

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the activity, so a value set by another fragment in the same activity, such as
     * invitedByUserId, is visible here.
     */
    private val startViewModel: StartViewModel by activityViewModels()

    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, data binding would not observe the view model's LiveData in
        // the layout.
        binding.lifecycleOwner = this
        binding.editTextPassword.transformationMethod = PasswordTransformationMethod()

        binding.buttonLogIn.setOnClickListener { login() }
        binding.buttonPasswordReset.setOnClickListener { forgotPassword() }
        binding.viewModel = viewModel
        subscribe()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent(FirebaseEvent.LOGIN_EMAIL_VIEW_SHOW)
    }

    private fun forgotPassword() {
        findNavController().navigateSafe(
            R.id.action_fragmentLogin_to_fragmentPasswordReset,
            R.id.fragmentLogin
        )
    }

    private fun login() {
        viewModel.login()
    }

    private fun subscribe() {
        // Only a non-null user counts as a completed login; a null value is ignored.
        viewModel.user.observe(viewLifecycleOwner) { user -> if (user != null) userDidLogin(user) }
        // Each change to either field re-runs validation, so the form state follows every
        // keystroke.
        viewModel.email.observe(viewLifecycleOwner) { viewModel.validateInput() }
        viewModel.password.observe(viewLifecycleOwner) { viewModel.validateInput() }
        viewModel.userError.observe(viewLifecycleOwner) { errorUser ->
            if (errorUser != null) {
                // Only unauthorized failures show a message to the user, but every failure is
                // logged with its status code.
                if (errorUser.isUnauthorized) {
                    showSnackbarMessage(R.string.login_error)
                }
                analytics.logEvent(FirebaseEvent.LOGIN_EMAIL_FAILED, listOf(
                    errorUser.statusCode.toString()
                ))
                // Clears the handled error so it is not reported again, since LiveData replays its
                // last value to a newly attached observer, for example after the view is
                // recreated.
                viewModel.userError.value = null
            }
        }
    }

    private fun userDidLogin(user: User) {
        analytics.logEvent(FirebaseEvent.SIGNIN_SUCCESS, listOf("email"))
        analytics.logEvent(FirebaseEvent.LOGIN_EMAIL_SUCCESS)
        // Stores the user before MainActivity starts, so the next screen can read it.
        Me.getInstance().updateUser(requireContext(), user)
        val intent = Intent(context, MainActivity::class.java)
        // Clearing the task removes the login screens from the back stack, so Back cannot return
        // to them.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The invitation extras are added only when an inviter id was recorded.
        if (startViewModel.invitedByUserId != null) {
            intent.putExtra("nl.valneno.nummi.dynamic_link_user_id", startViewModel.invitedByUserId)
            intent.putExtra("nl.valneno.nummi.invitation_entry", InvitationEntryType.LOG_IN)
        }
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the screen is paused, for example when navigating away.
        Keyboard.close(binding.editTextPassword, this)
    }
}
