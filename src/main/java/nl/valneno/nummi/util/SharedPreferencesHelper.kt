/*
 * Reads the force-landscape setting from the app's default shared preferences, returning false
 * when it has never been set.
 */
package nl.valneno.nummi.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object SharedPreferencesHelper {

    private fun sharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun forceLandScapeEnabled(context: Context): Boolean
    {
        return sharedPreferences(context).getBoolean(Constants.kForceLandscape, false)
    }
}
