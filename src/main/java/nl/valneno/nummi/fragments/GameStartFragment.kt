/*
 * Runs the screen where the user sets up a new game by picking opponents and a game mode, then
 * starting it. onCreateView binds the fragment's GameStartViewModel to the layout and wires the
 * click and tab listeners. Each onResume calls loadFriends, which re-attaches the game and friends
 * observers and asks the view model to read friends. A picked opponent arrives either from a
 * tapped friend row or from another activity's result, and both go through viewModel.add. A
 * non-null game ends the hosting activity with that game as its result, while an error shows a
 * snackbar.
 */
package nl.valneno.nummi.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.adapter.RecyclerViewAdapter
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.databinding.FragmentGameStartBinding
import nl.valneno.nummi.databinding.RowFriendBinding
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.GameMode
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.navigateSafe
import nl.valneno.nummi.util.SnackbarUtil
import nl.valneno.nummi.viewmodels.GameStartViewModel

@AndroidEntryPoint
class GameStartFragment : Hilt_GameStartFragment() {
    companion object {
        /**
         * Only results carrying this request code are read in onActivityResult.
         */
        private const val REQUEST_CODE_USER_DETAIL = 4
        private const val SHOW_POWER_PLAY = false
    }

    internal val viewModel: GameStartViewModel by viewModels()

    private lateinit var adapterFriends: RecyclerViewAdapter<User, BindableViewHolder<User>>

    @Inject lateinit var snackbarUtil: SnackbarUtil
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var me: Me

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built once per fragment instance, not per view, so a recreated view
        // reuses the same adapter and its items.
        adapterFriends = RecyclerViewAdapter(createViewHolder = ::createViewHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGameStartBinding.inflate(inflater, container, false).apply {
            showPowerPlay = SHOW_POWER_PLAY
            // A lifecycle owner is needed for LiveData expressions in the layout to update the
            // views.
            setLifecycleOwner(this@GameStartFragment)
            viewModel = this@GameStartFragment.viewModel
            layoutRandomOpponent.layoutRoot.setOnClickListener {
                this@GameStartFragment.viewModel.addRandomOpponent()
            }
            // Indices 0, 1 and 2 map to the three opponent slots in the layout.
            layoutOpponent1.layoutRemoveOpponent.setOnClickListener {
                removeOpponentAtIndex(0)
            }
            layoutOpponent2.layoutRemoveOpponent.setOnClickListener {
                removeOpponentAtIndex(1)
            }
            layoutOpponent3.layoutRemoveOpponent.setOnClickListener {
                removeOpponentAtIndex(2)
            }
            buttonGameStart.setOnClickListener {
                onClickButtonGameStart(it)
            }
            gameModeSwitch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab, or a position matching neither mode, leaves the game mode
                    // unchanged.
                    when (tab?.position) {
                        GameMode.POWER_PLAY.position -> this@GameStartFragment.viewModel.gameMode.value = GameMode.POWER_PLAY
                        GameMode.NORMAL.position -> this@GameStartFragment.viewModel.gameMode.value = GameMode.NORMAL
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            })
            inviteFriendsButton.setOnClickListener {
                onClickInviteFriendsButton(it)
            }
            recyclerViewFriends.adapter = adapterFriends
        }

        // This observer is attached once per view, unlike the game and friends observers, which
        // loadFriends attaches again on each call.
        viewModel.gameError.observe(viewLifecycleOwner) {
            onChangeGameError(it)
        }

        return binding.root
    }

    /**
     * The view model returns the removed user's id. The friend row with that id is rebound so its
     * selected state, read from viewModel.contains, refreshes. If no row matches, the lookup gives
     * -1 and nothing is redrawn.
     */
    private fun removeOpponentAtIndex(index: Int) {
        val userId = viewModel.removeOpponentAtIndex(index)
        val positionInAdapter = adapterFriends.items.indexOfFirst { it.id == userId }

        if (positionInAdapter != -1) {
            adapterFriends.notifyItemChanged(positionInAdapter)
        }
    }

    private fun onClickInviteFriendsButton(view: View) {

        findNavController().navigateSafe(
            R.id.action_fragmentGameStart_to_friendsFragment,
            R.id.fragmentGameStart
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the screen returns to the foreground, for example after coming back from
        // the friends screen, so the friend list is read again.
        loadFriends()

        analytics.setScreenName(activity, FirebaseScreenName.START_GAME)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled result, a missing intent or another request code is ignored.
        if (requestCode == REQUEST_CODE_USER_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            val user = data.getParcelableExtra<User>("nl.valneno.nummi.opponent_picked")
            if (user != null) {
                viewModel.add(user)
                loadFriends()
            }
        }
    }

    private fun loadFriends() {
        // This runs on every resume and after every picked opponent, so the previous observers are
        // removed first; the game and friends callbacks then fire once per change.
        viewModel.game.removeObservers(viewLifecycleOwner)
        viewModel.friends.removeObservers(viewLifecycleOwner)
        viewModel.game.observe(viewLifecycleOwner) {
            onGameChanged(it)
        }

        viewModel.friends.observe(viewLifecycleOwner) { users ->
            adapterFriends.refresh(users)
            // Friends are ordered by user name, ignoring case, so "anna" sorts before "Bob". A
            // friend with a null userName makes the !! throw.
            adapterFriends.order { user1, user2 -> user1.userName!!.toLowerCase().compareTo(user2.userName!!.toLowerCase()) }
        }

        // The read is started only after both observers are attached, so its result reaches them.
        viewModel.readFriends()
    }

    private fun onClickButtonGameStart(view: View) {
        analytics.logEvent(FirebaseEvent.BUTTON_STARTGAME_STARTGAME_CLICK)

        viewModel.startGame()
    }

    /**
     * A null game is ignored. A non-null game is logged, announced with a toast, and returned to
     * the calling activity under the "game_sent_by_intent" extra before the activity finishes.
     */
    private fun onGameChanged(game: Game?) {
        if (game != null) {
            sendGameSuccessEvent(game)
            Toast.makeText(
                context,
                getString(R.string.succes_game_created),
                Toast.LENGTH_SHORT
            ).show()
            val data = Intent()
            data.putExtra("nl.valneno.nummi.game_sent_by_intent", game)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    /**
     * Logs the failure with its status code as the single analytics parameter, then shows the
     * error to the user.
     */
    private fun onChangeGameError(error: ResponseError?) {
        if (error != null) {
            analytics.logEvent(
                FirebaseEvent.START_GAME_FAILED,
                listOf(error.statusCode.toString())
            )
            snackbarUtil.showSnackbar(this, error)
        }
    }

    private fun sendGameSuccessEvent(game: Game) {
        // Counts the invited friends and the other opponents apart from the current user
        val friends = game.players.count {
            userRepository.isFriend(it.id)
        }

        // Example: for players me, A (isFriend true) and B (isFriend false, findUser(B) not me),
        // friends is 1 and nonFriends is 1. Me is excluded only from nonFriends; the friends count
        // has no such check.
        val nonFriends = game.players.count {
            !userRepository.isFriend(it.id) && userRepository.findUser(it.id) != me
        }

        analytics.logEvent(FirebaseEvent.START_GAME_SUCCESS, listOf(friends.toString(), nonFriends.toString()))
    }

    /**
     * Builds a friend row whose bound user decides the row's label, avatar and selected state.
     */
    private fun createViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<User> {
        val binding = RowFriendBinding.inflate(LayoutInflater.from(context), parent, false)

        return object : BindableViewHolder<User>(binding.root) {
            // The selected state is worked out again on every bind, so a recycled row shows the
            // current choice and not a stale one.
            override fun bind(item: User) {
                binding.userName = item.userName
                binding.imageUrl = item.avatarUrl
                binding.isSelected = viewModel.contains(item.id)

                // The same listener serves both the whole row and the add button. After
                // viewModel.add, the selected state is read back from the view model, not assumed.
                val onClickListener = View.OnClickListener {
                    viewModel.add(item)
                    binding.isSelected = viewModel.contains(item.id)
                }

                itemView.setOnClickListener(onClickListener)
                binding.addOpponentButton.setOnClickListener(onClickListener)
            }
        }
    }

}
