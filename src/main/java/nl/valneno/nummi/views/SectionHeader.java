/*
 * A header row whose only behaviour is to write text into its child with id title.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.valneno.nummi.R;

public class SectionHeader extends LinearLayout {

	public SectionHeader(Context context) {
		super(context);
	}

	public SectionHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Looks the child up on every call, so it works only once that child has been inflated.
	 */
	public void setHeaderText(String headertext) {
		TextView text = (TextView) this.findViewById(R.id.title);
		text.setText(headertext);
	}

}
