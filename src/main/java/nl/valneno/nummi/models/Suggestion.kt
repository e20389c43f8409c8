/*
 * Holds the texts and click callbacks of a two-button prompt, plus a Type whose typeName gives it
 * a string key.
 */
package nl.valneno.nummi.models

import java.io.Serializable

open class Suggestion(
    val title: String,
    val message: String,
    val rightButtonText: String,
    val leftButtonText: String,
    onRightButtonClick: suspend () -> Unit,
    val type: Type,
    onLeftClickButton: (() -> Unit)? = null) : Serializable {

    /**
     * The right callback is suspending and required; the left one is plain and may be null.
     */
    val rightButtonCallBack = onRightButtonClick
    val leftButtonCallback = onLeftClickButton

    enum class Type(val typeName: String) {
        ADD_OPPONENT_AS_FRIEND("add_opponent_as_friend"),
        START_NEW_GAME("start_new_game"),
        NO_FRIENDS("no_friends")
    }
}
