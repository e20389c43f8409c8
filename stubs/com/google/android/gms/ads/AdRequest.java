// Stand-in for Google Mobile Ads (play-services-ads 19.x API): the ad service cannot be reached here,
// so no ad loads unless a test marks it loaded. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
