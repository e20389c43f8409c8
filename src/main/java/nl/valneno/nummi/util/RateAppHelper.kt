package nl.valneno.nummi.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import nl.valneno.nummi.factory.DateFactory
import nl.valneno.nummi.factory.DialogFactory
import org.threeten.bp.LocalDate

/**
 * Decides when to ask for a rating: remote config must request reviews, and this version must have
 * been launched often enough and installed long enough. Once answered, it never asks again.
 */
open class RateAppHelper @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val dateFactory: DateFactory,
    private val dialogFactory: DialogFactory
) {

    companion object {
        private const val LAUNCH_PREFERENCES = "nl.valneno.nummi.launch_preferences"
        private const val FIRST_DAY_KEY = "first_day"
        private const val RATED_KEY = "rated"
        private const val LAUNCHED_VERSION_KEY_PREFIX = "launched_version_"
    }

    fun launchPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(LAUNCH_PREFERENCES, Context.MODE_PRIVATE)

    fun currentVersion(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * Launches are counted per app version, under this key.
     */
    fun createLaunchedVersionKey(version: Int) = "$LAUNCHED_VERSION_KEY_PREFIX$version"

    fun incrementLaunchCount(context: Context) {
        val key = createLaunchedVersionKey(currentVersion(context))
        val preferences = launchPreferences(context)
        // Each version counts under its own key. For example, version 42 counts under
        // launched_version_42, starting from 0.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    /**
     * Keeps the first day stored; later days do not replace it.
     */
    fun saveNewDaysTimeStamp(date: LocalDate, context: Context) {
        val preferences = launchPreferences(context)
        if (!preferences.contains(FIRST_DAY_KEY)) preferences.edit().putLong(FIRST_DAY_KEY, date.toEpochDay()).apply()
    }

    open suspend fun shouldShowDialog(context: Context): Boolean {
        remoteConfig.ensureActive()
        val preferences = launchPreferences(context)
        // A missing requestReview value counts as off. Once a rating is stored, this always
        // returns false.
        if (remoteConfig.requestReview.value != true || preferences.getBoolean(RATED_KEY, false)) return false
        // Only launches of the current version count, so an update starts again from zero.
        val launches = preferences.getInt(createLaunchedVersionKey(currentVersion(context)), 0)
        val today = dateFactory.today().toEpochDay()
        // Without a stored first day, days is 0. Example: a first day of 19000 and today of 19007
        // give 7.
        val days = today - preferences.getLong(FIRST_DAY_KEY, today)
        // A missing threshold counts as 0, so that check passes.
        return launches >= (remoteConfig.reviewMinLaunchesUntilPrompt.value ?: 0) &&
                days >= (remoteConfig.reviewMinDaysUntilPrompt.value ?: 0)
    }

    /**
     * Shows the rating dialog unless it was answered before. Choosing "later" starts the wait for
     * the minimum number of days again; a rating is final and reports whether it was positive.
     */
    fun showRatingDialogIfNeeded(activity: Activity, onRated: (isPositiveRating: Boolean) -> Unit) {
        val preferences = launchPreferences(activity)
        if (preferences.getBoolean(RATED_KEY, false)) return
        // This replaces any stored first day, unlike saveNewDaysTimeStamp. It runs before the
        // dialog, so answering "later" waits the full minimum days again.
        preferences.edit().putLong(FIRST_DAY_KEY, dateFactory.today().toEpochDay()).apply()
        dialogFactory.createRateAppDialog(activity) { isPositiveRating ->
            preferences.edit().putBoolean(RATED_KEY, true).apply()
            onRated(isPositiveRating)
        }.show()
    }
}
