/*
 * Lets the user search for other users and add one as a friend, then closes the hosting activity
 * with a result. Text typed into the SearchView goes into the fragment-scoped view model, and a
 * submit runs the search. Results come back through LiveData into a RecyclerViewAdapter whose rows
 * are built by createViewHolder. Tapping a row's add button marks that row as loading and asks the
 * model to add the user. A Friend result finishes the activity with RESULT_OK, while an error
 * refreshes the list and shows a snackbar.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.databinding.FragmentSearchFriendsBinding
import nl.valneno.nummi.databinding.RowSearchFriendBinding
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Keyboard
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.viewmodels.AddFriendActivityViewModel
import nl.valneno.nummi.viewmodels.SearchFriendsViewModel

@AndroidEntryPoint
class SearchFriendFragment : Hilt_SearchFriendFragment() {

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    /**
     * Scoped to this fragment; it holds the query, results, added-friend result and error.
     */
    private val model: SearchFriendsViewModel by viewModels()
    /**
     * Shared with the hosting activity; here it only decides whether a row's user is already a
     * friend.
     */
    private val addFriendsActivityViewModel: AddFriendActivityViewModel by activityViewModels()

    private lateinit var adapter: RecyclerViewAdapter<User, BindableViewHolder<User>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance, so it outlives the views that onCreateView rebuilds.
        adapter = RecyclerViewAdapter(
            createViewHolder = ::createViewHolder
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSearchFriendsBinding>(
            inflater, R.layout.fragment_search_friends, container, false
        )

        // Setup RecyclerView
        binding.resultsRecyclerView.adapter = adapter
        binding.resultsRecyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        // Setup search view
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                model.search()
                // Returning true marks the submit as handled here.
                Keyboard.close(fragment = this@SearchFriendFragment)
                return true
            }
            override fun onQueryTextChange(query: String?): Boolean {
                // Every keystroke updates the query, but a search only runs on submit.
                model.query.value = query
                return true
            }
        })

        // Setup data binding
        binding.model = model
        // Lets the layout observe the LiveData exposed by model.
        binding.lifecycleOwner = this

        // Setup LiveData observes
        model.results.observe(viewLifecycleOwner) { onChangeResults(it) }
        model.addedFriendResult.observe(viewLifecycleOwner) { onChangeAddedFriendResult(it) }
        model.error.observe(viewLifecycleOwner) { onChangeError(it) }

        return binding.root
    }

    private fun onChangeResults(results: List<User>?) {
        // A null value is ignored and the current list stays.
        results ?: return
        adapter.refresh(results)
    }

    private fun onChangeAddedFriendResult(friend: Friend?) {
        friend ?: return
        val intent = Intent().apply {
            // Passes a string resource id rather than text, so the caller builds the message
            // itself.
            putExtra("add_friend_resource_id", R.string.friends_snackbar_added_as_friend)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun onChangeError(error: ResponseError?) {
        error ?: return
        // Refreshing with the current results, or an empty list when there are none, lets rows be
        // bound again, and each bind resets isLoading to false.
        adapter.refresh(model.results.value ?: listOf())
        snackbarUtil.showSnackbar(this, error)
    }

    internal fun onClickAddFriendButton(user: User) {
        model.addFriend(user)
    }

    /**
     * The type is ignored, so every row uses the same layout.
     */
    private fun createViewHolder(parent: ViewGroup, type: Int): BindableViewHolder<User> {
        val binding = RowSearchFriendBinding.inflate(LayoutInflater.from(context), parent, false)
        return object : BindableViewHolder<User>(binding.root) {
            override fun bind(item: User) {
                // This is reset on every bind because a recycled holder may still show the loading
                // state of an earlier user.
                binding.isLoading = false
                binding.user = item
                binding.isFriend = addFriendsActivityViewModel.isFriend(item)
                binding.addFriendButton.setOnClickListener {
                    // The row stays loading until an added friend finishes the activity or an
                    // error refreshes the list.
                    binding.isLoading = true
                    onClickAddFriendButton(item)
                }
            }
        }
    }
}
