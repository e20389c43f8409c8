/*
 * Lists the analytics events the app can log. Each constant pairs the event name string with the
 * parameter key names that go with that event. parameterKeys defaults to an empty list, and most
 * events keep that default. Only eventName is a string value, so the logged name can differ from
 * the constant's name. For example, BUTTON_STARTGAME_CLICK logs "button_startgame_gamelist_click"
 * and LOGOUT logs "logout_success". Renaming a constant leaves the logged name unchanged. Editing
 * an eventName string changes what is logged, even where the constant name stays the same.
 */
package nl.valneno.nummi.models

/**
 * Firebase event and their parameters
 */
enum class FirebaseEvent(val eventName: String, val parameterKeys: List<String> = emptyList()) {

    //general buttons
    BUTTON_STARTGAME_CLICK("button_startgame_gamelist_click"),
    BUTTON_STARTGAME_STARTGAME_CLICK("button_startgame_startgame_click"),

    //start game / invite flow
    START_GAME_CANCEL("start_game_cancel"),
    /**
     * The keys "friends" and "random_opponents" are shared with GAME_INVITE_WITHDRAWN, so both
     * events expose the same parameter names.
     */
    START_GAME_SUCCESS("start_game_success", listOf("friends", "random_opponents")),
    START_GAME_FAILED("start_game_failed", listOf("reason")),
    GAME_OPEN("game_open"),
    CHAT_MESSAGE_SENT("chat_message_sent"),

    //game play
    GAME_MOVE_SUCCESS("game_move_success"),
    GAME_PICK_SUCCESS("game_pick_success"),
    GAME_MOVE_FAILED("game_move_failed"),
    GAME_PICK_FAILED("game_pick_failed"),
    GAME_WON("game_won"),
    GAME_PLAYER_FULLYSTARTED("game_player_fullystarted"),
    GAME_INVITE_ACCEPTED("game_invite_accepted"),
    GAME_INVITE_REJECTED("game_invite_rejected"),
    GAME_INVITE_WITHDRAWN("game_invite_withdrawn", listOf("friends", "random_opponents")),

    //friend search and add / delete
    USER_SEARCHED("user_searched", listOf("query")),
    FRIEND_ADDED_FROM_SEARCH("friend_added_from_search"),
    FRIEND_DELETED("friend_deleted"),

    //FDL Events
    FDL_SENT_SETTINGS("fdl_settings_click"),
    FDL_SENT_NEW_USER("fdl_new_user_click"),
    FDL_SENT_EMPTY_STATE("fdl_empty_state_click"),
    FDL_START_GAME_CLICK("fdl_start_game_click"),
    USER_INVITED_EMAIL("user_invited_email"),

    //invite people screen
    GAME_REVENGE_SUCCESS("game_revenge_success"),
    GAME_REVENGE_FAILED("game_revenge_failed"),
    CONTACTS_IMPORT_STARTED("contacts_import_started"),
    FRIEND_ADDED_FROM_FACEBOOK("friend_added_from_facebook"),

    //battle
    FRIEND_ADDED_VIA_BATTLE("friend_added_via_battle"),
    FRIEND_DELETED_VIA_BATTLE("friend_deleted_via_battle"),
    START_GAME_VIA_BATTLE("start_game_via_battle"),

    //in app purchase
    BUTTON_PURCHASEUPGRADE_CLICK("button_purchaseupgrade_click"),
    BUTTON_RESTOREPURCHASE_CLICK("button_restorepurchase_click"),
    PURCHASE_SUCCESS("purchase_success"),
    PURCHASE_RESTORE_SUCCESS("purchase_restore_success"),

    //signup - login
    SIGNUPLOGIN_VIEW_SHOW("signuplogin_view_show"),
    SIGNUP_EMAIL_BUTTON_CLICK("signup_email_button_click"),
    SIGNUP_FACEBOOK_BUTTON_CLICK("signup_facebook_button_click"),
    SIGNUP_GOOGLE_BUTTON_CLICK("signup_google_button_click"),
    LOGIN_EMAIL_BUTTON_CLICK("login_email_button_click"),
    SIGNUP_EMAIL_VIEW_SHOW("signup_email_view_show"),
    LOGIN_EMAIL_VIEW_SHOW("login_email_view_show"),
    SIGNUP_EMAIL_SUCCESS("signup_email_success"),
    SIGNUP_FACEBOOK_SUCCESS("signup_facebook_success"),
    SIGNUP_GOOGLE_SUCCESS("signup_google_success"),
    LOGIN_EMAIL_SUCCESS("login_email_success"),

    //signin success
    SIGNIN_SUCCESS("signin_success", listOf("method")),

    //errors while registering or logging in
    SIGNUP_EMAIL_FAILED("signup_email_failed", listOf("statuscode")),
    SIGNUP_FACEBOOK_FAILED("signup_facebook_failed", listOf("statuscode")),
    SIGNUP_GOOGLE_FAILED("signup_google_failed", listOf("statuscode")),
    LOGIN_EMAIL_FAILED("login_email_failed", listOf("statuscode")),

    LOGOUT("logout_success"),
    /**
     * The constant names say BLOCK while the logged names say report, and both events carry a
     * "reason" key.
     */
    BLOCK_USER_CLICK("report_user_click", listOf("reason")),
    BLOCK_USER_SUCCESS("report_user_succes", listOf("reason")),

    //suggestions
    SUGGESTION_SHOW("suggestion_show", listOf("type")),
    SUGGESTION_CLICK("suggestion_click", listOf("type")),

    //popups
    FDL_POPUP_SHARE_LINK_CLICK("fdl_popup_share_link_click"),
    FDL_POPUP_SHARE_LINK_SHOW("fdl_popup_share_link_show")
}
