/*
 * Shows the player's game list, using a data-bound layout and a GamesFragmentViewModel taken from
 * the host activity, and passes user choices up to the activity through
 * GamesFragmentInteractionListener. Data flows from the view model's LiveData (games, errors,
 * selected id) into observers that redraw the list through GamesRecyclerViewHelper, stop the
 * refresh spinner and report the games to the activity. A broadcast receiver, registered in
 * onCreate and unregistered in onDestroy, reloads a single game when a push update arrives. Games
 * with an open invitation show an accept or reject dialog, and the answer goes through
 * model.respondInvitation.
 */
package nl.valneno.nummi.fragments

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
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.valneno.nummi.OptionsActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.databinding.ActivityGamesBinding
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.interfaces.GamesFragmentInteractionListener
import nl.valneno.nummi.interfaces.OnGameClickListener
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.RandomOpponent
import nl.valneno.nummi.models.ResponseError
import nl.valneno.nummi.util.AlertDialogHelper
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.GamesRecyclerViewHelper
import nl.valneno.nummi.util.PlayerStringHelper
import nl.valneno.nummi.util.RateAppHelper
import nl.valneno.nummi.util.RemoteConfig
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel

/**
 * Screen implement by GamesFragment (Game List)
 */
@AndroidEntryPoint
class GamesFragment : Hilt_GamesFragment(), OnGameClickListener {

    /**
     * Scoped to the activity, not the fragment, so the instance outlives this fragment's view and
     * is the same one any other caller gets when it asks the activity for this type.
     */
    private val model: GamesFragmentViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /**
     * Hilt fills these fields when the fragment attaches, so they must not be read before
     * onAttach.
     */
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var dialogFactory: DialogFactory
    @Inject lateinit var gamesRecyclerViewHelper: GamesRecyclerViewHelper
    @Inject lateinit var me: Me
    @Inject lateinit var rateAppHelper: RateAppHelper
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var userRepository: UserRepository

    /**
     * Set only when the host context implements the interface; while it is null, every call made
     * through it does nothing.
     */
    private var onFragmentInteractionListener: GamesFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
        // Registered once per fragment instance, not per view, and paired with the unregister in
        // onDestroy; moving one of the two calls means leaking the receiver or unregistering one
        // that was never registered.
        registerForGCMUpdates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The generic inflate returns ViewDataBinding, so it is cast to the layout's own binding
        // type; attachToParent is false because the fragment manager adds the root view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_games, container, false) as ActivityGamesBinding

        // Configure SwipeRefreshLayout
        binding.swipeContainer.setOnRefreshListener {
            // The spinner is not stopped here; onChangeGames or onChangeApiError turns it off when
            // the load answers.
            model.loadNewestGames(false)
        }

        // Configure Binding
        binding.lifecycleOwner = this
        binding.model = model
        binding.listener = this
        binding.userRepository = userRepository
        // Both buttons lead to the same start-game path, so each click logs the same analytics
        // event.
        binding.newGameButton.setOnClickListener { _ ->
            didSelectStartGame()
        }
        binding.startGameButton.setOnClickListener { _ ->
            didSelectStartGame()
        }
        binding.inviteFriendsButton.setOnClickListener { _ ->
            didSelectInviteFriends()
        }
        // A method reference needs a (View) signature, which is why onClearAllEndedGamesButton
        // takes a View it never uses.
        binding.endedGamesLayout.clearButton.setOnClickListener(this::onClearAllEndedGamesButton)

        // Setup recyclerView
        gamesRecyclerViewHelper.setup(binding, this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner so they are dropped with the view; if a LiveData is
        // null, the safe call means nothing is observed.
        model.games?.observe(viewLifecycleOwner, Observer { onChangeGames(it) })
        model.gamesError?.observe(viewLifecycleOwner, Observer { onChangeApiError(it) })
        model.selectedGameId?.observe(viewLifecycleOwner, Observer { onChangeSelectedGame(it) })

        // Runs on every view creation, so coming back to this screen triggers a fresh load.
        model.loadNewestGames()

        // Copies the remote colour into the model's startButtonColor, where the bound layout can
        // read it.
        remoteConfig.buttonStartGameColor.observe(viewLifecycleOwner, Observer {
            model.startButtonColor?.value = it
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GamesFragmentInteractionListener) {
            onFragmentInteractionListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from OptionsActivity or a game counts as a new view
        // of the list.
        analytics.setScreenName(activity, FirebaseScreenName.GAME_LIST)
    }

    override fun onDestroy() {
        // If the fragment is no longer tied to an activity at this point, the receiver is not
        // unregistered.
        activity?.unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Registers the receiver for game list updates sent after a push message
     */
    private fun registerForGCMUpdates() {
        // This action string must match the one used when the push update is broadcast, or the
        // receiver never fires.
        activity?.registerReceiver(broadcastReceiver, IntentFilter("nl.valneno.nummi.push_received_action_update_game_list"))
    }

    // MARK: - Menu
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_options -> startActivity(Intent(activity, OptionsActivity::class.java))
            // Uses the default argument of loadNewestGames, unlike the swipe refresh, which passes
            // false.
            R.id.menu_refresh -> model.loadNewestGames()
        }
        return super.onOptionsItemSelected(item)
    }

    // MARK: - User interactions
    override fun didSelectGame(game: Game) {
        // A game in the INITIATED player state is an open invitation, so it shows the accept or
        // reject dialog instead of opening the game.
        if (game.playerState == Game.PlayerState.INITIATED) {
            showInvitationOfGame(game)
        } else {
            analytics.logEvent(FirebaseEvent.GAME_OPEN)
            onFragmentInteractionListener?.didSelectGame(game)
        }
    }

    fun didSelectInviteFriends() {
        analytics.logEvent(FirebaseEvent.FDL_SENT_EMPTY_STATE)
        onFragmentInteractionListener?.didSelectInviteFriends()
    }

    override fun didSelectDeleteGame(game: Game) {
        val builder = AlertDialog.Builder(AlertDialogHelper.alertDialogTheme(context))
        builder
            .setTitle(R.string.delete_game)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                sendInviteWithdrawnEvent(game)
                // The analytics event is sent first, while the game object still holds the state
                // that sendInviteWithdrawnEvent checks.
                model.deleteGame(game)
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    private fun sendInviteWithdrawnEvent(game: Game) {
        // Only a pending game the player was invited to counts as a withdrawn invitation; other
        // deletions log nothing.
        if (game.playerState == Game.PlayerState.INITIATED &&
            game.gameState == Game.State.PENDING) {
            val opponents = game.getOpponents(me.userID)
            val randomOpponentCount = opponents.count { it.id == RandomOpponent.RANDOM_OPPONENT_ID }
            // Example: opponents [random, friend A, friend B] give a random count of 1 and a
            // friend count of 3 - 1 = 2, logged as ["2", "1"].
            val friendOpponentCount = game.getOpponents(me.userID).size - randomOpponentCount
            analytics.logEvent(FirebaseEvent.GAME_INVITE_WITHDRAWN, listOf(
                friendOpponentCount.toString(),
                randomOpponentCount.toString()
            ))
        }
    }

    override fun didSelectStartGame() {
        analytics.logEvent(FirebaseEvent.BUTTON_STARTGAME_CLICK)
        onFragmentInteractionListener?.didSelectStartGame()
    }

    override fun didSelectDeleteEndedGames() {
        val builder = AlertDialog.Builder(AlertDialogHelper.alertDialogTheme(context))
        builder
            .setTitle(R.string.are_you_sure_you_want_to_delete_all_ended_games_)
            .setMessage(R.string.delete_all_ended_games)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                model.deleteAllEndedGames()
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    // MARK: - Business logic methods
    fun showInvitationOfGame(game: Game) {
        // Show popup to the user
        val message = getString(R.string.you_have_received_an_invitation_to_play_a_game_of_nummi_with_)
        // Every player id is looked up, and ids that the repository cannot find are dropped; for
        // three players with two known, the dialog names only those two.
        val opponents = game.players.mapNotNull { userRepository.findUser(it.id) }.toMutableList()
        val titleText = PlayerStringHelper.create(opponents)
        val builder = AlertDialog.Builder(AlertDialogHelper.alertDialogTheme(context))
        // Not cancelable, so the dialog can only close through Accept or Reject.
        builder
            .setTitle(R.string.new_invitation_)
            .setMessage(message + titleText)
            .setCancelable(false)
            .setNegativeButton(R.string.reject) { _, _ ->
                respondGameInvitation(game, false)
            }
            .setPositiveButton(R.string.accept) { _, _ ->
                respondGameInvitation(game, true)
            }
            .show()
    }

    private fun respondGameInvitation(game: Game, accepted: Boolean) {
        if (accepted) {
            analytics.logEvent(FirebaseEvent.GAME_INVITE_ACCEPTED)
        } else {
            analytics.logEvent(FirebaseEvent.GAME_INVITE_REJECTED)
        }
        // The observer is attached before the request is sent, so the updated game is delivered to
        // updateGameFragment.
        model.gameToUpdate?.observe(viewLifecycleOwner, Observer { updateGameFragment(it) })
        model.respondInvitation(game, accepted)
    }

    private fun updateGameFragment(game: Game?) {
        game?.let {
            onFragmentInteractionListener?.didUpdateGames(listOf(it))
        }
    }

    private fun onChangeGames(games: List<Game>?) {
        games?.let { _games ->
            val selectedGameId = model.selectedGameId?.value ?: 0
            gamesRecyclerViewHelper.refresh(_games, selectedGameId)
            val swipeRefreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
            // Stops the swipe spinner once data has arrived, whether the load came from a swipe,
            // the menu or a push.
            swipeRefreshView.isRefreshing = false
            // The activity gets the whole list on every change, not only the games that changed.
            onFragmentInteractionListener?.didUpdateGames(_games)
        }
    }

    private fun onChangeApiError(error: ResponseError?) {
        error?.let {
            showSnackbarMessage(it.errorMessage)
            val swipeRefreshView = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container)
            swipeRefreshView.isRefreshing = false
        }
    }

    private fun onChangeSelectedGame(selectedId: Int?) {
        val id = selectedId ?: 0
        // Redraws with the current list and the new selection; before any games have loaded it
        // redraws an empty list.
        gamesRecyclerViewHelper.refresh(model.games?.value ?: emptyList(), id)
    }

    private fun onClearAllEndedGamesButton(view: View) {
        // Same action as didSelectDeleteEndedGames, but its confirmation dialog comes from
        // DialogFactory rather than being built here.
        dialogFactory.createDeleteAllGamesDialog(context) {
            model.deleteAllEndedGames()
        }.show()
    }

    private val broadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // A missing extra yields -1, which fails the check below, so only ids of 0 and up
                // cause a reload.
                val id = intent.getIntExtra("game_id", -1)
                if (id > -1) {
                    model?.reloadGame(id)
                }
            } catch (e: Exception) {
                // Exceptions are printed and not rethrown, so a failed reload never escapes
                // onReceive.
                e.printStackTrace()
            }
        }
    }

}
