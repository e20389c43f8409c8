// Stand-in for Google Mobile Ads (play-services-ads 19.x API): the ad service cannot be reached here,
// so no ad loads unless a test marks it loaded. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service answers, so the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
