/*
 * Turns a list of T into RecyclerView rows, choosing an AdapterItemLayout for each item by its
 * class. The view type is that layout's index in layouts, so inflating, binding and recycling all
 * look the layout up by the same index.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of mixed items: each item is drawn with the first added layout whose class
 * it is an instance of.
 */
open class BaseListAdapter<T : Any> : RecyclerView.Adapter<BaseListAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The item last bound here, kept so onViewRecycled can hand it back to its layout's
         * onRecycled.
         */
        var bound: Any? = null
    }

    val items: MutableList<T> = ArrayList()
    protected val layouts = ArrayList<AdapterItemLayout<out T>>()

    fun addLayout(layout: AdapterItemLayout<out T>) {
        layouts.add(layout)
    }

    open fun setItemsAndNotify(newList: List<T>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Throws when no layout matches. For example, with layouts added as header then item, an item
     * row gets view type 1.
     */
    override fun getItemViewType(position: Int): Int =
        layouts.indexOfFirst { it.clazz.isInstance(items[position]) }
            .also { check(it >= 0) { "No layout for ${items[position]::class}" } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layouts[viewType].layout, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bound = item
        (layouts[holder.itemViewType] as AdapterItemLayout<T>).handler(holder.itemView, item, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: ViewHolder) {
        // A holder that was never bound has no item and is skipped.
        val item = holder.bound as T? ?: return
        (layouts[holder.itemViewType] as AdapterItemLayout<T>).onRecycled(holder.itemView, item)
        // Cleared so a second recycle without a new bind does nothing.
        holder.bound = null
    }
}
