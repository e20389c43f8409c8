/*
 * Persists when the user last earned a rewarded-ad reward, when they last declined one, and
 * whether they declined for good, all in the preferences returned by rewaredAdPreferences. The two
 * time checks read a stored epoch-millisecond timestamp and report whether a given number of
 * minutes has passed since it.
 */
package nl.valneno.nummi.util

import android.content.Context
import javax.inject.Inject
import nl.valneno.nummi.factory.SharedPreferencesFactory

open class RewardedAdPreferences @Inject constructor(private val sharedPreferencesFactory: SharedPreferencesFactory) {

    companion object {
        private const val EARNED_AWARD_TIMESTAMP_KEY = "EARNED_AWARD_TIMESTAMP_KEY"
        private const val DENIED_REWARDED_AD_TIMESTAMP_KEY = "DENIED_REWARDED_AD_TIMESTAMP_KEY"
        private const val DENIED_REWARDED_AD_FOREVER_TIMESTAMP_KEY = "DENIED_REWARDED_AD_FOREVER_TIMESTAMP_KEY"
    }

    /**
     * Written with apply, so the disk write happens asynchronously but the new value is readable
     * at once from the same preferences.
     */
    fun setEarnedAwardTimeStamp(context: Context, timeStamp: Long) {
        sharedPreferencesFactory.rewaredAdPreferences(context)
                .edit()
                .putLong(EARNED_AWARD_TIMESTAMP_KEY, timeStamp)
                .apply()
    }

    fun setDeniedRewardedAdTimeStamp(context: Context, timeStamp: Long) {
        sharedPreferencesFactory.rewaredAdPreferences(context).edit().putLong(DENIED_REWARDED_AD_TIMESTAMP_KEY, timeStamp).apply()
    }

    /**
     * Stored as a Boolean even though the key name mentions a timestamp; hasDeniedForever reads it
     * back with false as the default.
     */
    fun setDeniedForever(context: Context) {
        sharedPreferencesFactory.rewaredAdPreferences(context).edit().putBoolean(DENIED_REWARDED_AD_FOREVER_TIMESTAMP_KEY, true).apply()
    }

    fun hasRewardTimePassed(context: Context, lengthInMinutes: Int): Boolean
    {
        // -1 means nothing was ever stored, which hasTimePassed treats as already elapsed.
        val timeStamp = sharedPreferencesFactory.rewaredAdPreferences(context).getLong(EARNED_AWARD_TIMESTAMP_KEY, -1)
        return hasTimePassed(timeStamp, lengthInMinutes)
    }

    fun hasDenialPassed(context: Context, lengthInMinutes: Int): Boolean
    {
        val timeStamp = sharedPreferencesFactory.rewaredAdPreferences(context).getLong(DENIED_REWARDED_AD_TIMESTAMP_KEY, -1)
        return hasTimePassed(timeStamp, lengthInMinutes)
    }

    open fun hasDeniedForever(context: Context): Boolean {
        return sharedPreferencesFactory.rewaredAdPreferences(context).getBoolean(
            DENIED_REWARDED_AD_FOREVER_TIMESTAMP_KEY, false)
    }

    /**
     * Example: lengthInMinutes 30 gives a window of 1,800,000 ms; a timestamp 20 minutes old gives
     * 1,200,000, inside the window, so false; exactly 30 minutes also gives false because the
     * comparison is <=.
     */
    private fun hasTimePassed(timeStamp: Long, lengthInMinutes: Int): Boolean {
        if(timeStamp < 0) return true
        if (System.currentTimeMillis() - timeStamp <= lengthInMinutes * 60 * 1000) return false
        return true
    }
}
