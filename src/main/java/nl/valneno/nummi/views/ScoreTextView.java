/*
 * A text view that tries to switch to the TerminalDosis-Bold.ttf asset font in every constructor
 * and keeps the inherited typeface if loading throws.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScoreTextView extends AppCompatTextView {
    public ScoreTextView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        setFont(context);
    }

    public ScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    public ScoreTextView(Context context) {
        super(context);
        setFont(context);
    }

    /**
     * Typeface.createFromAsset throws a RuntimeException when the asset is missing or unreadable,
     * and the catch below absorbs it.
     */
    private void setFont(Context context) {
        try {
            Typeface fontTypeFace = Typeface.createFromAsset(
                    context.getAssets(), "TerminalDosis-Bold.ttf");
            this.setTypeface(fontTypeFace);
        } catch (RuntimeException re) {
            // keep the current typeface if the asset cannot be loaded
        }
    }

}
