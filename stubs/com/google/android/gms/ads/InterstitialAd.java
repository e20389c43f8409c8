// Stand-in for Google Mobile Ads (play-services-ads 19.x API): the ad service cannot be reached here,
// so no ad loads unless a test marks it loaded. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad service answers, so the ad stays unloaded. */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Only for tests: marks the ad loaded, as a served ad would be. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** A loaded ad is shown and closed at once. */
    public void show() {
        // Unlike the SDK, this shows nothing and the ad stays loaded when there is no listener.
        if (loaded && adListener != null) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
