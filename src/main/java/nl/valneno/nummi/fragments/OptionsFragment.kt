/*
 * Shows the settings screen: it inflates a data-bound layout, wires each row to navigation, a
 * system settings screen, a share sheet or a setting toggle, and pushes saved game settings into
 * an activity-scoped view model. Setting values are read from the repository in onCreate before
 * the view exists, so the bound layout starts from stored values. User changes and API success
 * messages come back through the view model's live data. A social login callback is registered at
 * creation, and activity results are forwarded to it so that login results reach the view model.
 */
package nl.valneno.nummi.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.databinding.FragmentOptionsBinding
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.GameSettingsRepository
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.viewmodels.OptionsViewModel

@AndroidEntryPoint
class OptionsFragment : Hilt_OptionsFragment() {

    // Stored in the activity, created with this fragment's default factory
    private val model: OptionsViewModel by activityViewModels { defaultViewModelProviderFactory }
    /**
     * Created in setupFaceBook and fed by onActivityResult; it stays null if onCreate returns
     * early for a missing context.
     */
    private var callbackManager: CallbackManager? = null

    @Inject
    lateinit var me: Me

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var gameSettingsRepository: GameSettingsRepository

    @Inject
    lateinit var userController: UserController

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var loginManager: LoginManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container because the fragment
        // manager adds the returned root itself.
        val binding: FragmentOptionsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_options,
            container,
            false
        )
        binding.model = model
        binding.lifecycleOwner = this
        binding.repository = gameSettingsRepository

        setupClickListeners(binding)

        // Observing with the view lifecycle means these observers are removed when the view is
        // destroyed, so a recreated view never holds duplicate observers.
        model.user.observe(viewLifecycleOwner) { onChangeUser(it) }
        model.apiSuccess.observe(viewLifecycleOwner) {
            onSuccess(it)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each read needs a context; if none is attached, onCreate returns here and skips the
        // remaining settings and the login callback setup.
        model.selectedBackground.value =
            gameSettingsRepository.getBackgroundSet(context ?: return)
        model.lockLandscape.value =
            gameSettingsRepository.getForceLandscapeSetting(context ?: return)
        model.twoFingers.value =
            gameSettingsRepository.getTwoFingerDragSetting(context ?: return)

        setupFaceBook()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume rather than once, so returning from a child screen counts as a
        // new visit to this screen.
        analytics.setScreenName(activity, FirebaseScreenName.SETTINGS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding the callback manager never sees login results, and none of the
        // login callback methods run.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null resource id means no message, so a null emitted by the view model shows no toast.
     */
    private fun onSuccess(stringResourceId: Int?) {
        stringResourceId?.let {
            val text = getString(it)
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null user is ignored, so the stored user in Me is only replaced, never cleared, from this
     * screen.
     */
    private fun onChangeUser(user: User?) {
        if (user != null) {
            context?.let { me.updateUser(it, user) }
        }
    }

    private fun onClickMeRow(view: View) {
        findNavController().navigateSafe(
            R.id.action_optionsFragment_to_accountFragment,
            R.id.optionsFragment
        )
    }

    private fun onClickFriends(view: View) {
        findNavController().navigateSafe(
            R.id.action_optionsFragment_to_friendsFragment,
            R.id.optionsFragment
        )
    }

    private fun onClickUpgrade(view: View) {
        findNavController().navigateSafe(
            R.id.action_optionsFragment_to_premiumActivity,
            R.id.optionsFragment
        )
    }

    private fun onClickRankingRow(view: View) {
        findNavController().navigateSafe(
            R.id.action_optionsFragment_to_rankingActivity,
            R.id.optionsFragment
        )
    }

    private fun onClickNotificationSettings(view: View) {
        // On API 26 and higher the system page for this app's notification channels is opened,
        // keyed by the package extra; older versions use the app's own notifications screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(
                intent.putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    activity?.packageName
                )
            )
        } else {
            findNavController().navigateSafe(
                R.id.action_optionsFragment_to_notificationsActivity,
                R.id.optionsFragment
            )
        }
    }

    private fun onClickBackgroundRow(view: View) {
        findNavController().navigateSafe(
            R.id.action_optionsFragment_to_editBackgroundFragment,
            R.id.optionsFragment
        )
    }

    private fun onClickTileRow(view: View) {
        // Only a user whose ads_removed is exactly true may edit tiles; a missing user or a null
        // flag falls through to the premium dialog.
        if (model.user.value?.ads_removed == true) {
            findNavController().navigateSafe(
                R.id.action_optionsFragment_to_editTilesFragment,
                R.id.optionsFragment
            )
        } else {
            dialogFactory.createBecomePremiumMemberDialog(context).show()
        }
    }

    /**
     * The invite link is fetched off the main thread, and only the share sheet is shown on the
     * main thread; with no user name, nothing is shown.
     */
    private fun onClickInviteFriendsRow(view: View) {
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            try {
                val dynamicLinkResult = userController.getDynamicInviteLink()
                withContext(Dispatchers.Main) {
                    model.user.value?.userName?.let {
                        showShareSheet(dynamicLinkResult.shareLink, it)
                    }
                }
            } catch (e: Exception) {
                // Failing to fetch the invite link is silently ignored
            }
        }
    }

    private fun onClickTutorial(view: View) {
        findNavController().navigateSafe(
            R.id.action_optionsFragment_to_gameRulesActivity,
            R.id.optionsFragment
        )
    }

    private fun showShareSheet(link: String, userName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The share text resource takes the user name as its first argument and the link as its
        // second.
        val readyText =
            String.format(getString(R.string.invitation_share_text), userName, link)
        shareIntent.putExtra(Intent.EXTRA_TEXT, readyText)
        startActivity(Intent.createChooser(shareIntent, "Share via: "))
        // Logged once the chooser is started, whether or not the user actually completes a share.
        analytics.logEvent(FirebaseEvent.FDL_SENT_SETTINGS)
    }

    private fun setupClickListeners(binding: FragmentOptionsBinding) {
        binding.optionsUserRowAccount.rootRow.setOnClickListener { onClickMeRow(it) }
        binding.optionsBtnFriends.rootRow.setOnClickListener { onClickFriends(it) }
        binding.optionsBtnUpgrade.rootRow.setOnClickListener { onClickUpgrade(it) }
        binding.optionsBtnOverallRanking.root.setOnClickListener { onClickRankingRow(it) }
        binding.optionsBtnNotifications.rootRow.setOnClickListener { onClickNotificationSettings(it) }
        binding.optionsBtnShareLinkButton.rootRow.setOnClickListener {
            onClickInviteFriendsRow(
                it
            )
        }
        // The checkbox reports its new checked state directly, while the row click below derives
        // the new state from the view model.
        binding.optionsBtnTwoFingers.checkBox.setOnCheckedChangeListener { _, isChecked ->
            model.setTwoFingerDrag(context ?: return@setOnCheckedChangeListener, isChecked)
        }
        // Tapping the row flips the current value: true becomes false, false becomes true, and an
        // unset value becomes true.
        binding.optionsBtnTwoFingers.rootRow.setOnClickListener {
            model.setTwoFingerDrag(
                context ?: return@setOnClickListener,
                model.twoFingers.value?.not() ?: true
            )
        }
        binding.optionsBtnLandscape.checkBox.setOnCheckedChangeListener { _, isChecked ->
            model.setLockLandscape(context ?: return@setOnCheckedChangeListener, isChecked)
        }
        // Same toggle rule as the two-finger row: an unset landscape lock is treated as off, so
        // the first tap turns it on.
        binding.optionsBtnLandscape.rootRow.setOnClickListener {
            model.setLockLandscape(
                context ?: return@setOnClickListener,
                model.lockLandscape.value?.not() ?: true
            )
        }
        binding.optionsBtnBackground.rootRow.setOnClickListener { onClickBackgroundRow(it) }
        binding.optionsBtnCustomizeTiles.rootRow.setOnClickListener { onClickTileRow(it) }
        binding.optionsBtnViewTutorial.rootRow.setOnClickListener { onClickTutorial(it) }
    }

    private fun setupFaceBook() {
        callbackManager = CallbackManager.Factory.create()

        // The non-null assertion holds because the manager is assigned on the line above.
        loginManager.registerCallback(callbackManager!!,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Only the raw token string is passed on; the rest of the login result is
                    // discarded.
                    model.connectFaceBook(loginResult.accessToken.token)
                }

                // A cancelled login only writes a debug log and leaves the view model untouched.
                override fun onCancel() {
                    Log.d("FB", "on cancel")
                }

                override fun onError(exception: FacebookException) {
                    Log.d("FB", "on exception")
                    exception.printStackTrace()
                }
            })
    }
}
