/*
 * Hands out the app's default preferences and a second store named by REWARDED_AD_PREFERENCES,
 * both obtained from a Context.
 */
package nl.valneno.nummi.factory

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import javax.inject.Inject

open class SharedPreferencesFactory @Inject constructor() {

    open fun defaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    open fun rewaredAdPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(REWARDED_AD_PREFERENCES, 0)

    companion object {

        private const val REWARDED_AD_PREFERENCES = "REWARDED_AD_PREFERENCES"
    }
}
