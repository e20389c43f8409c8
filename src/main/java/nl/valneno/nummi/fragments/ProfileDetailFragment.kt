/*
 * Shows another user's profile and lets the viewer start a game with them, add or remove them as a
 * friend, or open a report screen. onCreate copies the picked user and the origin from the
 * fragment arguments into the view model, and the dialog, snackbars and report navigation all read
 * that user later. Button taps call the view model. Its LiveData results come back through
 * observers that show snackbars, log analytics events, navigate back or pass errors to
 * ResponseError handling. When the origin is "battle", each outcome also logs an extra analytics
 * event.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.databinding.FragmentProfileDetailBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.AlertDialogHelper
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.viewmodels.ProfileDetailViewModel

@AndroidEntryPoint
class ProfileDetailFragment : Hilt_ProfileDetailFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var friendController: FriendController

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    private val model : ProfileDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing user argument throws, so the screen cannot open without one; origin may be
        // null, and then none of the battle-specific events are logged.
        model.user = arguments?.getParcelable("nl.valneno.nummi.opponent_picked") ?: throw RuntimeException("No user selected")
        model.origin = arguments?.getString("nl.valneno.nummi.profile_detail_origin")

        model.setIsUserFriend()
        // Without this call the options menu callbacks below are never invoked, so the report item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Data binding set up
        val binding = DataBindingUtil.inflate<FragmentProfileDetailBinding>(inflater,
            R.layout.fragment_profile_detail,container,false)
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views.
        binding.lifecycleOwner = this

        binding.model = model

        //Set button click listeners
        binding.startNewGameButton.setOnClickListener {onClickStartNewGame(it as View) }
        // The remove button only opens a confirmation dialog, while the add button calls the view
        // model at once.
        binding.removeFriendButton.setOnClickListener {onClickRemoveFriend(it as View)}
        binding.addFriendButton.setOnClickListener {onClickAddFriend(it as View)}

        //set LiveData observers
        model.removedFriend.observe(viewLifecycleOwner) {it: Boolean? -> onChangeRemovedFriend(it)}
        // The three error streams share onChangeError, so every failed action gets the same
        // handling.
        model.removedFriendError.observe(viewLifecycleOwner) { it: ResponseError? -> onChangeError(it) }
        model.invitedFriend.observe(viewLifecycleOwner) { it: Boolean? -> onChangeInvitedFriend(it)}
        model.invitedFriendError.observe(viewLifecycleOwner) { it: ResponseError? -> onChangeError(it) }
        model.addedFriend.observe(viewLifecycleOwner) { it: Boolean? -> onChangeAddedFriend(it)}
        model.isAddingFriendError.observe(viewLifecycleOwner) { it: ResponseError? -> onChangeError(it) }

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the report screen logs the screen name again.
        analytics.setScreenName(this.activity as Activity?, FirebaseScreenName.USER)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the report item is handled here; every item still goes to the superclass, whose
        // result is returned.
        if (item.itemId == R.id.reportUser) {
            showReportUserFragment()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteFriendConfirmationDialog() {
        // The user's name is substituted into the localized alert message.
        val removeFriendAlertMessage = String.format(getString(R.string.profile_detail_remove_friend_alert_message), model.user.userName)
        AlertDialogHelper.confirmDialog(
            this.activity as Context?, R.string.profile_detail_remove_friend_alert_title, removeFriendAlertMessage,
            object : AlertDialogHelper.OnConfirmListener {
                override fun onConfirm() {
                    // Removal starts only after the user confirms; its outcome arrives through the
                    // removedFriend observer.
                    model.removeFriend()
                }
            }
        )
    }

    private fun showInviteSentSnackBar() {
        val snackBarMessage =  String.format(getString(R.string.profile_detail_invited_to_game_snackbar_message), model.user.userName)
        showSnackbar(snackBarMessage)
    }

    private fun showAddedFriendSnackbar() {
        val snackbarMessage = String.format(getString(R.string.profile_detail_added_user_tofriend_snackbar), model.user.userName);
        showSnackbar(snackbarMessage)
    }

    private fun showSnackbar(message: String) {
        this@ProfileDetailFragment.snackbarUtil.showSnackbar(this, message)
    }

    //Go to Report User Fragment
    private fun showReportUserFragment() {
        // Only the reported user's id is passed to the report screen, not the whole user object.
        val bundle  = bundleOf("nl.valneno.nummi.user_id" to model.user.id)
        this.findNavController().navigateSafe(R.id.action_profileDetailFragment_to_reportUserFragment, R.id.profileDetailFragment, bundle)
    }

    ///Button click listeners
    private fun onClickStartNewGame(view: View) {
        model.startNewGameWithUser()
    }

    private fun onClickRemoveFriend(view: View) {
        showDeleteFriendConfirmationDialog()
    }

    private fun onClickAddFriend(view: View) {
        model.addFriend()
    }

    //LiveData observer callbacks
    private fun onChangeRemovedFriend(success: Boolean?) {
        // A null value means there is no result, so nothing happens. A deletion event is logged
        // for both true and false, but only true closes the screen.
        if (success != null) {
            analytics.logEvent(FirebaseEvent.FRIEND_DELETED)
            if (model.origin == "battle") {
                analytics.logEvent(FirebaseEvent.FRIEND_DELETED_VIA_BATTLE)
            }
            if (success) {
                findNavController().navigateUp()
            }

        }
    }

    private fun onChangeInvitedFriend(success: Boolean?) {
        if (success != null) {
            // The snackbar appears only on success, while the battle event is logged for either
            // outcome, for example false with origin "battle" logs START_GAME_VIA_BATTLE and shows
            // nothing.
            if (success) {
                showInviteSentSnackBar()
            }
            if (model.origin == "battle") {
                analytics.logEvent(FirebaseEvent.START_GAME_VIA_BATTLE)
            }
        }
    }

    private fun onChangeAddedFriend(success: Boolean?) {
        if (success != null) {
            // Same pattern as the invite result: the snackbar appears only on success, and the
            // battle event is logged on either outcome.
            if (success) {
                showAddedFriendSnackbar()
            }
            if (model.origin == "battle") {
                analytics.logEvent(FirebaseEvent.FRIEND_ADDED_VIA_BATTLE)
            }
        }
    }

    private fun onChangeError(error: ResponseError?) {
        // A null error is ignored; any other error is handed to its own handleError with the host
        // activity.
        error?.handleError(this.activity as Activity, true)
    }
}
