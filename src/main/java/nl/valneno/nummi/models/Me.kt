/*
 * Keeps the signed-in user in memory and mirrors its fields into one private SharedPreferences
 * file. setup must run before any member that reads user, because user is lateinit and throws
 * until assigned. updateUser replaces and stores the whole user, updateFbUid and updateAuthToken
 * write single keys, and forgetAllInfo removes stored keys.
 */
package nl.valneno.nummi.models

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Model object for user to store data in [SharedPreferences]
 * @hide
 */
open class Me @Inject constructor() {

    companion object {
        const val PREFS_NAME = "nl.9-to-5.prefs_name_me"
        const val kAuthToken = "nl.9-to-5.authentication_token"
        const val kUserID = "nl.9-to-5.user_userID"
        const val kUsername = "nl.9-to-5.user_username"
        private const val kPremiumMember = "nl.9-to-5.user_premium_member"
        private const val kFBID = "nl.9-to-5.user_facebook_uid"
        private const val kEmail = "nl.9-to-5.user_email_address"

        /**
         * The getter is renamed so the explicit getInstance below does not clash with it on the
         * JVM.
         */
        @get:JvmName("instance")
        val instance: Me = Me()
        fun getInstance() = instance

        /**
         * Function to get the authToken from [SharedPreferences]
         */
        fun authTokenFromPreferences(context: Context): String? {
            // Reads storage directly, so it works before setup has loaded user.
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(kAuthToken, null)
        }
    }


    @get:JvmName("user")
    lateinit var user: User
    fun getUser() = user
    /**
     * Held in memory only; nothing here stores it.
     */
    var updateAvailable = false


    val authToken: String?
        get() = user.authentication_token

    fun isPremiumMember(): Boolean = user.ads_removed

    open val userID: Int
        get() = user.id

    /**
     * Load user from shared preferences
     */
    open fun setup(context: Context) {
        // Missing keys yield username "", id 0, fb_uid 0, null email and token, and not premium.
        user = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).run {
            User.invoke(
                    username = getString(kUsername, "")!!,
                    id = getInt(kUserID, 0)
            ).apply {
                fb_uid = getInt(kFBID, 0)
                email = getString(kEmail, null)
                authentication_token = getString(kAuthToken, null)
                ads_removed = getBoolean(kPremiumMember, false)
            }
        }
    }

    fun updateFbUid(context: Context, id: Int) {
        // apply writes asynchronously, unlike the commit calls elsewhere.
        preferencesEditor(context)
                .putInt(kFBID, id)
                .apply()
        user.fb_uid = id
    }

    /**
     * Only storage changes; user.authentication_token keeps its old value until setup runs again.
     */
    fun updateAuthToken(context: Context, token: String) {
        preferencesEditor(context)
                .putString(kAuthToken, token)
                .commit()
    }

    /**
     * Update user
     */
    fun updateUser(context: Context, user: User) {
        // Assigned first because isPremiumMember() and authToken below read this.user, so the new
        // user's values get stored.
        this.user = user
        preferencesEditor(context)
                .putString(kEmail, user.email)
                .putString(kUsername, user.userName)
                .putString(kEmail, user.email)
                .putInt(kFBID, user.fb_uid)
                .putInt(kUserID, user.id)
                .putBoolean(kPremiumMember, isPremiumMember())
                .putString(kAuthToken, authToken)
                .commit()
    }

    /**
     * Remove stored preferences
     */
    fun forgetAllInfo(context: Context) {
        // kFBID is not removed, and the in-memory user is left as is.
        preferencesEditor(context)
                .remove(kAuthToken)
                .remove(kEmail)
                .remove(kUserID)
                .remove(kUsername)
                .remove(kPremiumMember)
                .commit()
    }

    /**
     * Function to get a preferences editor
     */
    private fun preferencesEditor(context: Context): SharedPreferences.Editor {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
    }
}
