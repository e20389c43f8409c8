/*
 * Shows one game on screen (board, tile rack, action-bar header, chat badge and end-of-game panel)
 * and passes the player's menu actions to a GamePresenter. onCreateView builds the Board, Rack and
 * helper objects around the bound views. onActivityCreated sets up the action bar, reads the game
 * from the host activity's intent, asks the view model to load players and registers broadcast
 * receivers. When the view model reports players loaded, presentGameWithHistory pushes the current
 * game into the board, rack, title, badge and panel. The presenter calls back through the
 * GameContract.GameView methods. The mutable game field is the shared state, and most actions do
 * nothing while it is null.
 */
package nl.valneno.nummi.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.valneno.nummi.BattleActivity
import nl.valneno.nummi.ChatActivity
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.GameRulesActivity
import nl.valneno.nummi.MainActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.controllers.HistoryController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.databinding.ActivityGameBinding
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.http.ApiError
import nl.valneno.nummi.interfaces.GameFragmentInteractionListener
import nl.valneno.nummi.models.FirebaseScreenName
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.History
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.User
import nl.valneno.nummi.presenters.GameContract
import nl.valneno.nummi.presenters.GamePresenter
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.Board
import nl.valneno.nummi.util.BoardViewHighlightHelper
import nl.valneno.nummi.util.Constants
import nl.valneno.nummi.util.GameAdHelper
import nl.valneno.nummi.util.GameHistoryHelper
import nl.valneno.nummi.util.GameOptionMenuHelper
import nl.valneno.nummi.util.GameTileHelper
import nl.valneno.nummi.util.ImagePersistenceUtil
import nl.valneno.nummi.util.IntentFactory
import nl.valneno.nummi.util.ProgressDialogHelper
import nl.valneno.nummi.util.Rack
import nl.valneno.nummi.util.RackViewTileHandler
import nl.valneno.nummi.util.RateAppHelper
import nl.valneno.nummi.util.Screenshot
import nl.valneno.nummi.viewmodels.GameViewModel
import nl.valneno.nummi.views.ActionBarHeader
import nl.valneno.nummi.views.BoardView
import nl.valneno.nummi.views.RackView

@AndroidEntryPoint
class GameFragment : Hilt_GameFragment(), GameContract.GameView {
    /**
     * Reused for every update, so each call replaces the game extra. It is handed to the activity
     * as its result only when no interaction listener is attached.
     */
    private val resultIntent = Intent()
    /**
     * Captured when the options menu is created or prepared; until then updateChatButton returns
     * without drawing.
     */
    private var chatMenuItem: MenuItem? = null
    private var headerView: ActionBarHeader? = null
    private var intentFilterGame: IntentFilter? = null
    private var intentFilterChat: IntentFilter? = null
    private var intentFilterBackground: IntentFilter? = null
    /**
     * Root of the game content from the binding, exposed read-only for collaborators that receive
     * this fragment.
     */
    var gameFragmentView: RelativeLayout? = null
        private set
    /**
     * The game on display. It is set from the launch intent, from presenter callbacks or from
     * updateGameFromGameList, and stays null until one of those runs.
     */
    var game: Game? = null
        private set
    var gameTileHelper: GameTileHelper? = null
        private set
    var rack: Rack? = null
        private set
    private var rackViewTileHandler: RackViewTileHandler? = null
    var board: Board? = null
        private set
    private var gameHistoryListener: GameHistoryHelper? = null
    /**
     * Built in onCreateView; every server request (reload, rematch, move, pass) goes through it.
     */
    private var mActionListener: GamePresenter? = null
    /**
     * Set in onAttach only when the host implements the interface. Whether it is null decides how
     * updated games are passed back in updateGameListForGame.
     */
    private var listener: GameFragmentInteractionListener? = null
    /**
     * Scoped to this fragment, so its LiveData survives configuration changes together with the
     * fragment's view model store.
     */
    private val gameViewModel: GameViewModel by viewModels()

    @Inject
    lateinit var gameAdListener: GameAdHelper
    @Inject
    lateinit var me: Me
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var gameController: GameController
    @Inject
    lateinit var historyController: HistoryController
    @Inject
    lateinit var imagePersistenceUtil: ImagePersistenceUtil
    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var rateAppHelper: RateAppHelper
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGameBinding

    /**
     * Reports 0 when no game is loaded yet.
     */
    val gameID: Int
        get() = if (game != null) game!!.gameID else 0

    /**
     * Throws a NullPointerException if read before onCreateView has created the board; the same
     * holds for rackView below.
     */
    val boardView: BoardView
        get() = board!!.boardView

    val rackView: RackView
        get() = rack!!.rackView

    /**
     * The rack's new height is not applied at once: a one-shot layout listener waits for the next
     * layout pass and then sets the rack to the single-row height.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Wait for the new layout before resizing the rack.
        rackView.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                context?.let {
                    // Read inside the layout callback, so the dimension comes from the resources
                    // of the configuration now in effect.
                    val landscapeToRackViewHeightInPixels = this@GameFragment.resources.getDimension(R.dimen.rack_height_single_row)
                    val layoutParams = rackView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.height = landscapeToRackViewHeightInPixels.toInt()
                    rackView.layoutParams = layoutParams

                    // Remove the globalOnLayoutListener.
                    rackView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View?
        //--------------------------
        // Inflate view with DataBinding
        //--------------------------
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_game, container, false)
        binding.gameEndedView.closeButton.setOnClickListener {
            onClickGameEndedViewCloseButton(it)
        }
        binding.gameEndedView.shareButton.setOnClickListener {
            onClickGameEndedViewShareButton(it)
        }
        binding.gameEndedView.rematchButton.setOnClickListener {
            onClickGameEndedViewRematchButton(it)
        }

        // Setting the model and lifecycle owner lets layout expressions observe the view model's
        // LiveData and stop observing when this fragment is destroyed.
        binding.model = gameViewModel
        binding.lifecycleOwner = this

        view = binding.root

        val boardView : BoardView = binding.boardView
        // Gives the board view a back-reference to this fragment so it can call its public
        // methods.
        boardView.setGameFragment(this)

        val rackView = binding.rackView
        gameFragmentView = binding.gameView

        board = Board(boardView)
        gameTileHelper = GameTileHelper(this)
        rack = Rack(rackView, gameTileHelper!!)
        rackViewTileHandler = RackViewTileHandler(rack!!)
        gameHistoryListener = GameHistoryHelper(this, historyController)
        // The injected ad helper is cast to GameContract.GameAd; the cast throws a
        // ClassCastException if the helper does not implement that interface.
        mActionListener = GamePresenter(activity, this, gameController, gameAdListener as GameContract.GameAd, analytics, me)

        // Fires after loadPlayers completes. Only a true value renders the game, and it does so
        // with show=false so the history is not displayed. A null value, set in
        // updateGameFromGameList, is ignored.
        gameViewModel.playersLoaded?.observe(viewLifecycleOwner,
            Observer<Boolean> {
                if (it == true) {
                    presentGameWithHistory(
                        game,
                        false
                    )
                }
            }
        )

        return view
    }

    /**
     * The landscape preference is read on every resume. It can only switch the orientation to
     * landscape; when the setting is off, the current requested orientation is left as is.
     */
    override fun onResume() {
        super.onResume()

        if (activity != null) {
            analytics.setScreenName(requireActivity(), FirebaseScreenName.GAME)
        }

        // Force landscape when set in the preferences
        val settings = PreferenceManager.getDefaultSharedPreferences(activity)
        val forceLandscape = settings.getBoolean(Constants.kForceLandscape, false)
        if (forceLandscape) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * The order here matters. The custom action-bar view must be installed before the header is
     * looked up inside it, and the game must be read from the intent before loadPlayers receives
     * it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        gameAdListener.preloadAd(requireActivity())

        val actionBarLayout = LayoutInflater.from(
            activity
        ).inflate(R.layout.actionbar_custom, null)

        val viewGroup: ViewGroup = actionBarLayout as ViewGroup
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar!!.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowCustomEnabled(true)

            // Exact class match: when the host is GameActivity the header is left-aligned with an
            // up arrow; any other host shows the launcher logo, no up arrow and a centered header.
            if (requireActivity().javaClass == GameActivity::class.java) {
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setCustomView(viewGroup, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT or Gravity.CENTER_VERTICAL))        }
            else {
                actionBar.setLogo(R.drawable.ic_launcher)
                actionBar.setDisplayUseLogoEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setDisplayHomeAsUpEnabled(false)
                actionBar.setCustomView(viewGroup, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER))        }
        }

        // Both the support action bar and its custom view are asserted non-null, so a host without
        // an action bar throws here.
        headerView = (activity as AppCompatActivity).getSupportActionBar()!!.getCustomView().findViewById(R.id.header)
        headerView!!.setOnClickListener(headerTapListener)

        setHasOptionsMenu(true)

        //sent via an intent
        if (requireActivity().intent != null) {
            // The same extra key is used when passing the game to BattleActivity and ChatActivity
            // and in the result intent.
            if (requireActivity().intent.hasExtra("nl.valneno.nummi.game_sent_by_intent")) {
                val bundle = requireActivity().intent.extras
                game = bundle!!.getParcelable("nl.valneno.nummi.game_sent_by_intent")
            }
        }

        // If the intent carried no game, null is passed on, and presentGameWithHistory later
        // returns early.
        gameViewModel.loadPlayers(game)

        //listening to changes trough the GCM (online)
        registerForGCMUpdates()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GameFragmentInteractionListener) {
            listener = context
        }
    }

    /**
     * Unregisters the three receiver instances that registerForGCMUpdates registered; the same
     * objects must be passed so the registrations match.
     */
    override fun onDestroy() {
        //unregister from GCMlisteners
        requireActivity().unregisterReceiver(intentReceiverGame)
        requireActivity().unregisterReceiver(intentReceiverChat)
        requireActivity().unregisterReceiver(intentReceiverBackground)

        super.onDestroy()
    }

    private val headerTapListener = View.OnClickListener { view ->
        showDetails()
    }

    /**
     * Does nothing without a game; otherwise it opens BattleActivity with the game as a parcelable
     * extra.
     */
    protected fun showDetails() {
        if (game != null) {
            val intent = Intent(activity, BattleActivity::class.java)
            intent.putExtra("nl.valneno.nummi.game_sent_by_intent", game)
            startActivity(intent)
        }
    }

    /**
     * A broadcast applies only when its game_id matches the current game. The missing-extra
     * default of -1 is meant never to match. With no game loaded, game!! throws and the catch
     * drops the broadcast.
     */
    private val intentReceiverGame = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent != null && intent.extras != null) {
                    if (intent.getIntExtra("game_id", -1) == game!!.gameID) {
                        reloadGame(true)
                    }
                }
            }
            catch (ignored : Exception) {}
        }
    }

    /**
     * Setting messagesCount to messagesRead + 1 makes read < count, so the badge appears. For
     * example, read 4 gives count 5. The change is then pushed to the list or activity result.
     */
    private val intentReceiverChat = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val intGame = intent.getIntExtra("game_id", -1)

            (game)?.let {
                if(intGame == it.gameID) {
                    it.messagesCount = (it.messagesRead + 1)
                    updateChatButton()
                    updateGameListForGame(it)
                }
            }
        }
    }

    /**
     * Redraws the board background on request, no matter which game is open.
     */
    private val intentReceiverBackground = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            board!!.editBackground()
        }
    }

    /**
     * Each receiver listens for one action string and is registered on the host activity, not the
     * fragment.
     */
    private fun registerForGCMUpdates() {
        intentFilterGame = IntentFilter("nl.valneno.nummi.push_received_action_update_board_game")
        intentFilterChat = IntentFilter("nl.valneno.nummi.push_received_action_update_chat_messages")
        intentFilterBackground = IntentFilter("nl.valneno.nummi.broadcastmessage_to_update_bg_immediately")

        requireActivity().registerReceiver(intentReceiverGame, intentFilterGame)
        requireActivity().registerReceiver(intentReceiverChat, intentFilterChat)
        requireActivity().registerReceiver(intentReceiverBackground, intentFilterBackground)
    }

    //--------------------------
    // OptionMenuItems
    //--------------------------
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Refreshes the badge every time the menu is prepared, so it follows the latest read/count
        // values.
        chatMenuItem = menu.findItem(R.id.menu_game_chat)
        updateChatButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.game, menu)
        chatMenuItem = menu.findItem(R.id.menu_game_chat)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A new helper is built for each selection, wrapping the presenter as the user-action
        // listener.
        val helper = GameOptionMenuHelper(this, mActionListener as GameContract.UserActionListener?, dialogFactory, me)

        when (item.itemId) {
            R.id.menu_game_play -> {
                // The rate-reminder check runs on a background dispatcher, and the move is then
                // made on the main thread. If the activity is gone, the coroutine returns and no
                // move is made.
                CoroutineScope(Dispatchers.Default).launch {
                    val context = activity ?: return@launch
                    val showRateReminder = rateAppHelper.shouldShowDialog(context)
                    withContext(Dispatchers.Main) {
                        helper.makeMove(showRateReminder)
                    }
                }
            }
            R.id.menu_game_pick -> {
                helper.makePass()
            }
            R.id.menu_game_rules -> {
                onClickGameRulesOption()
            }
            R.id.menu_game_history -> {
                // show=true, unlike the automatic load, so the history is actually displayed.
                gameHistoryListener!!.getAndShowHistory(game, isVisible, true)
            }
            R.id.menu_game_chat -> {
                game?.let {
                    val intent = Intent(activity, ChatActivity::class.java)
                    intent.putExtra("nl.valneno.nummi.game_sent_by_intent", it)
                    // Request code 38 is matched in onActivityResult to handle the return from
                    // chat.
                    startActivityForResult(intent, 38)
                }
            }
            R.id.menu_game_sort -> {
                rackViewTileHandler!!.sortRack()
            }
            R.id.menu_game_refresh -> {
                reloadGame(false)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On return from chat: reload without a toast, mark all messages as read, pass on the
        // updated game and redraw the badge without the dot.
        if (requestCode == 38 && resultCode == Activity.RESULT_OK) {
            reloadGame(false)

            game?.let {
                it.messagesRead = it.messagesCount
                updateGameListForGame(it)
            }
            updateChatButton()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    //--------------------------
    // Actions
    //--------------------------
    private fun reloadGame(showToast: Boolean) {
        if (game != null)
            reloadGameForID(game!!.gameID, showToast)
    }

    /**
     * Reload a game from the server
     * @param gameID
     * @param showToast
     */
    private fun reloadGameForID(gameID: Int, showToast: Boolean) {
        // The progress dialog, the your-turn message and whether this fragment is attached are all
        // passed to the presenter, which performs the fetch.
        val dialog = ProgressDialogHelper().createProgressDialog(context, getString(R.string.reloading_game))

        mActionListener!!.getGameForID(gameID, getString(R.string.it_is_now_your_turn_), dialog, showToast, isAdded)
    }

    /**
     * The main render path, used by the presenter and by the players-loaded observer. A null game
     * is ignored. Otherwise the field is replaced and history is fetched, showing it only when
     * show is true.
     */
    override fun presentGameWithHistory(g: Game?, show: Boolean) {
        if (g == null) {
            return
        }

        game = g

        if (gameHistoryListener != null) {
            gameHistoryListener!!.getAndShowHistory(g, isVisible, show)
        }

        //set the game on the board
        if (rack != null && rack!!.singleRowHeight > 0 && rack != null) {
            rack!!.collapseRack()
        }

        //load the board
        boardView.post {board?.loadTilesForGame(game)}
        rackView.post {rack?.loadRackForGame(game)}
        updateTitle()
        updateChatButton()

        //check if the game has ended...
        binding.gameEndedView.root.visibility = if (g.ended_by != null) View.VISIBLE else View.GONE
        binding.gameEndedView.opponentsString = createOpponentString(g)
        // wonByMe is true only when the game ended by a win and the user who ended it is the
        // current user. If the current user ended it for any reason other than "won", wonByMe
        // stays false.
        val won = g.endedByReason == "won"

        binding.gameEndedView.won = won
        var wonByMe = false
        if (g.ended_by != null) {
            val user = g.ended_by!!.user
            if (user == me.userID) {
                wonByMe = won
            }
        }
        binding.gameEndedView.wonByMe = wonByMe
    }

    /**
     * Only the first turn of the history is highlighted; a null or empty turn list leaves the
     * board unchanged.
     */
    override fun highlightNewAndMovedTiles(h: History?) {
        if (h != null) {
            val turns = h.turns
            if (turns != null && turns.size > 0) {
                val model = turns[0]
                val highlighter = BoardViewHighlightHelper(board!!)
                highlighter.highlightNewAndMovedTiles(model)
            }
        }
    }

    //--------------------------
    // TitleUpdates
    //--------------------------
    private fun updateTitle() {
        headerView!!.updateForGame(game, userRepository, me)
    }

    /**
     * Builds the chat icon as a bitmap: the badge's horizontal center sits on the icon's right
     * edge, widening the bitmap by half the badge width. With a 48 px icon and 16 px badge, the
     * badge spans 40..56 and the bitmap is 56 wide. The badge is drawn only while read < count.
     */
    fun updateChatButton() {
        if (chatMenuItem != null) {
            // Returns while detached, because the drawables need a context.
            context ?: return

            val chatIcon = ContextCompat.getDrawable(requireContext(), R.drawable.chat)
            val badgeIcon = ContextCompat.getDrawable(requireContext(), R.drawable.badge)

            chatIcon?.setBounds(0, 0, chatIcon.intrinsicWidth, chatIcon.intrinsicHeight)
            badgeIcon?.setBounds(
                chatIcon!!.intrinsicWidth - badgeIcon!!.intrinsicWidth / 2,
                0,
                chatIcon.intrinsicWidth + badgeIcon.intrinsicWidth / 2,
                badgeIcon.intrinsicHeight
            )

            val bitmap: Bitmap = Bitmap.createBitmap(
                chatIcon!!.intrinsicWidth + badgeIcon!!.intrinsicWidth / 2,
                chatIcon.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas: Canvas = Canvas(bitmap)
            chatIcon.draw(canvas)

            game?.let {
                val read = it.messagesRead
                val count = it.messagesCount

                if (read < count) {
                    // display badge:
                    badgeIcon.draw(canvas)
                }
            }

            val newChatIcon = BitmapDrawable(resources, bitmap)
            chatMenuItem!!.setIcon(newChatIcon)
        }
    }

    //--------------------------
    // Contract Delegates
    //--------------------------
    /**
     * Update the game used in the activity and send the updates elsewhere
     * @param g the updated game
     */
    override fun updateGameListForGame(g: Game) {
        if (!isAdded) {
            return
        }

        if (gameViewModel.game != null) {
            gameViewModel.game!!.value = g
        }

        if (listener != null) {
            // Large: Update the game list+detailView
            listener!!.didUpdateGame(this, g)
        }
        else {
            // Normal: Reset the intent as parent activity in MainActivity.
            resultIntent.putExtra("nl.valneno.nummi.game_sent_by_intent", g)
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    /**
     * A newly started game is only passed to the list or result; it is not rendered here.
     */
    override fun startNewGame(game: Game) {
        updateGameListForGame(game)
    }

    override fun showRateAppDialog() {
        showRateAppDialogIfNeeded()
    }

    override fun showToast(toast: String) {
        if (isAdded) {
            Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resets playersLoaded to null first so the observer sees a change. loadPlayers then emits
     * true again, which renders the new game.
     */
    fun updateGameFromGameList(g: Game) {
        game = g
        gameViewModel.playersLoaded.value = null
        gameViewModel.loadPlayers(game)
    }

    /**
     * A 404 means the game no longer exists, so the user is sent back to a refreshed game list.
     * Other errors go to ApiError's own handling. Nothing happens while detached.
     */
    override fun HandleError(error: ApiError) {
        if (isAdded) {
            if (error.statusCode == 404) {
                // Game not found

                goBackToGameList()
            } else {
                error.handleError(activity, true)
            }
        }
    }

    //--------------------------
    // ActionBar Buttons
    //--------------------------
    private fun onClickGameRulesOption() {
        val intent = Intent(context, GameRulesActivity::class.java)
        startActivity(intent)
    }

    private fun onClickGameEndedViewCloseButton(view: View) {
        binding.gameEndedView.root.visibility = View.GONE
    }

    /**
     * Takes a screenshot of the game, saves it as a JPEG and shares its URI. Nothing happens if no
     * screenshot is produced or the fragment is detached.
     */
    private fun onClickGameEndedViewShareButton(view: View) {
        val screenshot = Screenshot.getScreenshotOfGame(game, context)
        if (screenshot != null) {
            context?.let {
                val screenShotUri = imagePersistenceUtil.createAndPersistBitmap(it, screenshot, ".jpg")
                showShareSheet(screenShotUri)
            }
        }
    }

    /**
     * Invites the game's opponents (everyone except the current user) to a new game. The progress
     * dialog is created before the presenter is checked.
     */
    private fun onClickGameEndedViewRematchButton(view: View) {
        if (game != null) {
            val dialog = ProgressDialogHelper().createProgressDialog(context, resources.getString(R.string.sending_invitations))
            mActionListener?.let {
                val users = game!!.getOpponents(me.userID)
                it.startNewGameWithPlayers(users, resources.getString(R.string.succes_game_created), dialog, isAdded)
            }
        }
    }

    //--------------------------
    // Share game actions
    //--------------------------
    private fun showShareSheet(screenShotUri: Uri?) {
        // Sharing happens only when a URI exists and the user who ended the game is found in the
        // repository; otherwise nothing is shown.
        if (game != null && context != null) {
            screenShotUri?.let {

                val userID = game?.ended_by?.user
                val endedBy = userRepository.findUser(userID)
                endedBy?.let {
                    game?.let {
                        val opponents = createOpponentString(it)
                        val intent = intentFactory.shareGameIntent(requireContext(), game!!, opponents, me, screenShotUri)

                        context?.startActivity(intent)
                    }
                }
            }
        }
    }

    // Intern function
    private fun createOpponentString(game: Game): String {
        val collaborators: MutableList<User> = ArrayList()
        for (user in game.getOpponents(me.userID)) {
            val collaborator = userRepository.findUser(user.id)
            if (collaborator != null) {
                collaborators.add(collaborator)
            }
        }

        val opponents = collaborators.joinToString(", ") { it.userName }
        return opponents
    }

    //--------------------------
    // Rate app
    //--------------------------
    private fun showRateAppDialogIfNeeded() {
        // Shows the rating dialog when the helper decides it is due; only a positive answer leads
        // to the store page.
        activity?.let { activity ->
            rateAppHelper.showRatingDialogIfNeeded(activity) { isPositiveRating ->
                if (isPositiveRating) {
                    onPositiveRating()
                }
            }
        }
    }

    private fun onPositiveRating() {
        val intent = Intent(Intent.ACTION_VIEW)
        activity?.packageName?.let {
            intent.data = Uri.parse("market://details?id=" + it)
            startActivity(intent)
        }
    }

    /**
     * CLEAR_TOP brings an existing MainActivity to the front and closes the activities above it.
     * The force_refresh extra asks it to reload the game list.
     */
    private fun goBackToGameList() {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("nl.valneno.nummi.force_refresh", true)

        startActivity(intent)
    }

    //--------------------------
    // View
    //--------------------------
    fun toggleFullscreen() {
        if (isAdded) {
            if (listener != null) {
                listener!!.didClickView(this)
            }

            // Hide/show actionBar, default is show
            val actionBar = (activity as AppCompatActivity).supportActionBar
            if (actionBar!!.isShowing) {
                // hide the actionBar, in landscape you also get an extra usable area this way
                actionBar.hide()
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } else {
                // show the actionBar
                actionBar.show()
                requireActivity().window.setFlags(
                    0,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    companion object {
        private const val chatRequestCode = 38
    }
}
