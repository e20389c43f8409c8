/*
 * Shows the user's friends list with search, driven by FriendsViewModel. Typed search text is
 * written to model.query, the query observer calls searchFriends, and changes to filteredFriends
 * refresh the adapter. While resumed, the fragment reloads friends and listens for a broadcast
 * that reloads them again. The add-friend flow starts AddFriendActivity with the current friends,
 * and on an OK result shows a tinted Snackbar with the returned string resource. Tapping a row
 * navigates to the profile detail screen with that user as argument.
 */
package nl.valneno.nummi.fragments

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.AddFriendActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.databinding.FragmentFriendsBinding
import nl.valneno.nummi.databinding.RowFriendListBinding
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Constants
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.viewmodels.FriendsViewModel

@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment() {

    companion object {
        /**
         * Identifies AddFriendActivity's result in onActivityResult.
         */
        private const val REQUEST_CODE_ADD_FRIEND_ACTIVITY: Int = 1
    }

    /**
     * Created in onCreate, so it exists before onCreateView and the same instance is reattached
     * each time the view is recreated.
     */
    private lateinit var adapter: RecyclerViewAdapter<User, BindableViewHolder<User>>

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    /**
     * Scoped to this fragment, so the model and its LiveData outlive view recreation.
     */
    private val model: FriendsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = RecyclerViewAdapter<User, BindableViewHolder<User>>(createViewHolder = this::createViewHolder)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val binding: FragmentFriendsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_friends, container, false)
        binding.apply {
            this.model = this@FriendsFragment.model
            // A lifecycle owner lets the layout's binding expressions follow LiveData in the
            // model.
            this.lifecycleOwner = this@FriendsFragment

            this.addFriendsButton.setOnClickListener { view -> onClickAddFriendsButton(view) }

            this.friendsRecyclerView.setAdapter(this@FriendsFragment.adapter)

            // Submit and text change both write the query, so filtering follows each keystroke.
            // Returning true marks the event as handled.
            this.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    this@FriendsFragment.model.query.value = query
                    return true
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    this@FriendsFragment.model.query.value = query
                    return true
                }

            })
        }

        // Tying observers to viewLifecycleOwner drops them when the view is destroyed, so a
        // recreated view does not add duplicate observers.
        model.filteredFriends.observe(viewLifecycleOwner, Observer { friends ->
            onChangeFriends(friends)
        })

        // The query value itself is unused. Any change, including null, just reruns
        // model.searchFriends.
        model.query.observe(viewLifecycleOwner, Observer { query ->
            onChangeQuery(query)
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume picks up changes made while away, such as on return from
        // AddFriendActivity.
        model.refreshFriends()
        // A friends-import push asks an open list to refresh too.
        requireActivity().registerReceiver(friendsReceiver, IntentFilter(Constants.BC_ACTION_FRIENDS))
    }

    override fun onPause() {
        // Registration and unregistration must stay paired. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(friendsReceiver)
        super.onPause()
    }

    /**
     * The intent's contents are ignored, and any matching broadcast just reloads the list.
     */
    private val friendsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            model.refreshFriends()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD_FRIEND_ACTIVITY -> {
                    // A missing intent or extra yields -1, which means there is nothing to
                    // announce. For example, RESULT_OK with null data gives -1 and no Snackbar.
                    val addedFriendResourceId = data?.getIntExtra(
                            "add_friend_resource_id", -1) ?: -1
                    if (addedFriendResourceId != -1) {
                        showFriendAddedSnackbar(addedFriendResourceId)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.friends, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled, and the super result is returned even for it.
        when (item.itemId) {
            R.id.menu_friends_add -> {
                showAddFriendsActivity()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun onChangeFriends(friends: List<User>?) {
        // A null list keeps the previously shown rows.
        friends?.let {
            adapter.refresh(it)
        }
    }

    private fun onChangeQuery(query: String?) {
        model.searchFriends()
    }

    private fun onClickAddFriendsButton(view: View) {
        showAddFriendsActivity()
    }

    internal fun onClickFriend(friend: User) {
        val action = R.id.action_friendsFragment_to_profileDetailFragment
        val currentPrimaryNavigationFragment = R.id.friendsFragment
        // The receiving destination must read this same key. User is parcelable, as its use in the
        // parcelable list below shows.
        val args = bundleOf("nl.valneno.nummi.opponent_picked" to friend)

        findNavController().navigateSafe(action, currentPrimaryNavigationFragment, args)
    }

    private fun showAddFriendsActivity() {
        val addFriendsActivityIntent = Intent(context, AddFriendActivity::class.java)
        // The extra needs an ArrayList, so the list is copied. Friends that have not loaded yet
        // are sent as an empty list.
        addFriendsActivityIntent.putParcelableArrayListExtra("nl.valneno.nummi.friends_list",
                ArrayList(model.friends.value ?: emptyList()))

        startActivityForResult(addFriendsActivityIntent, REQUEST_CODE_ADD_FRIEND_ACTIVITY)
    }

    private fun showFriendAddedSnackbar(resourceId: Int) {
        // The color needs a context, so nothing is shown once the fragment is detached.
        context?.let {
            snackbarUtil.showSnackbar(this, resourceId,
                    tintColor = ContextCompat.getColor(it, R.color.colorPrimary))
        }
    }

    private fun createViewHolder(parent: ViewGroup, type: Int): BindableViewHolder<User> {
        // Inflating against the parent gives correct layout params. attachToRoot is false because
        // RecyclerView attaches rows itself.
        val itemBinding = RowFriendListBinding.inflate(LayoutInflater.from(context),
                parent, false)

        return object : BindableViewHolder<User>(itemBinding.root) {
            override fun bind(item: User) {
                itemBinding.user = item
                // The listener is reset on each bind so a recycled holder opens the item it
                // currently shows, not the first one bound to it.
                itemBinding.cellView.setOnClickListener { onClickFriend(item) }
            }
        }
    }

}
