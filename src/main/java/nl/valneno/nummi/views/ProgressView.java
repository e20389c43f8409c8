package nl.valneno.nummi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import nl.valneno.nummi.R;

/**
 * Bar that shows how much of a game's turn time is left: full right after a move, empty once the
 * turn has expired.
 */
public class ProgressView extends View {

    private final Paint trackPaint = new Paint();
    private final Paint barPaint = new Paint();
    /**
     * The bar shows full until analyzeProgress is first called.
     */
    private float fractionLeft = 1f;

    public ProgressView(Context context) {
        super(context);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        trackPaint.setColor(ContextCompat.getColor(context, R.color.light_grey));
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * @param expiresAfter  the turn time in seconds
     * @param secondsPlayed the seconds since the last move (what Game.getTimeLeftSec returns)
     */
    public void analyzeProgress(float expiresAfter, float secondsPlayed) {
        // A turn time of zero or less shows an empty bar instead of dividing by zero. Example: 60
        // and 15 give 0.75.
        float left = expiresAfter > 0 ? (expiresAfter - secondsPlayed) / expiresAfter : 0f;
        // Clamped to 0..1, so overtime shows empty and negative seconds never overfill the bar.
        fractionLeft = Math.max(0f, Math.min(1f, left));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // The bar grows from the left edge over the full-width grey track drawn first.
        canvas.drawRect(0, 0, getWidth() * fractionLeft, getHeight(), barPaint);
    }
}
