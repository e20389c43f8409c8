// Stand-in for Google Mobile Ads (play-services-ads 19.x API): the ad service cannot be reached here,
// so no ad loads unless a test marks it loaded. Only the members the app calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
