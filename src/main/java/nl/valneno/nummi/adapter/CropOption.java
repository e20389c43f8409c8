package nl.valneno.nummi.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/*
* A model for an entry in the pick-from-menu dialog box.
*/
public class CropOption {
    /**
     * All fields start null until a caller assigns them.
     */
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
