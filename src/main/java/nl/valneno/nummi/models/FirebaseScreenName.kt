/*
 * Maps each app screen to a readable screen name with spaces and capitals, for example FRIEND_LIST
 * to "Friend List".
 */
package nl.valneno.nummi.models

/**
 * Firebase screen name
 */
enum class FirebaseScreenName(val screenName: String) {

    GAME_LIST("Game List"),
    START_GAME("Start Game"),
    SETTINGS("Settings"),
    GAME("Game"),
    BATTLE("Battle"),
    USER("User"),
    FRIEND_LIST("Friend List"),
    ACCOUNT("Account"),
    RANKINGS("Rankings"),
    CHAT("Chat"),
    HISTORY("History"),
    REPORT_USER("Report User"),
    GAME_RULES("Game Rules")
}
