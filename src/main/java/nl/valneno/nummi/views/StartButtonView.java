/*
 * A LinearLayout subclass with only the three standard view constructors and no added behaviour,
 * so inflation and layout work as for a plain LinearLayout.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StartButtonView extends LinearLayout {
	public StartButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartButtonView(Context context) {
        super(context);
    }

}
