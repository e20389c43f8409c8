/*
 * Extends AppCompatTextView so that every constructor runs setFont after super. setFont has an
 * empty body, so the view behaves exactly as its parent.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);

        setFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFont(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setFont(context);
    }

    /**
     * Receives the constructor's context and does nothing with it.
     */
    private void setFont(Context context) {
    }
}
