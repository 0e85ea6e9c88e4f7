/*
 * Base list adapter for the mock screens: a subclass supplies text() for each row and calls show()
 * with new items. Every row uses one layout and one plain ViewHolder.
 */
package midera.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of a title and a description (midera_request_item); a tap hands the row's position and item to [onSelected]. */
abstract class RowAdapter<T>(private val onSelected: (Int, T) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own copy of the items; changing the list passed to show() afterwards does not
     * change the rows.
     */
    private val items = mutableListOf<T>()

    abstract fun text(position: Int, item: T): Pair<String, String>

    /**
     * Replaces every item and redraws all rows; an empty list shows no rows.
     */
    fun show(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.midera_request_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val (title, description) = text(position, item)
        holder.itemView.findViewById<TextView>(ResourceIds.title).text = title
        holder.itemView.findViewById<TextView>(ResourceIds.description).text = description
        // The listener captures the position and item at bind time; notifyDataSetChanged in show()
        // rebinds the rows, so they refer to the new items.
        holder.itemView.findViewById<View>(ResourceIds.midera_result_view).setOnClickListener { onSelected(position, item) }
    }
}
