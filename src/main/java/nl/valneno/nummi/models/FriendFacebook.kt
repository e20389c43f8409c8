package nl.valneno.nummi.models

/**
 * A Friend with an optional Facebook name and avatar URL, both null by default.
 */
class FriendFacebook(val fb_name: String? = null, val avatar_url: String? = null) : Friend()
