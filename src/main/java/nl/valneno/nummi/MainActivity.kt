/*
 * Hosts the games list and sends everything that opens a game into GameActivity for a result.
 * onCreate adds GamesFragment once and observes MainActivityViewModel for a game to open and for
 * API errors. It then registers for FCM, reads the launching intent, and shows either the
 * new-feature screen or one suggestion. Intents, fragment callbacks and the invitation sheet all
 * end in didSelectGame. Each game handed back by GameActivity or GameStartActivity is passed to
 * GamesFragmentViewModel.reloadGame, so the list stays current.
 */
package nl.valneno.nummi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.fcm.Registration
import nl.valneno.nummi.fragments.DynamicLinkInviteBottomSheetFragment
import nl.valneno.nummi.fragments.GamesFragment
import nl.valneno.nummi.fragments.SuggestionBottomSheetFragment
import nl.valneno.nummi.interfaces.GamesFragmentInteractionListener
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.InvitationEntryType
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.User
import nl.valneno.nummi.util.Analytics
import nl.valneno.nummi.util.Constants
import nl.valneno.nummi.util.DynamicLinkUtil
import nl.valneno.nummi.util.InvitationUtil
import nl.valneno.nummi.util.NewFeatureUtil
import nl.valneno.nummi.util.RemoteConfig
import nl.valneno.nummi.util.SuggestionUtil
import nl.valneno.nummi.viewmodels.GamesFragmentViewModel
import nl.valneno.nummi.viewmodels.MainActivityViewModel

/**
 * The games list. A tapped game opens in GameActivity, whose result is the updated game.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), GamesFragmentInteractionListener,
    DynamicLinkInviteBottomSheetFragment.BottomSheetFragmentListener {

    companion object {
        private const val REQUEST_GAME = 1
        private const val REQUEST_START_GAME = 2
        /**
         * Key for the Game sent to GameActivity, and the key onActivityResult reads the returned
         * game from, for both request codes.
         */
        private const val GAME_EXTRA = "nl.valneno.nummi.game_sent_by_intent"
    }

    @Inject lateinit var dynamicLinkUtil: DynamicLinkUtil
    @Inject lateinit var userController: UserController
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var newFeatureUtil: NewFeatureUtil
    @Inject lateinit var registration: Registration
    @Inject lateinit var invitationUtil: InvitationUtil
    @Inject lateinit var suggestionUtil: SuggestionUtil

    private val model: MainActivityViewModel by viewModels()
    private val gamesModel: GamesFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores GamesFragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GamesFragment())
                .commit()
        }
        // gameToShow is filled by readGame from handleIntent; a null value is skipped.
        model.gameToShow.observe(this, Observer { it?.let { game -> didSelectGame(game) } })
        model.apiError.observe(this, Observer { it?.handleError(this, true) })

        registration.fcmRegister(this)
        handleIntent(intent)

        // At most one of the two appears per start: showing the new-feature screen skips the
        // suggestion.
        if (newFeatureUtil.shouldShowNewFeature(this)) {
            startActivity(Intent(this, NewFeatureActivity::class.java))
        } else {
            showSuggestion()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent on the newest intent, so a recreated activity handles this one
        // again, which is why handleIntent strips the extras it acted on.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra("nl.valneno.nummi.force_refresh", false)) {
            gamesModel.loadNewestGames()
        }
        // 0 means absent, so an intent without the extra reads no game. Removing the extra keeps a
        // recreated activity from reading the same game twice.
        val gameId = intent.getIntExtra(Constants.INTENT_GAME_ID, 0)
        if (gameId != 0) {
            intent.removeExtra(Constants.INTENT_GAME_ID)
            model.readGame(gameId)
        }
        // Both the inviter id and the entry type must be present, otherwise the method returns
        // here. Removing the inviter id alone is enough to stop a repeat.
        val inviterId = intent.getStringExtra(Constants.INTENT_DYNAMIC_LINK_INVITATION_USER_ID) ?: return
        val entryType = intent.getSerializableExtra(Constants.INTENT_INVITATION_ENTRY) as? InvitationEntryType ?: return
        intent.removeExtra(Constants.INTENT_DYNAMIC_LINK_INVITATION_USER_ID)
        lifecycleScope.launch {
            // A null inviter shows nothing; otherwise the sheet reports its button through
            // onClickBottomSheetButton.
            val inviter = invitationUtil.addInviterAsFriend(inviterId) ?: return@launch
            DynamicLinkInviteBottomSheetFragment().apply {
                arguments = bundleOf(
                    Constants.INTENT_INVITATION_ENTRY to entryType,
                    "nl.valneno.nummi.opponent_picked" to inviter
                )
            }.show(supportFragmentManager, "invitation")
        }
    }

    private fun showSuggestion() = lifecycleScope.launch {
        suggestionUtil.context = this@MainActivity
        if (!suggestionUtil.shouldShowSuggestion()) return@launch
        // The lambda runs when a suggestion is clicked: it logs the type and reloads the newest
        // games. Only the first relevant suggestion is shown, and an empty list shows none.
        val suggestion = suggestionUtil.relevantSuggestions { type ->
            analytics.logEvent(FirebaseEvent.SUGGESTION_CLICK, listOf(type.typeName))
            gamesModel.loadNewestGames()
        }.firstOrNull() ?: return@launch
        analytics.logEvent(FirebaseEvent.SUGGESTION_SHOW, listOf(suggestion.type.typeName))
        SuggestionBottomSheetFragment.newInstance(suggestion).show(supportFragmentManager, "suggestion")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a game, such as a cancelled screen, changes nothing for either request.
        val game = data?.getParcelableExtra<Game>(GAME_EXTRA) ?: return
        when (requestCode) {
            REQUEST_GAME -> gamesModel.reloadGame(game)
            // A new game is added to the list, then opened; its GameActivity result comes back
            // under REQUEST_GAME and only reloads it.
            REQUEST_START_GAME -> {
                gamesModel.reloadGame(game)
                didSelectGame(game)
            }
        }
    }

    // MARK: - GamesFragmentInteractionListener
    override fun didUpdateGames(updatedGames: List<Game>) {
    }

    override fun didSelectGame(game: Game) {
        startActivityForResult(Intent(this, GameActivity::class.java).putExtra(GAME_EXTRA, game), REQUEST_GAME)
    }

    override fun didSelectStartGame() {
        startActivityForResult(Intent(this, GameStartActivity::class.java), REQUEST_START_GAME)
    }

    override fun didSelectInviteFriends() {
        lifecycleScope.launch {
            // A failure to fetch the link is swallowed and nothing is shared.
            val link = runCatching { userController.getDynamicInviteLink() }.getOrNull() ?: return@launch
            val shareBody = String.format(getString(R.string.invitation_share_text), Me.instance.user.userName, link.shareLink)
            val sharingIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareBody)
            startActivity(Intent.createChooser(sharingIntent, null))
        }
    }

    // MARK: - DynamicLinkInviteBottomSheetFragment.BottomSheetFragmentListener
    override fun onClickBottomSheetButton(type: InvitationEntryType, user: User) {
        // SIGN_UP shares an invite link. Any other type starts a game with the inviter, reloads it
        // into the list and opens it, or does nothing if starting fails.
        if (type == InvitationEntryType.SIGN_UP) {
            analytics.logEvent(FirebaseEvent.FDL_SENT_NEW_USER)
            didSelectInviteFriends()
        } else {
            analytics.logEvent(FirebaseEvent.FDL_START_GAME_CLICK)
            lifecycleScope.launch {
                val game = runCatching { invitationUtil.startGameWith(user) }.getOrNull() ?: return@launch
                gamesModel.reloadGame(game)
                didSelectGame(game)
            }
        }
    }
}
