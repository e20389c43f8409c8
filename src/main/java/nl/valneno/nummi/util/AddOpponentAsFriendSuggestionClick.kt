package nl.valneno.nummi.util

import nl.valneno.nummi.models.Suggestion
import nl.valneno.nummi.models.User

/**
 * The right button of the add-opponent suggestion: adds the opponent as a friend, then reports the
 * click.
 */
internal fun addOpponentAsFriendSuggestionClick(
    opponent: User,
    suggestionUtil: SuggestionUtil,
    onClickRightButton: (Suggestion.Type) -> Unit
): suspend () -> Unit = {
    suggestionUtil.friendController.addFriend(opponent)
    onClickRightButton(Suggestion.Type.ADD_OPPONENT_AS_FRIEND)
}
