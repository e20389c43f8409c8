package nl.valneno.nummi.util

import android.content.Context
import javax.inject.Inject

/**
 * Decides when the new-feature pages are shown: once, after the app was updated from an earlier
 * version. A fresh install has nothing new to show.
 */
class NewFeatureUtil @Inject constructor() {

    companion object {
        private const val PREFERENCES = "nl.valneno.nummi.new_feature"
        private const val LAST_VERSION_KEY = "last_version"
        private const val PENDING_KEY = "pending"
    }

    /**
     * Called at every start; marks the pages pending when the stored version differs.
     */
    fun registerLaunch(context: Context) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // The default is the current version, so a fresh install compares equal and nothing
        // becomes pending.
        val lastVersion = preferences.getInt(LAST_VERSION_KEY, version)
        preferences.edit()
            .putInt(LAST_VERSION_KEY, version)
            .putBoolean(PENDING_KEY, preferences.getBoolean(PENDING_KEY, false) || lastVersion != version)
            .apply()
    }

    /**
     * True once after an update; the pages count as shown from then on.
     */
    fun shouldShowNewFeature(context: Context): Boolean {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val pending = preferences.getBoolean(PENDING_KEY, false)
        // The flag is cleared on read, so a second call returns false.
        preferences.edit().putBoolean(PENDING_KEY, false).apply()
        return pending
    }
}
