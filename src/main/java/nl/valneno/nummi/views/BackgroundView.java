/*
 * Paints one drawable across the whole view, with the drawable chosen by a number stored in the
 * default shared preferences. setBg turns that number into a drawable resource name and loads it.
 * onSizeChanged stretches the drawable to the view's new size and remembers that size. update
 * reloads the drawable and reapplies the remembered size so that a changed preference shows
 * without a new layout pass.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class BackgroundView extends View {

    private Drawable mBg;

    /**
     * The size is remembered so that update can set the bounds outside a size change. Both values
     * are 0 until the first onSizeChanged.
     */
    private int viewWidth;
    private int viewHeight;

    public BackgroundView(Context context) {
        super(context);
        init();

    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setBg();
        invalidate();
    }

    private void setBg() {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getContext());
        // If no value is stored, the default 0 selects "background_repeat_0".
        int user_set_bg = shared.getInt("nl.valneno.nummi.bg_set_by_user", 0);
        Resources res = getContext().getResources();
        // The resource is resolved by name at runtime. A stored 2, for example, looks up
        // "background_repeat_2" among the app package's drawables.
        int resID = res.getIdentifier("background_repeat_" + user_set_bg, "drawable", getContext().getPackageName());
        mBg = ContextCompat.getDrawable(getContext(), resID);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBg.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;

        super.onSizeChanged(w, h, oldw, oldh);

        /**
         * Set size of bitmap
         */
        mBg.setBounds(0, 0, w, h);
    }

    /**
     * Call this after the background preference changes. A freshly loaded drawable has no bounds,
     * so the stored size must be set before invalidate.
     */
    public void update() {
        setBg();
        /**
         * Set size of bitmap
         */
        mBg.setBounds(0, 0, viewWidth, viewHeight);
        invalidate();
    }
}
