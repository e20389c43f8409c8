/*
 * Binding adapter that sets whether an image button is enabled, treating null as disabled.
 */
package nl.valneno.nummi.adapter

import android.widget.ImageButton
import androidx.databinding.BindingAdapter

@BindingAdapter("enabled")
fun ImageButton.setEnabled(enabled: Boolean?) {
    this.setEnabled(enabled ?: false)
}
