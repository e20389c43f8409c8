/*
 * Decides when a non-premium player sees an interstitial ad during a game, and offers an optional
 * rewarded ad in between. preloadAd must run first. It loads the rewarded and interstitial ads and
 * attaches a listener that may open a reward dialog once the interstitial closes. showAdPass and
 * showAdMove each keep their own counter in the default preferences and run it through
 * shouldShowAdd, so the configured ratio decides which calls reach showAd. showAd checks
 * rewardedAdPreferences before showing the interstitial, and falls back to ShowAdActivity when no
 * interstitial is loaded.
 */
package nl.valneno.nummi.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import javax.inject.Inject
import nl.valneno.nummi.ShowAdActivity
import nl.valneno.nummi.factory.AdFactory
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.factory.SharedPreferencesFactory
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.presenters.GameContract

class GameAdHelper @Inject constructor(
    remoteConfig: RemoteConfig,
    private val me: Me,
    private val preferenceFactory: SharedPreferencesFactory,
    private val adFactory: AdFactory,
    internal val rewardedAdPreferences: RewardedAdPreferences,
    internal val dialogFactory: DialogFactory
) : GameContract.GameAd {

    /**
     * The ratios are read once, at construction. The !! throws if a remote config value is null,
     * so these values must be present before the helper is injected.
     */
    private val moveDenominator: Int = remoteConfig.adShowMoveRatioDenominator.value!!.toInt()
    private val moveNumerator: Int = remoteConfig.adShowMoveRatioEnumerator.value!!.toInt()
    private val pickDenominator: Int = remoteConfig.adShowPickRatioDenominator.value!!.toInt()
    private val pickNumerator: Int = remoteConfig.adShowPickRatioEnumerator.value!!.toInt()

    private val useRewardedAds: Boolean = remoteConfig.adRewardedAdsEnabled.value!!

    /**
     * The same value is the window passed to both hasRewardTimePassed and hasDenialPassed, and it
     * is also handed to the reward dialog.
     */
    internal val timeReward: Int = remoteConfig.adRewardedAdsRewardTime.value!!.toInt()

    private var interstitialAd: InterstitialAd? = null

    private var rewardedAd: RewardedAd? = null

    private fun createInterstitialAdListener(activity: Activity): AdListener {
        return object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                // The dialog has three outcomes. The player can watch the rewarded ad, decline
                // now, which records a timestamp for hasDenialPassed to measure from, or decline
                // forever, which also stops preloadAd from loading rewarded ads.
                if (allowedToShowRewardedAds(activity)) {
                    dialogFactory.createRewardAdUnitInformationDialog(
                        activity,
                        timeReward,
                        { showAdRewarded(activity) },
                        {
                            rewardedAdPreferences.setDeniedRewardedAdTimeStamp(
                                activity,
                                System.currentTimeMillis()
                            )
                        },
                        { rewardedAdPreferences.setDeniedForever(activity) }
                    ).show()
                }
            }
        }
    }

    override fun preloadAd(context: Activity) {
        // Premium members get nothing loaded, so on a fresh helper both ad fields stay null and
        // showAdMobInterstitial would take its fallback path.
        if (!me.isPremiumMember()) {
            val adRequest = adFactory.createAdRequest()
            if (useRewardedAds) {
                if (!rewardedAdPreferences.hasDeniedForever(context)) {
                    rewardedAd = adFactory.createRewardedAd(context)
                    // The rewarded ad uses its own new request, not the interstitial's, and its
                    // load callback overrides nothing.
                    rewardedAd?.loadAd(adFactory.createAdRequest(), object : RewardedAdLoadCallback() {})
                }
            }

            // Each call replaces any earlier interstitial, and its listener is attached again to
            // the new instance.
            interstitialAd = adFactory.createInterstitial(context)
            interstitialAd?.loadAd(adRequest)
            interstitialAd?.adListener = createInterstitialAdListener(context)
        }
    }

    override fun showAdPass(activity: Activity) {
        val settings = preferenceFactory.defaultPreferences(activity)
        // The count is read before the check and incremented afterwards whether or not an ad
        // showed. The first call therefore tests count 0, which passes for any positive numerator.
        val adCount = settings.getInt("nl.valneno.nummi.ad_count", 0)

        if (shouldShowAdd(adCount, pickNumerator, pickDenominator)) {
            showAd(activity)
        }

        settings.edit()
            .putInt("nl.valneno.nummi.ad_count", adCount + 1)
            .apply()
    }

    override fun showAdMove(activity: Activity) {
        val settings = preferenceFactory.defaultPreferences(activity)
        // Moves use a separate key, so the pass ratio and the move ratio count independently.
        val adCount = settings.getInt("nl.valneno.nummi.ad_count_move", 0)

        if (shouldShowAdd(adCount, moveNumerator, moveDenominator)) {
            showAd(activity)
        }
        settings.edit()
            .putInt("nl.valneno.nummi.ad_count_move", adCount + 1)
            .apply()
    }

    /**
     * Returns true for counts whose remainder modulo the denominator lies in 0 until numerator.
     * With numerator 1 and denominator 3, only remainder 0 matches, which is one in three. With
     * numerator 3 and denominator 3, remainders 0, 1 and 2 all match, so every call shows an ad.
     */
    fun shouldShowAdd(
        adCount: Int,
        adRatioNumerator: Int,
        adRatioDenominator: Int,
        debugConfig: Boolean = false
    ): Boolean {
        // A zero denominator returns false instead of throwing on the modulo.
        if (adRatioDenominator == 0) return false
        for (i in 0 until adRatioNumerator) {
            if (adCount % adRatioDenominator == i) {
                return true
            }
        }
        // debugConfig only matters when no remainder matched, and it defaults to false.
        return debugConfig
    }

    private fun showAd(activity: Activity) {
        if (!me.isPremiumMember()) {
            // When rewarded ads are allowed, the interstitial shows only after hasRewardTimePassed
            // with timeReward. Otherwise every call that reaches here shows one.
            if (allowedToShowRewardedAds(activity)) {
                if (rewardedAdPreferences.hasRewardTimePassed(activity, timeReward)) {
                    showAdMobInterstitial(activity)
                }
            } else {
                showAdMobInterstitial(activity)
            }
        }
    }

    private fun showAdMobInterstitial(context: Context) {
        // A missing or not yet loaded interstitial both lead to ShowAdActivity, so a due ad still
        // produces something on screen.
        interstitialAd?.let {
            if (it.isLoaded) {
                it.show()
            } else {
                showAdActivity(context)
            }
        } ?: showAdActivity(context)
    }

    internal fun showAdRewarded(activity: Activity) {
        // Nothing happens if preloadAd never created a rewarded ad. An earned reward stores the
        // current time, and a failure to show falls back to the interstitial path.
        rewardedAd?.let {
            it.show(activity, object : RewardedAdCallback() {
                override fun onUserEarnedReward(item: RewardItem) {
                    rewardedAdPreferences.setEarnedAwardTimeStamp(activity, System.currentTimeMillis())
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    super.onRewardedAdFailedToShow(errorCode)
                    showAdMobInterstitial(activity)
                }
            })
        }
    }

    internal fun allowedToShowRewardedAds(context: Context): Boolean {
        // All three must hold: the remote flag is on, the denial window has passed, and the player
        // has not declined forever.
        return useRewardedAds && rewardedAdPreferences.hasDenialPassed(
            context,
            timeReward
        ) && !rewardedAdPreferences.hasDeniedForever(context)
    }

    private fun showAdActivity(context: Context) {
        context.startActivity(Intent(context, ShowAdActivity::class.java))
    }
}
