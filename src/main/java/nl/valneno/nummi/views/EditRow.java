/*
 * Wraps a row layout holding an EditText with id row_text and reads or writes that field's text.
 * getInput and getText differ on empty input: getInput gives null, while getText gives the empty
 * string.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import nl.valneno.nummi.R;

public class EditRow extends LinearLayout {

    public EditRow(Context context) {
        super(context);
    }

    public EditRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when the field is missing or empty, so "" becomes null and "abc" stays "abc".
     */
    public String getInput() {

        String input = null;
        EditText editText = (EditText) findViewById(R.id.row_text);
        if (editText != null && editText.getText() != null && editText.getText().length() > 0) {
            input = editText.getText().toString();
        }

        return input;
    }

    /**
     * Assumes the row_text field exists in the inflated row.
     */
    public void setText(String setter) {

        EditText editText = (EditText) findViewById(R.id.row_text);
        editText.setText(setter);
    }

    /**
     * Always returns a string, which is empty when nothing has been typed.
     */
    public String getText() {

        String getter = null;
        EditText editText = (EditText) findViewById(R.id.row_text);
        getter = editText.getText().toString();

        return getter;
    }

}
