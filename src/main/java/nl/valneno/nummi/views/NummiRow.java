/*
 * A list row view that fills its title, subtitle, thumbnail and checkbox children by resource id.
 * Each setter looks its child up lazily, and onLayout looks up the title, subtitle and thumbnail
 * again after every pass. A null text or drawable hides the matching child instead of clearing it.
 * The first setChecked call wires both the checkbox and the whole row, so a tap on either reports
 * the row to the listener given to setCheckListener.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.valneno.nummi.R;

public class NummiRow extends LinearLayout {

    public CheckBox checkbox;
    private ImageView thumbnailView;
    private TextView titleTextView;

    private View.OnClickListener checkListener;
    private TextView subtitleTextView;
    /**
     * Runs after the CheckBox has already toggled itself, so it only forwards the row, not the
     * checkbox, to the stored listener.
     */
    private View.OnClickListener checkboxListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (checkListener != null) {
                checkListener.onClick(NummiRow.this);
            }
        }
    };
    /**
     * Handles taps on the row outside the checkbox. It flips the checkbox by hand first, so the
     * listener already sees the new state through getChecked.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            checkbox.setChecked(!checkbox.isChecked());

            if (checkListener != null) {
                checkListener.onClick(NummiRow.this);
            }
        }
    };

    public NummiRow(Context context) {
        super(context);
    }

    public NummiRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Re-resolves the text and thumbnail children after each layout pass. The checkbox is not
     * included here and is found only by setChecked.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        init();
    }

    private void init() {
        titleTextView = (TextView) findViewById(R.id.row_title);
        thumbnailView = (ImageView) findViewById(R.id.row_thumbnail);
        subtitleTextView = (TextView) findViewById(R.id.row_subtitle);
    }

    public void setThumbnail(Drawable drawable) {
        if (thumbnailView == null) {
            thumbnailView = (ImageView) findViewById(R.id.row_thumbnail);
        }
        if (thumbnailView != null && drawable != null) {
            thumbnailView.setImageDrawable(drawable);
            thumbnailView.setVisibility(View.VISIBLE);
        } else if (thumbnailView != null) {
            thumbnailView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        if (titleTextView == null)
            titleTextView = (TextView) findViewById(R.id.row_title);
        if (titleTextView != null && title != null) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else if (titleTextView != null) {
            titleTextView.setVisibility(View.GONE);
        }
    }

    public void setSubTitle(String subTitle) {
        if (subtitleTextView == null)
            subtitleTextView = (TextView) findViewById(R.id.row_subtitle);
        if (subtitleTextView != null && subTitle != null) {
            subtitleTextView.setVisibility(View.VISIBLE);
            subtitleTextView.setText(subTitle);
        } else if (subtitleTextView != null) {
            subtitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first call, while checkbox is null, installs the click listeners. Later calls just
     * show the box and set its state, and setChecked does not fire any click listener.
     */
    public void setChecked(boolean checked) {
        if (checkbox == null) {
            checkbox = (CheckBox) findViewById(R.id.row_checkbox);
            checkbox.setOnClickListener(checkboxListener);
            this.setOnClickListener(listener);
        }
        if (checkbox != null) {
            checkbox.setVisibility(View.VISIBLE);
            checkbox.setChecked(checked);
        }
    }

    /**
     * If the checkbox has already been found, the given listener replaces checkboxListener on the
     * box itself, so checkbox taps then pass the CheckBox rather than the row. Row taps still go
     * through listener and pass the row.
     */
    public void setCheckListener(OnClickListener listener) {
        this.checkListener = listener;
        if (checkbox != null)
            checkbox.setOnClickListener(listener);
    }

    /**
     * Returns false until setChecked has located the checkbox.
     */
    public boolean getChecked() {
        if (checkbox == null)
            return false;
        else
            return checkbox.isChecked();
    }
}
