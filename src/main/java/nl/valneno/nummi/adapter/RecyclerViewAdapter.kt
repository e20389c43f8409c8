package nl.valneno.nummi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.valneno.nummi.adapter.viewholders.BindableViewHolder

private const val UPDATE: String = "UPDATE"

/**
 * Generic adapter: items drive the count, determineType picks each row's view type, and
 * createViewHolder builds a holder for that type.
 */
class RecyclerViewAdapter<T, U : BindableViewHolder<T>>(
    initialItems: List<T> = emptyList(),
    val createViewHolder: (ViewGroup, Int) -> U,
    val determineType: (T) -> Int = { 0 }
) : RecyclerView.Adapter<U>() {

    var items: List<T> = initialItems


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): U {
        return createViewHolder.invoke(parent, viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: U, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The payload 'UPDATE', as sent by onItemChanged(item: T, equals: (T) -> Boolean), rebinds a single item.
     *
     */
    override fun onBindViewHolder(holder: U, position: Int, payloads: MutableList<Any>) {
        // Any other payload falls through to the full bind via the base class.
        if (payloads.contains(UPDATE)) {
            holder.bind(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun onItemsAdded(set:List<T>){
        val size = items.size
        val newSize = set.size
        // A shorter list is not an append, so the whole list is redrawn instead. Example: 5 items
        // then 3 gives refresh.
        if (size > newSize) {
            refresh(set)
        } else {
            this.items = set
            // Assumes the new list keeps the old items as its prefix; 3 items then 5 inserts
            // positions 3 and 4.
            notifyItemRangeInserted(size, newSize - size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return determineType(items[position])
    }

    fun onItemsRemoved(set: List<T>) {
        val size = items.size
        val newSize = set.size
        // A longer list is handled as an append, which triggers no removal.
        if (size < newSize) {
            onItemsAdded(set)
        } else {
            this.items = set
            // Assumes removal from the tail; 5 items then 3 removes positions 3 and 4.
            notifyItemRangeRemoved(newSize, size - newSize)
        }
    }

    /**
     * @param item new object to put in the list.
     * @param equals predicate selecting the item to be replaced.
     */
    fun onItemChanged(item: T, equals: (T) -> Boolean) {
        var changed: Int? = null
        // Every match is replaced, but changed keeps only the last matching index, so only that
        // row is notified.
        items = items.mapIndexed { i, it -> if (equals.invoke(it)) {changed = i; item} else it }
        if (changed != null) {notifyItemChanged(changed!!, UPDATE)
        }
    }

    fun refresh(set: List<T>? = emptyList()) {
        // Null leaves the list and the view untouched; calling with no argument empties the list.
        if (set == null)
            return
        items = set
        notifyDataSetChanged()
    }

    fun clear() {
        val size = items.size
        items = emptyList()
        // The size is read before the swap so the removed range covers all old rows.
        notifyItemRangeRemoved(0, size)
    }

    fun order(order: (T, T) -> Int) {
        // Sends no notification, so the view shows the new order only on a later refresh.
        items = items.sortedWith(Comparator { a, b -> order(a, b) })
    }


}
