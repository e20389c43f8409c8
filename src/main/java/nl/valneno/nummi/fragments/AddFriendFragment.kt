/*
 * Hilt-injected screen offering five ways to add friends. Four buttons move to other screens
 * through navigateSafe, each passing an action id and the addFriendsFragment destination id. The
 * share-link button fetches an invite link on a background coroutine. It then switches to the main
 * thread to show either the system share sheet or an error snackbar. The running request is kept
 * in shareLinkJob so onDestroyView can cancel it.
 */
package nl.valneno.nummi.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.databinding.FragmentAddFriendBinding
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.util.SnackbarUtil

@AndroidEntryPoint
class AddFriendFragment : Hilt_AddFriendFragment() {

    //Injections
    @Inject
    lateinit var me: Me
    @Inject
    lateinit var snackbarUtil: SnackbarUtil
    @Inject
    lateinit var userController: UserController

    /**
     * Set on each share-link tap and reset to null in onDestroyView; stays null until a share-link
     * request starts.
     */
    private var shareLinkJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentAddFriendBinding>(inflater, R.layout.fragment_add_friend, container, false)

        binding.searchFriendsButton.rootView.setOnClickListener { onClickSearchFriendButton(it) }
        binding.facebookButton.rootView.setOnClickListener { onClickFacebookButton(it) }
        binding.contactsButton.rootView.setOnClickListener { onClickContactsButton(it) }
        binding.mailButton.rootView.setOnClickListener { onClickMailButton(it) }
        binding.shareLinkButtons.rootView.setOnClickListener { onClickShareLinkButton(it) }

        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView stops a pending request from reaching getString,
        // startActivity or the snackbar after the view is torn down.
        shareLinkJob?.cancel()
        shareLinkJob = null
        super.onDestroyView()
    }

    private fun onClickSearchFriendButton(view: View) {
        // Each navigation handler passes the same pair: the action to take, then the id of this
        // screen's destination.
        findNavController().navigateSafe(
                R.id.action_addFriendsFragment_to_searchFriendFragment,
                R.id.addFriendsFragment
        )
    }

    private fun onClickFacebookButton(view: View) {
        findNavController().navigateSafe(
                R.id.action_addFriendsFragment_to_facebookFriendsFragment,
                R.id.addFriendsFragment
        )
    }

    private fun onClickContactsButton(view: View) {
        findNavController().navigateSafe(
                R.id.action_addFriendsFragment_to_importContactsFragment,
                R.id.addFriendsFragment
        )
    }

    private fun onClickMailButton(view: View) {
        findNavController().navigateSafe(
                R.id.action_addFriendsFragment_to_inviteMailFragment,
                R.id.addFriendsFragment
        )
    }

    private fun onClickShareLinkButton(view: View) {
        // Runs on a fresh scope; the job is cancelled when the view is destroyed, so its
        // Main-thread blocks do not touch a detached fragment.
        shareLinkJob = CoroutineScope(Dispatchers.Default).launch {
            // The catch covers both the link request and the share-sheet block, so any exception
            // from either ends in a snackbar.
            try {
                // This call runs on Dispatchers.Default; the result is used only after switching
                // to Main.
                val dynamicLink = userController.getDynamicInviteLink()
                withContext(Dispatchers.Main) {
                    showShareSheet(dynamicLink.shareLink, me.user.userName)
                }
            } catch (exception: Exception){
                withContext(Dispatchers.Main) {
                    // The exception is wrapped in ResponseError before being handed to
                    // snackbarUtil together with this fragment.
                    snackbarUtil.showSnackbar(this@AddFriendFragment, ResponseError(exception))
                }
            }
        }
    }

    // Opens the system share sheet with the invitation text
    internal fun showShareSheet(link: String, userName: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The invitation_share_text format takes the user name as its first argument and the link
        // as its second, in that order.
        val shareBody = String.format(getString(R.string.invitation_share_text), userName, link)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // createChooser always shows an app picker titled "Share via: " instead of opening a
        // default app.
        startActivity(Intent.createChooser(shareIntent, "Share via: "))
    }
}
