/*
 * Lists report reasons, each pairing a display string resource with a fixed keyName.
 */
package nl.valneno.nummi.models

import nl.valneno.nummi.R

/**
 * Enumeration of the differente ReportUserType
 * @hide
 */
enum class ReportUserType(val nameResourceId: Int, val keyName: String) {
    INAPPROPRIATE_MESSAGES(R.string.report_user_type_inapproriate_messages, "inappropriate_message"),
    INAPPROPRIATE_NAME(R.string.report_user_type_inapproriate_name, "inappropriate_name"),
    /**
     * keyName differs from the constant name, so CURSING maps to "foul_language".
     */
    CURSING(R.string.report_user_type_cursing, "foul_language"),
    FOUL_PLAY(R.string.report_user_type_foul_play, "game_conduct"),
    INAPPROPRIATE_AVATAR(R.string.report_user_type_inapproriate_avatar, "offensive_avatar")
}
