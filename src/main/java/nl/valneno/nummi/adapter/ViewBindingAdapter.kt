/*
 * Binds visible to visibility: true or null shows the view, false sets GONE.
 */
package nl.valneno.nummi.adapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean?) {
    this.visibility = if (visible == true || visible == null) View.VISIBLE else View.GONE
}
