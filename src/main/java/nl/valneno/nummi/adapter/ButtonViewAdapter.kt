/*
 * Binding adapter that sets a button's background from a colour string. A null string leaves the
 * background as it is, and so does a string that parseColor rejects.
 */
package nl.valneno.nummi.adapter

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

@BindingAdapter("hex")
fun MaterialButton.setColorByHex(hex: String?) {
    hex?.let {
        try {
            setBackgroundColor(Color.parseColor(it))

        } catch (e: Exception) {
            // Provided invalid string to parse
            return
        }
    }
}
