/*
 * Builds the list of in-app suggestions (add a recent opponent as a friend, start a new game,
 * invite friends) and decides whether any should be shown on this launch. relevantSuggestions
 * loads the newest games and friends once and passes them to each builder, and each builder
 * returns null when its conditions are not met. Remote config values gate each kind, and private
 * shared preferences record which prompts were already given. The context property must be set
 * before any builder or shouldShowSuggestion runs.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.controllers.FriendController
import nl.valneno.nummi.controllers.GameController
import nl.valneno.nummi.controllers.UserController
import nl.valneno.nummi.data.UserRepository
import nl.valneno.nummi.factory.OpponentFactory
import nl.valneno.nummi.factory.SuggestionFactory
import nl.valneno.nummi.models.Friend
import nl.valneno.nummi.models.Game
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.models.Player
import nl.valneno.nummi.models.Suggestion

open class SuggestionUtil @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val userRepository: UserRepository,
    private val rateAppHelper: RateAppHelper,
    internal val friendController: FriendController,
    private val gameController: GameController,
    private val userController: UserController,
    private val me: Me,
    private val suggestionFactory: SuggestionFactory,
    private val opponentFactory: OpponentFactory,
) {

    companion object {
        const val SUGGESTION_PREFERENCES_KEY = "SUGGESTION_PREFERENCES_KEY"
        /**
         * The stored string, not the constant name, prefixes the per-opponent keys, so changing it
         * forgets every earlier "already asked" flag.
         */
        const val SUGGESTION_ADD_OPPONENT_AS_FRIEND_ALREADY_ASKED_KEY =
            "SUGGESTION_ALREADY_ASKED_KEY"
        const val SUGGESTION_START_NEW_GAME_ALREADY_ASKED_KEY =
            "SUGGESTION_START_NEW_GAME_ALREADY_ASKED_KEY"
    }

    /**
     * Lazy, so it is first read through context; touching it before context is assigned throws.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SUGGESTION_PREFERENCES_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Must be assigned by the caller before use; the preferences, resource strings and started
     * activities all go through it.
     */
    lateinit var context: Context

    /**
     * The list order is fixed as opponent, new game, no friends; null builders are dropped, and a
     * failed games or friends load is treated as an empty list.
     */
    open suspend fun relevantSuggestions(onClickRightButton: (Suggestion.Type) -> Unit): List<Suggestion> {
        val games = gameController.loadNewestGames().response ?: listOf()
        return listOfNotNull(
            addOpponentAsFriendSuggestion(games, onClickRightButton),
            startNewGameSuggestion(games, onClickRightButton),
            noFriendsSuggestion(
                friendController.getMyFriends().response ?: listOf(),
                onClickRightButton
            )
        )
    }

    open suspend fun shouldShowSuggestion(): Boolean {
        remoteConfig.ensureActive()
        val enabled = remoteConfig.suggestionsEnabled.value ?: false
        val onLaunchInterval = isOnLaunchInterval()
        // Both are needed: a missing remote flag counts as disabled, and isOnLaunchInterval limits
        // showing to some launches only.
        return enabled && onLaunchInterval
    }

    @VisibleForTesting
    open suspend fun addOpponentAsFriendSuggestion(
        games: List<Game>,
        onClickRightButton: (Suggestion.Type) -> Unit
    ): Suggestion? {
        // With no configured move threshold or no friends response, this suggestion is skipped
        // entirely.
        val minMoves = remoteConfig.suggestionAddOpponentAfterMoves.value ?: return null
        val friends = friendController.getMyFriends().response ?: return null
        // Runs before isFriend is checked in the filter below.
        userRepository.loadUsersFromFriends(friends, forceAPI = true)
        // For example, with minMoves 5 a game at turn 4 is ignored, and the first opponent from
        // the remaining games who is neither a friend nor already asked is picked.
        val opponent = games
            .filter { it.turn >= minMoves }
            .flatMap { it.getOpponents(me.userID) }
            .firstOrNull { isOpponentRelevantForAddOpponentAsFriendSuggestion(it) } ?: return null
        val user =
            userRepository.loadUser(opponent.id, opponent.token, opponent.updated_at) ?: return null
        // The flag is stored as soon as the suggestion is built, so this opponent is not offered
        // again even if the user never taps it.
        didProvideAddOpponentAsFriendSuggestion(user.id)
        return suggestionFactory.createAddOpponentAsFriendSuggestion(
            user,
            context,
            addOpponentAsFriendSuggestionClick(user, this, onClickRightButton)
        )
    }

    @VisibleForTesting
    open fun startNewGameSuggestion(
        games: List<Game>,
        onClickRightButton: (Suggestion.Type) -> Unit
    ): Suggestion? {
        // True only when none of the loaded games currently has this user as the player to move.
        val myTurn = !games.any { it.currentTurn?.id == me.userID }
        val minGames = remoteConfig.suggestionStartGameMinGames.value ?: return null
        // For example, with minGames 3 and 2 loaded games this is true.
        val notEnoughGames = games.size < minGames
        // The key carries the app version, so a dismissal only holds until the version changes.
        val notAsked = !sharedPreferences.getBoolean(
            alreadyAskedStartNewGameKey(SUGGESTION_START_NEW_GAME_ALREADY_ASKED_KEY), false
        )

        return if (myTurn && notEnoughGames && notAsked) {
            suggestionFactory.createStartNewGameSuggestion(
                context,
                {
                    // Starts a game against one random opponent before reporting the click.
                    gameController.startNewGameWithUsers(arrayListOf(opponentFactory.createRandomOpponent()))
                    onClickRightButton(Suggestion.Type.START_NEW_GAME)
                },
                {
                    // Stores the per-version flag so this prompt stops appearing for the current
                    // app version.
                    sharedPreferences.edit()
                        .putBoolean(
                            alreadyAskedStartNewGameKey(SUGGESTION_START_NEW_GAME_ALREADY_ASKED_KEY),
                            true
                        )
                        .apply()
                })
        } else null
    }

    @VisibleForTesting
    open fun noFriendsSuggestion(
        friends: List<Friend>,
        onClickRightButton: (Suggestion.Type) -> Unit
    ): Suggestion? {
        // Also shown when the friends request failed, since relevantSuggestions passes an empty
        // list then.
        return if (friends.isEmpty()) {
            suggestionFactory.createNoFriendSuggestion(context, {
                val shareURL = userController.getDynamicInviteLink()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // The invitation text is filled with this user's name and the invite link.
                val shareBody = String.format(
                    context.getString(R.string.invitation_share_text),
                    me.user.userName,
                    shareURL.shareLink
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                context.startActivity(Intent.createChooser(sharingIntent, "Share via: "))
                onClickRightButton(Suggestion.Type.NO_FRIENDS)
            })
        } else null
    }

    @VisibleForTesting
    fun isOpponentRelevantForAddOpponentAsFriendSuggestion(opponent: Player): Boolean {
        return !userRepository.isFriend(opponent.id) &&
                !sharedPreferences.getBoolean(
                    alreadyAskedKey(
                        SUGGESTION_ADD_OPPONENT_AS_FRIEND_ALREADY_ASKED_KEY,
                        opponent.id
                    ), false
                )
    }

    private fun didProvideAddOpponentAsFriendSuggestion(opponentId: Int) =
        sharedPreferences.edit()
            .putBoolean(
                alreadyAskedKey(
                    SUGGESTION_ADD_OPPONENT_AS_FRIEND_ALREADY_ASKED_KEY,
                    opponentId
                ), true
            ).apply()

    /**
     * For example, prefix "P" and opponent 42 give "P_42".
     */
    private fun alreadyAskedKey(prefix: String, opponentId: Int) = "${prefix}_${opponentId}"
    private fun alreadyAskedStartNewGameKey(prefix: String): String {
        return "${prefix}_${rateAppHelper.currentVersion(context)}"
    }

    private fun isOnLaunchInterval(): Boolean {
        val launchInterval = remoteConfig.suggestionStartGameMinLaunchesInterval.value ?: return false
        val openedTimes = rateAppHelper.launchPreferences(context).getInt(
            rateAppHelper.createLaunchedVersionKey(rateAppHelper.currentVersion(context)),
            0
        )
        // Zero is checked first to avoid a division by zero; with interval 3, launch counts 0, 3
        // and 6 pass while 7 does not.
        return if (launchInterval == 0) { false } else { (openedTimes % launchInterval) == 0 }
    }
}
