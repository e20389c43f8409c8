/*
 * Builds rewarded ads, interstitials and ad requests from the Google Mobile Ads SDK, reading ad
 * unit IDs from string resources; the class and its methods are open so they can be overridden.
 */
package nl.valneno.nummi.factory

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import javax.inject.Inject
import nl.valneno.nummi.R

open class AdFactory @Inject constructor() {

    open fun createRewardedAd(context: Context): RewardedAd {
        val adUnitID: String = context.getString(R.string.ad_unit_id_rewarded)
        return RewardedAd(context, adUnitID)
    }

    open fun createInterstitial(context: Context): InterstitialAd {
        val interstitial = InterstitialAd(context)
        // The interstitial gets its unit ID through a setter after construction.
        interstitial.adUnitId = context.getString(R.string.ad_unit_id_interstitial)
        return interstitial
    }

    open fun createAdRequest(): AdRequest = AdRequest.Builder().build()
}
