/*
 * Base view holder whose subclasses fill their views from one item.
 */
package nl.valneno.nummi.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<in T>(rootView: View) : RecyclerView.ViewHolder(rootView) {

    abstract fun bind(item: T)

}
