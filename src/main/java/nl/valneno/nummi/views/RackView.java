/*
 * A RelativeLayout that shows a rack of rows and switches its own height between one row and all
 * rows by rewriting its layout params. Callers supply the row height and row count first.
 * collapseRack and expandRack read them and set the expanded and isExpanding flags, which stay set
 * for callers to query. The first configuration dispatch or an orientation change collapses the
 * rack and raises onLayoutChanged, and touches the view receives are handed to a GestureDetector
 * supplied from outside.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import nl.valneno.nummi.R;

public class RackView extends RelativeLayout {
    private boolean expanded;
    private int orientation = -1;
    private boolean isExpanding = false;

    private int singleRowHeight;

    private int nrOfRows;

    private boolean onLayoutChanged = false;

    private GestureDetector detector;

    public RackView(Context context) {
        super(context);
    }

    public RackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * orientation starts at -1, so the first configuration dispatch always collapses the rack even
     * if the orientation has not changed. onLayoutChanged stays true until a caller resets it.
     */
    @Override
    public void dispatchConfigurationChanged(Configuration newConfig) {
        super.dispatchConfigurationChanged(newConfig);

        if (orientation == -1 || orientation != newConfig.orientation) {
            collapseRack();
            orientation = newConfig.orientation;
            setOnLayoutChanged(true);
        }
    }

    public void setOnLayoutChanged(boolean onLayoutChanged) {
        this.onLayoutChanged = onLayoutChanged;
    }

    public boolean isOnLayoutChanged() {
        return onLayoutChanged;
    }

    /**
     * Adds two more_tiles images, vertically centred against the left and right edges with a 2 px
     * inset. Calling it twice adds a second pair with the same ids, and hideIndicators and
     * showIndicators then reach only the first view found for each id.
     */
    public void addTileIndicators() {
        ImageView indication1 = new ImageView(this.getContext());
        ImageView indication2 = new ImageView(this.getContext());
        indication1.setId(R.id.more_tiles_1);
        indication2.setId(R.id.more_tiles_2);

		indication1.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                R.drawable.more_tiles));
		indication2.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                R.drawable.more_tiles));

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.setMargins(2, 0, 0, 0);
        params2.setMargins(0, 0, 2, 0);

        this.addView(indication1, params1);
        this.addView(indication2, params2);
	}

	/**
	 * Missing indicators are skipped, so this does nothing before addTileIndicators has run.
	 */
	public void hideIndicators() {
        ImageView indication1 = (ImageView) this.findViewById(R.id.more_tiles_1);
        ImageView indication2 = (ImageView) this.findViewById(R.id.more_tiles_2);
        if (indication1 != null) indication1.setVisibility(View.GONE);
        if (indication2 != null) indication2.setVisibility(View.GONE);
	}

	public void showIndicators() {
        ImageView indication1 = (ImageView) this.findViewById(R.id.more_tiles_1);
        ImageView indication2 = (ImageView) this.findViewById(R.id.more_tiles_2);
        if (indication1 != null) indication1.setVisibility(View.VISIBLE);
        if (indication2 != null) indication2.setVisibility(View.VISIBLE);
	}

	public void setSingleRowHeight(int singleRowHeight) {
        this.singleRowHeight = singleRowHeight;
	}

	public void setNrOfRows(int nrOfRows) {
        this.nrOfRows = nrOfRows;
	}

	public int getSingleRowHeight() {
        return singleRowHeight;
	}

	public int getNrOfRows() {
        return nrOfRows;
    }

    /**
     * Shrinks the rack to exactly singleRowHeight. The cast needs the current layout params to be
     * RelativeLayout.LayoutParams.
     */
    public void collapseRack() {
        setExpanded(false);
        int top = this.singleRowHeight;

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        layoutParams.height = top;
        this.setLayoutParams(layoutParams);
    }

    /**
     * Height is row count times row height, e.g. 3 rows of 120 px give 360 px. If setNrOfRows was
     * never called, the count is 0 and the height becomes 0.
     */
    public void expandRack() {
        setExpanded(true);
        int top = getNrOfRows() * getSingleRowHeight();

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        layoutParams.height = top;
        this.setLayoutParams(layoutParams);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Every change of expanded sets isExpanding to true, and only setIsExpanding can clear it
     * again.
     */
    public void setExpanded(boolean expanded) {
        this.setIsExpanding(true);
        this.expanded = expanded;
    }

    public boolean isExpanding() {
        return isExpanding;
    }

    public void setIsExpanding(boolean isExpanding) {
        this.isExpanding = isExpanding;
    }

    /**
     * Consumes every touch so the whole gesture stream reaches the detector. setDetector must have
     * been called before the first touch arrives.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }

    public void setDetector(GestureDetector detector) {
        this.detector = detector;
    }

}
