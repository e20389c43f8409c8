/*
 * Sets a view's background to the drawable found by name at runtime, "background_repeat_" followed
 * by the position. For example, position 2 selects background_repeat_2.
 */
package nl.valneno.nummi.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("backgroundPosition")
fun View.setBackgroundPositionDrawable(position: Int) {
    if(this.context != null){
        if (this.context.resources != null) {
            val resId = this.context.resources.getIdentifier("background_repeat_$position", "drawable", this.context?.packageName)
            background = ContextCompat.getDrawable(this.context, resId)
        }
    }

}
