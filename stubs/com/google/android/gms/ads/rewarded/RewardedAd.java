// Stand-in for Google Mobile Ads (play-services-ads 19.x API): the ad service cannot be reached here,
// so no ad loads unless a test marks it loaded. Only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    /** The error code the SDK reports when an ad that is not loaded is shown. */
    public static final int ERROR_CODE_AD_NOT_READY = 1;

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /** No ad service answers, so the ad stays unloaded. */
    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Only for tests: marks the ad loaded, as a served ad would be. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** A loaded ad is watched to the end and earns its reward; otherwise it fails to show. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(ERROR_CODE_AD_NOT_READY);
            return;
        }
        loaded = false;
        callback.onUserEarnedReward(new RewardItem() {
        });
    }
}
