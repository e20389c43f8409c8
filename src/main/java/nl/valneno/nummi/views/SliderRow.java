/*
 * A row that pairs a FontTextView title with a SeekBar, and looks up both by id inside the row
 * each time they are needed.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import nl.valneno.nummi.R;

public class SliderRow extends LinearLayout {

	public SliderRow(Context context) {
		super(context);
	}
	
	public SliderRow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setSliderRowWithTitleValueAndListener(String title, int value, SeekBar.OnSeekBarChangeListener listener) {
		FontTextView t = (FontTextView)this.findViewById(R.id.row_title);
		t.setText(title);
		// The listener is attached before setProgress, so it also receives onProgressChanged for
		// the initial value when that value differs from the current progress.
		SeekBar s = (SeekBar)this.findViewById(R.id.row_slider);
		s.setOnSeekBarChangeListener(listener);
		s.setProgress(value);
	}
	
	public SeekBar getSlider() {
		return (SeekBar)this.findViewById(R.id.row_slider);
	}

}
