/*
 * A RelativeLayout row that adds a dp-to-pixel helper.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import nl.valneno.nummi.models.User;

public class UserRowLargeAvatar extends RelativeLayout {

    public UserRowLargeAvatar(Context context) {
        super(context);
    }

    public UserRowLargeAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public User getUser() {
        return user;
    }

    private User user;

    /**
     * Scales by the horizontal physical dpi over the 160 dpi baseline and rounds to the nearest
     * pixel, e.g. 10 dp at an xdpi of 320 gives 20 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

}
