/*
 * Runs the welcome screen, where the user signs in with Google, Facebook or email while layout
 * tiles and buttons animate between constraint sets. onCreateView starts a silent Google sign-in
 * and registers the Facebook callback. onViewCreated wires the buttons and observers, schedules
 * the tile animation and asks the view model to check authentication. Every observed LiveData
 * change, and the end of the tile transition, leads to checkUser. That method waits until
 * tilesAnimationDone is set, then acts on the first result present. A successful login stores the
 * user in me and starts the main activity through intentFactory, adding any invitation extras.
 */
package nl.valneno.nummi.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.InvitationEntryType
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.GoogleAccountUtil
import nl.valneno.nummi.util.IntentFactory
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.viewmodels.StartViewModel
import nl.valneno.nummi.viewmodels.WelcomeViewModel

@AndroidEntryPoint
class WelcomeFragment @Inject constructor() : Hilt_WelcomeFragment() {
    /**
     * Scoped to this fragment, so its sign-in results last only as long as the fragment's view
     * model.
     */
    private val viewModel: WelcomeViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Shared with the host activity, which is how invitedByUserId reaches this fragment.
     */
    private val startViewModel: StartViewModel by activityViewModels { defaultViewModelProviderFactory }

    /**
     * Created in setupFacebook from onCreateView. onActivityResult uses it for every request code
     * except 7, so it must exist before any result arrives.
     */
    private lateinit var callbackManager: CallbackManager

    @Inject lateinit var googleSignInClient: GoogleSignInClient
    @Inject lateinit var analytics: Analytics

    @Inject
    lateinit var me: Me

    @Inject
    lateinit var googleAccountUtil: GoogleAccountUtil

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Attached only to the tile animation. When the transition ends it marks the tiles done and
     * re-runs checkUser, so sign-in results that arrived during the animation are handled then.
     */
    private val transitionListener =
        object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                viewModel.tilesAnimationDone.value = true
                checkUser()
            }

            // Cancel does nothing, which leaves tilesAnimationDone unset, so checkUser keeps
            // returning early.
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before the view exists. If a Google account with an id token is already available,
        // sign-up starts at once, and its result waits in googleUser until the tiles finish.
        loginWithGoogleIfAble()
        setupFacebook()

        return inflater.inflate(R.layout.fragment_welcome_default, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        setupObservers()

        // The tiles start animating half a second after the view is created. Until that transition
        // ends, no login result is acted on.
        Handler().postDelayed({ animateTiles(view) }, 500)

        viewModel.checkAuthentication()

        // The sign-up/login view event is logged only when no auth token is stored in preferences.
        if (Me.authTokenFromPreferences(view.context) == null) {
            analytics.logEvent(FirebaseEvent.SIGNUPLOGIN_VIEW_SHOW)
        }
    }

    /**
     * All six sources feed the same decision. LiveData also hands an observer the current value
     * once its lifecycle is active, so a value set earlier is rechecked too.
     */
    private fun setupObservers() {
        viewModel.user.observe(viewLifecycleOwner) { checkUser() }
        viewModel.facebookUser.observe(viewLifecycleOwner) { checkUser() }
        viewModel.error.observe(viewLifecycleOwner) { checkUser() }
        viewModel.facebookError.observe(viewLifecycleOwner) { checkUser() }
        viewModel.googleUser.observe(viewLifecycleOwner) { checkUser() }
        viewModel.googleError.observe(viewLifecycleOwner) { checkUser() }
    }

    private fun checkUser() {
        // A null value means the tile transition has not ended, so nothing happens yet. A false
        // value also falls through with no action.
        val tilesDone = viewModel.tilesAnimationDone.value ?: return

        val user = viewModel.user.value
        val facebookUser = viewModel.facebookUser.value
        val error = viewModel.error.value
        val facebookError = viewModel.facebookError.value

        if (tilesDone) {
            Log.d("Test", "user: ${user?.id}")

            // Results are taken in a fixed order: stored user, Facebook, Google, general error,
            // Facebook error, Google error. For example, with both googleUser and googleError set,
            // the Google user wins and the error is ignored.
            if (user != null) {
                userDidLogin(user)
            } else if (facebookUser != null) {
                analytics.logEvent(FirebaseEvent.SIGNIN_SUCCESS, listOf("facebook"))
                analytics.logEvent(FirebaseEvent.SIGNUP_FACEBOOK_SUCCESS)
                userDidLogin(facebookUser)
            } else if (viewModel.googleUser.value != null) {
                analytics.logEvent(FirebaseEvent.SIGNIN_SUCCESS, listOf("google"))
                analytics.logEvent(FirebaseEvent.SIGNUP_GOOGLE_SUCCESS)
                userDidLogin(viewModel.googleUser.value!!)
            } else if (error != null) {
                checkError(error)
            } else if (facebookError != null) {
                analytics.logEvent(
                    FirebaseEvent.SIGNUP_FACEBOOK_FAILED,
                    listOf("${facebookError.statusCode}")
                )
                presentError(facebookError)
            } else if (viewModel.googleError.value != null) {
                val googleError = viewModel.googleError.value!!
                analytics.logEvent(
                    FirebaseEvent.SIGNUP_GOOGLE_FAILED,
                    listOf("${googleError.statusCode}")
                )
                presentError(googleError)
            }
        }
    }

    /**
     * Either display an error, or reset the state of the buttons.
     */
    private fun checkError(error: ResponseError) {
        // A 404 or 401 means the stored identity no longer holds. Saved info is cleared and the
        // final button layout is shown instead of an error. The same happens when there is no auth
        // token. Any other error with a token shows a message and the retry layout.
        if (error.statusCode == 404 || error.statusCode == 401) {
            context?.let { me.forgetAllInfo(it) }
            animateButtons()
        } else if (me.authToken == null) {
            context?.let { me.forgetAllInfo(it) }
            animateButtons()
        } else {
            presentError(error)
            animateRetry()
        }
    }

    private fun presentError(error: ResponseError) {
        context?.let { showSnackbarMessage(error.getAlertMessage(it)) }
    }

    /**
     * Nothing happens if the fragment has no context or intentFactory returns no intent.
     * Invitation extras are added only while the fragment is attached. The activity's own extras
     * are copied afterwards, so a key present in both ends up with the activity's value.
     */
    private fun userDidLogin(user: User) {
        context?.let { ctx ->
            me.updateUser(ctx, user)
            val mainIntent: Intent? = intentFactory.mainActivityIntent()
            if (mainIntent != null) {
                if (isAdded && activity != null) {
                    val invitedByUserId = startViewModel.invitedByUserId
                    if (invitedByUserId != null) {
                        mainIntent.putExtra("nl.valneno.nummi.dynamic_link_user_id", invitedByUserId)
                        mainIntent.putExtra("nl.valneno.nummi.invitation_entry", InvitationEntryType.LOG_IN)
                    }
                }
                activity?.intent?.extras?.let { mainIntent.putExtras(it) }
                intentFactory.start(mainIntent)
            }
        }
    }

    /**
     * A successful Facebook login sends the access token to the view model, and the outcome
     * returns through facebookUser or facebookError. A cancel is silent. An error shows its
     * localized message only when it has one.
     */
    private fun setupFacebook() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    viewModel.signUpWithFacebook(loginResult.accessToken.token)
                }

                override fun onCancel() {}

                override fun onError(exception: FacebookException) {
                    exception.localizedMessage?.let { showSnackbarMessage(it, 0) }
                }
            }
        )
    }

    /**
     * Started from this fragment, so the result comes back through onActivityResult and is
     * forwarded to callbackManager.
     */
    private fun logInWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("public_profile", "email", "user_friends")
        )
    }

    /**
     * Request code 7 is the one used when the Google sign-in intent is launched. Every other code
     * goes to Facebook.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7) {
            handleGoogleSignInResult(data)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * getResult throws ApiException when sign-in failed. On success the returned account is not
     * used directly; loginWithGoogleIfAble looks the account up again through googleAccountUtil.
     */
    private fun handleGoogleSignInResult(data: Intent?) {
        try {
            val task = googleAccountUtil.getSignedInAccountFromIntent(data)
            task.getResult(
                ApiException::class.java
            )
            loginWithGoogleIfAble()
        } catch (e: ApiException) {
            showSnackbarMessage("Sign in failed", 0)
        }
    }

    /**
     * Without an account or an id token this quietly does nothing.
     */
    private fun loginWithGoogleIfAble() {
        val googleAccountUser: GoogleSignInAccount? =
            googleAccountUtil.getGoogleAccountUser(context)
        val idToken = googleAccountUser?.idToken
        if (idToken != null) {
            viewModel.signUpWithGoogle(idToken)
        }
    }

    /**
     * Moves from the default constraints to those of fragment_welcome. This is the only animation
     * that carries the listener ending the tile phase.
     */
    private fun animateTiles(view: View) {
        updateConstraints(
            view.context,
            view.findViewById(R.id.layoutRoot),
            R.layout.fragment_welcome,
            R.transition.transition_welcome,
            transitionListener
        )
    }

    /**
     * Shows the final button layout. No listener, so checkUser is not re-triggered.
     */
    private fun animateButtons() {
        updateConstraints(
            context,
            view?.findViewById(R.id.layoutRoot),
            R.layout.fragment_welcome_final,
            R.transition.transition_welcome_b
        )
    }

    private fun animateRetry() {
        updateConstraints(
            context,
            view?.findViewById(R.id.layoutRoot),
            R.layout.fragment_welcome_error,
            R.transition.transition_welcome_c
        )
    }

    /**
     * requireView throws if there is no view, so this must run from onViewCreated or later.
     */
    private fun setupClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.googleLoginButton)
            .setOnClickListener(::onClickGoogleLoginButton)
        requireView().findViewById<MaterialButton>(R.id.facebookLoginButton)
            .setOnClickListener(::onClickFacebookLoginButton)
        requireView().findViewById<MaterialButton>(R.id.emailLoginButton)
            .setOnClickListener(::onClickEmailLoginButton)
    }

    private fun onClickGoogleLoginButton(view: View) {
        analytics.logEvent(FirebaseEvent.SIGNUP_GOOGLE_BUTTON_CLICK)
        val signInIntent: Intent = googleSignInClient.getSignInIntent()
        startActivityForResult(signInIntent, 7)
    }

    private fun onClickFacebookLoginButton(view: View) {
        analytics.logEvent(FirebaseEvent.SIGNUP_FACEBOOK_BUTTON_CLICK)
        logInWithFacebook()
    }

    private fun onClickEmailLoginButton(view: View) {
        analytics.logEvent(FirebaseEvent.LOGIN_EMAIL_BUTTON_CLICK)
        findNavController().navigateSafe(
            R.id.action_fragmentWelcome_to_emailLoginBottomSheetFragment, R.id.fragmentWelcome
        )
    }

    /**
     * Constraints are cloned from the target layout resource. The delayed transition is begun on
     * root before applyTo, so the constraint change is animated rather than applied at once. A
     * null context or root, for example after the view is gone, makes this a no-op.
     */
    private fun updateConstraints(
        ctx: Context?,
        root: ConstraintLayout?,
        layoutId: Int,
        transition: Int,
        transitionEnded: Transition.TransitionListener? = null,
    ) {
        if (ctx != null) {
            if (root != null) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(ctx, layoutId)
                val autoTransition = TransitionInflater.from(ctx).inflateTransition(transition)
                transitionEnded?.let { autoTransition.addListener(it) }
                TransitionManager.beginDelayedTransition(root, autoTransition)
                constraintSet.applyTo(root)
            }
        }
    }
}
