package nl.valneno.nummi.models

import nl.valneno.nummi.R

/**
 * Enumeration of types on the invite dialog
 * @hide
 */
enum class InvitationEntryType(val titleId: Int, val messageId: Int) {
    /**
     * Both resource ids of an entry are shown together as the dialog title and message.
     */
    SIGN_UP(R.string.invitation_sign_up_title, R.string.invitation_sign_up_message),
    LOG_IN(R.string.invitation_log_in_title, R.string.invitation_log_in_message);
}
