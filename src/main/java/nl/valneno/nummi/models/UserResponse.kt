package nl.valneno.nummi.models

/**
 * A user as the server may wrap it: under "friend" or under "user"; both are null for a bare user.
 */
class UserResponse(val friend: User?, val user: User?)
