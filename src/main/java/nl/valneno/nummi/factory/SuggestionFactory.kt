/*
 * Builds Suggestion prompts of three types, with title, message and button labels all read from
 * string resources through the given Context. Each method sets a type tag and passes the caller's
 * suspending right-button callback straight through. Only the start-new-game prompt also takes a
 * left-button callback, which is a plain, non-suspending function. Only the add-friend prompt
 * depends on other data, the opponent's user name, and all methods return a fresh Suggestion on
 * every call.
 */
package nl.valneno.nummi.factory

import android.content.Context
import javax.inject.Inject
import nl.valneno.nummi.R
import nl.valneno.nummi.models.Suggestion
import nl.valneno.nummi.models.User

open class SuggestionFactory @Inject constructor() {

    open fun createAddOpponentAsFriendSuggestion(
        opponent: User,
        context: Context,
        onRightButtonClick: suspend () -> Unit
    ) = Suggestion(
        title = context.getString(R.string.add_friend_search_friends_title),
        message = String.format(
            context.getString(R.string.suggestion_add_opponent_as_friend_message),
            opponent.userName
        ),
        rightButtonText = context.getString(R.string.suggestion_add_opponent_as_friend_right_button),
        leftButtonText = context.getString(R.string.suggestion_add_opponent_as_friend_left_button),
        onRightButtonClick = onRightButtonClick,
        type = Suggestion.Type.ADD_OPPONENT_AS_FRIEND
    )

    /**
     * Adds onLeftClickButton, so this prompt can react to both buttons.
     */
    open fun createStartNewGameSuggestion(
        context: Context,
        onRightButtonClick: suspend () -> Unit,
        onLeftClickButton: () -> Unit
    ) = Suggestion(
        title = context.getString(R.string.suggestion_start_new_game_title),
        message = context.getString(R.string.suggestion_start_new_game_message),
        rightButtonText = context.getString(R.string.suggestion_start_new_game_right_button),
        leftButtonText = context.getString(R.string.suggestion_add_opponent_as_friend_left_button),
        onRightButtonClick = onRightButtonClick,
        type = Suggestion.Type.START_NEW_GAME,
        onLeftClickButton = onLeftClickButton
    )

    /**
     * Takes no user, so its text comes from resources alone.
     */
    open fun createNoFriendSuggestion(
        context: Context,
        onRightButtonClick: suspend () -> Unit
    ) = Suggestion(
        title = context.getString(R.string.suggestion_no_friends_title),
        message = context.getString(R.string.suggestion_no_friends_message),
        rightButtonText = context.getString(R.string.suggestion_no_friends_right_button),
        leftButtonText = context.getString(R.string.suggestion_no_friends_left_button),
        onRightButtonClick = onRightButtonClick,
        type = Suggestion.Type.NO_FRIENDS
    )
}
