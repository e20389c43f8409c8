/*
 * An account settings screen where the signed-in user can change username, email and password
 * through dialogs, link or unlink Facebook, pick a new avatar, log out or delete the account.
 * Clicks call into the fragment-scoped view model, and its me, apiError and apiSuccess LiveData
 * are observed to store the user through Me, show toasts and copy the user into the
 * activity-scoped options view model. The Facebook callback manager is created in onCreate and
 * gets every activity result, so login results reach the registered callback. Logout and deletion
 * both clear local state through the helper, then restart at the start screen.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.valneno.nummi.AvatarActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.StartActivity
import nl.valneno.nummi.databinding.FragmentAccountBinding
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.UserAccountHelper
import nl.valneno.nummi.viewmodels.AccountViewModel
import nl.valneno.nummi.viewmodels.OptionsViewModel

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {


    /**
     * Tells the avatar picker's result apart from the other activity results this fragment gets in
     * onActivityResult.
     */
    companion object {
        private const val AVATAR_REQUEST_CODE = 255
    }

    private val model: AccountViewModel by viewModels()
    /**
     * Shared with the hosting activity, so a user pushed here is visible to other screens of that
     * activity.
     */
    private val optionsViewModel: OptionsViewModel by activityViewModels()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var me: Me

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var userAccountHelper: UserAccountHelper

    /**
     * Stays null until startFacebook runs in onCreate, which is why onActivityResult uses a safe
     * call.
     */
    private var callbackManager: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model with the stored user before any view exists, so the layout and the
        // me observer start from it.
        this.model.me.value = me.getUser()
        startFacebook()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentAccountBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_account, container, false)
        binding.setModel(model)
        binding.lifecycleOwner = this
        binding.accountRowUsername.root.setOnClickListener(this::onClickUserName)
        binding.accountRowPassword.root.setOnClickListener(this::onClickPassword)
        binding.accountRowEmail.root.setOnClickListener(this::onClickEmail)
        binding.accountRowFacebook.root.setOnClickListener(this::onClickFacebookButton)
        binding.accountRowLogOut.setOnClickListener(this::onClickLogOutButton)
        binding.accountRowDelete.setOnClickListener(this::onClickDeleteAccount)
        binding.editProfilePictureButton.setOnClickListener(this::onClickEditProfilePictureButton)
        // Bound to the view lifecycle so the observers detach when the view is destroyed and are
        // not added twice on recreation.
        model.me.observe(viewLifecycleOwner, this::onChangeMe)
        model.apiError.observe(viewLifecycleOwner, this::onError)
        model.apiSuccess.observe(viewLifecycleOwner, this::onSuccess)
        return binding.root
    }




    override fun onResume() {
        super.onResume()
        analytics.setScreenName(activity as Activity, FirebaseScreenName.ACCOUNT)
    }

    private fun startFacebook() {
        this.callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            callbackManager!!,
            object: FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Only a successful login forwards the access token; cancel and error leave
                    // the screen unchanged.
                    model.connectFaceBook(loginResult.accessToken.token)
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                }
            }
        )
    }



    private fun onClickFacebookButton(view: View) {
        // An fb_uid of 0 means unlinked and starts a login. Any other value, or a missing user
        // (null), takes the else branch. For example, fb_uid 12345 disconnects and stores 0.
        val facebookUid: Int? = model.me.value?.fb_uid
        if (facebookUid != null && facebookUid == 0) {
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("public_profile", "user_friends", "email") )
        } else {
            // Runs in the view model scope, so the disconnect outlives the view; context is
            // checked afterwards because the fragment may have been detached by then.
            model.viewModelScope.launch {
                model.disconnectFaceBook()
                context?.let {
                    Me.getInstance().updateFbUid(it, 0)
                }
            }
        }
    }


    private fun onClickUserName(view: View) {
        // Each dialog hands the entered values to the view model; the outcome comes back through
        // the apiError and apiSuccess observers.
        dialogFactory.createChangeUsernameDialog(context) { model.updateUserName(it) }.show()
    }

    private fun onClickEmail(view: View) {
        dialogFactory.createChangeEmailDialog(context) { model.updateEmail(it) }.show()
    }

    private fun onClickPassword(view: View) {
        dialogFactory.createChangePasswordDialog(context) { old, new -> model.updatePassword(old, new) }.show()
    }

    private fun onClickLogOutButton(view: View) {
        analytics.logEvent(FirebaseEvent.LOGOUT)
        model.viewModelScope.launch {
            // logOut suspends and reports success. Local cleanup runs either way, but navigation
            // happens only when it returned true.
            val success = model.logOut()
            context?.let {
                userAccountHelper.userLoggedOutOrDeletedAccount(it)
                // Navigation touches the activity, so it is done on the main thread.
                withContext(Dispatchers.Main) {
                    if (success) {
                        goToStartActivity()
                    }
                }
            }
        }
    }

    private fun onClickDeleteAccount(view: View) {
        // The delete is awaited before the local logout forgets the auth token it is sent with;
        // navigation then happens regardless of whether the server call succeeds.
        dialogFactory.createDeleteAccountDialog(context) {
            model.viewModelScope.launch { model.deleteAccount().join(); onAccountDeleted() }
        }.show()
    }

    private fun onClickEditProfilePictureButton(view: View) {
        val avatarActivityIntent = Intent(activity as Context, AvatarActivity::class.java)
        startActivityForResult(avatarActivityIntent, AVATAR_REQUEST_CODE)
    }

    private fun onError(apiError: ResponseError?) {
        if (apiError != null) {
            // Falls back to the default message when the server gave none. The toast reads the
            // failed_ prefix followed by that text.
            val errorMessage: Any = apiError.errorMessage ?: getString(R.string.error_message_default)
            Toast.makeText(
                activity as Context,
                getString(R.string.failed_) + errorMessage,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * message is a string resource id, resolved with getString.
     */
    private fun onSuccess(message: Int?) {
        if (message != null) {
            Toast.makeText(activity as Context, getString(message), Toast.LENGTH_LONG).show()
            // Pushes the updated user to the shared options model after each reported success.
            optionsViewModel.user.value = model.me.value
        }
    }

    /**
     * Every non-null user, including the first value delivered after observing, is written back
     * through Me.
     */
    private fun onChangeMe(me: User?) {
        if (me != null) {
            context?.let {
                this.me.updateUser(it, me)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook callback manager first, so Facebook login results
        // reach the callback registered in startFacebook. The avatar branch below acts only on its
        // own request code.
        callbackManager?. onActivityResult(requestCode, resultCode, data)
        if (requestCode == AVATAR_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val avatarUrl = data?.getStringExtra("nl.valneno.nummi.avatar_url")
            // apply changes the existing User in place, and assigning it back notifies observers,
            // so onChangeMe stores it. If no user is loaded, me stays null. If the extra is
            // absent, avatarUrl becomes null.
            model.me.value = model.me.value?.apply {
                this.avatarUrl = avatarUrl
            }
            optionsViewModel.user.value = model.me.value

        }
    }

    private fun onAccountDeleted() {
        // If the fragment is already detached, no cleanup, toast or navigation happens.
        context?.let {
            userAccountHelper.userLoggedOutOrDeletedAccount(it)
            Toast.makeText(
                activity as Context,
                getString(R.string.your_nummi_account_has_successfully_been_deleted_),
                Toast.LENGTH_SHORT
            ).show()
            goToStartActivity()
        }
    }

    internal fun goToStartActivity() {
        val startActivity = Intent(this.activity as Context, StartActivity::class.java)
        // CLEAR_TOP together with finish() ends this activity, so back navigation does not return
        // to the signed-in account screen.
        startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(startActivity)
        activity?.finish()
    }
}
