/*
 * Lists the user's Facebook friends, lets them filter the list by typed text, tick friends and add
 * the ticked ones. onCreate registers the login callback and reads friends, and onCreateView wires
 * the search box, the connect button and the LiveData observers to the view. Pressing connect
 * starts observing the connected user and opens the Facebook login. The login result comes back
 * through onActivityResult and callbackManager into the registered callback, which hands the token
 * to the model. Once a user arrives, the fb uid is stored and friends are read again, and a
 * successful add finishes the activity with a result.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.databinding.FragmentFacebookFriendsBinding
import nl.valneno.nummi.databinding.RowSearchFacebookFriendBinding
import nl.valneno.nummi.models.FriendFacebook
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.viewmodels.AddFriendActivityViewModel
import nl.valneno.nummi.viewmodels.FacebookFriendsViewModel

@AndroidEntryPoint
class FacebookFriendsFragment : Hilt_FacebookFriendsFragment() {
    /**
     * Facebook scopes to request for getting friends.
     */
    companion object {
        /**
         * Read permissions asked for in the login opened by the connect button.
         */
        private val FACEBOOK_SCOPES = listOf("public_profile", "user_friends", "email")
    }

    /**
     * Must receive every onActivityResult call, or the callback registered in setupFacebook never
     * fires.
     */
    @Inject
    lateinit var callbackManager: CallbackManager

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    @Inject
    lateinit var me: Me

    // Scoped to the activity's store, but created with this fragment's default factory.
    private val addFriendActivityViewModel: AddFriendActivityViewModel by activityViewModels { defaultViewModelProviderFactory }

    private val model: FacebookFriendsViewModel by viewModels()

    /**
     * Built in onCreate rather than onCreateView, so one adapter and its rows outlive view
     * recreation and are attached to each new RecyclerView.
     */
    private lateinit var adapter: RecyclerViewAdapter<FriendFacebook, BindableViewHolder<FriendFacebook>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = RecyclerViewAdapter(
            createViewHolder = this::createViewHolder
        )

        // Registered once per fragment instance, before the connect button can start a login.
        setupFacebook()
        // Runs only when the fragment is created, not each time its view is rebuilt.
        model.readFriends()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentFacebookFriendsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_facebook_friends,
                container,
                false
            )
        binding.model = model
        binding.lifecycleOwner = this
        binding.connectFacebookButton.setOnClickListener(this::onClickConnectFacebookButton)
        binding.facebookFriendsRecyclerView.adapter = adapter
        binding.facebookFriendsRecyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each text change, including clearing the box to empty, stores the query and reruns
            // the search, so results follow typing.
            override fun onQueryTextChange(query: String): Boolean {
                model.query.value = query
                model.searchFriends()
                return true
            }

            // Returning true consumes the submit; results already track the typed text.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
        })
        // Bound to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and added again on the next onCreateView.
        model.apiError.observe(viewLifecycleOwner, this::onChangeError)
        model.filteredFacebookFriends.observe(viewLifecycleOwner, this::onChangeFacebookFriends)
        model.addedFacebookFriends.observe(viewLifecycleOwner, this::onChangeAddedFacebookFriends)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Lets the Facebook SDK match the login result and dispatch it to the callback from
        // setupFacebook.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.facebook_friends, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item triggers an action; every selection still goes to super, whose result
        // is returned.
        if (item.itemId == R.id.addItem) {
            onClickAddButton()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handle a change of connected [User].
     *
     * @param user Connected user.
     */
    private fun onChangeFacebookUser(user: User?) {
        // A null user is ignored.
        user?.let {
            snackbarUtil.showSnackbar(this, R.string.facebook_friends_connection_success_message)
            // If the fragment is no longer attached, the snackbar has been shown but the uid is
            // not stored and friends are not re-read.
            val activity = activity ?: return
            me.updateFbUid(activity, it.fb_uid)
            with (model) {
                connectedFacebookUser.removeObservers(this@FacebookFriendsFragment)
                // Reloads the list now that the stored fb uid is set.
                readFriends()
            }
        }
    }

    /**
     * Handle a change of search results.
     *
     * @param facebookFriends List with Facebook friends found.
     */
    private fun onChangeFacebookFriends(facebookFriends: List<FriendFacebook>?) {
        facebookFriends?.let {
            // Null lists are ignored; a non-null list replaces the adapter's rows.
            adapter.refresh(facebookFriends)
        }
    }

    /**
     * Handle a change of "friended friends".
     *
     * @param success Shows if the addFriend request was successful.
     */
    private fun onChangeAddedFacebookFriends(success: Boolean?) {
        // Both null and false leave the screen open; only true finishes it.
        if (success != true) {
            return
        }

        // The caller receives a string resource id under this key, not the message text.
        val intent = Intent()
        intent.putExtra(
            "add_friend_resource_id",
            R.string.facebook_friends_snackbar_added_as_friend
        )
        // Skipped while detached, since activity is then null.
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Handle a change of API error.
     *
     * @param error Error from the API.
     */
    private fun onChangeError(error: ResponseError?) {
        error?.let {
            snackbarUtil.showSnackbar(this, it)
        }
    }

    /**
     * Shows the login dialog after pressing the login button.
     *
     * @param view view that is clicked.
     */
    private fun onClickConnectFacebookButton(view: View) {
        with (model) {
            // The connected user is observed only from the moment a login is started.
            connectedFacebookUser.observe(viewLifecycleOwner, this@FacebookFriendsFragment::onChangeFacebookUser)
        }
        // Opens the Facebook login; its outcome reaches setupFacebook's callback through
        // onActivityResult.
        loginManager.logInWithReadPermissions(this, FACEBOOK_SCOPES)
    }

    private fun onClickAddButton() {
        model.addSelectedFriends()
    }

    /**
     * Fired when a {RowSearchFacebookFriendBinding} becomes checked or unchecked.
     *
     * @param checked Whether the {RowSearchFacebookFriendBinding} is checked.
     * @param friend The FriendFacebook instance represented by the checked {RowSearchFacebookFriendBinding}.
     */
    private fun onCheckedChanged(checked: Boolean, friend: FriendFacebook) {
        // Ticking adds the friend to the model's selection and unticking removes it;
        // addSelectedFriends later acts on that selection.
        if (checked) {
            model.selectedFriends += friend
        } else {
            model.selectedFriends -= friend
        }
    }

    private fun setupFacebook() {
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                // A missing result, token or token string is ignored; only a non-null token string
                // is sent to connectToFacebook.
                result?.accessToken?.token?.let(model::connectToFacebook)
            }

            // Cancelling the login leaves the state unchanged and shows nothing.
            override fun onCancel() {
                // do nothing
            }

            override fun onError(error: FacebookException?) {
                // The exception is wrapped and put on apiError, which onChangeError shows as a
                // snackbar.
                error?.let { model.apiError.value = ResponseError(it) }
            }
        })
    }

    /**
     * The view type is unused; every row inflates the same layout.
     */
    private fun createViewHolder(parent: ViewGroup, type: Int): BindableViewHolder<FriendFacebook> {
        val binding = RowSearchFacebookFriendBinding.inflate(LayoutInflater.from(context), parent, false)
        return object : BindableViewHolder<FriendFacebook>(binding.root) {
            override fun bind(item: FriendFacebook) {
                binding.friend = item
                // Both the friend flag and the initial tick come from the activity-scoped model,
                // so people who are already friends show as ticked.
                binding.isFriend = addFriendActivityViewModel.isFriend(item.id)
                // The checkbox listener from the previous bind is detached first, so setting
                // isChecked on a recycled row does not fire onCheckedChanged for the earlier item;
                // the new listener is attached only after the state is set.
                binding.checkbox.setOnCheckedChangeListener(null)
                binding.checkbox.isChecked = addFriendActivityViewModel.isFriend(item.id)
                binding.checkbox.setOnCheckedChangeListener { _, checked: Boolean -> onCheckedChanged(checked, item) }
            }
        }
    }
}
