/*
 * Feeds a RecyclerView with service cards, choosing one of four row layouts for each position from
 * the loaded list, a selected index and an optional fixed row count. updateAdapter replaces the
 * list, count and selection together and redraws everything. setSelectedItem moves only the
 * selection and redraws the old and new rows. getItemViewType picks the layout, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands that holder the item and the click
 * callbacks given to the constructor.
 */
package torvavex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.R
import app.torvavex.TorvaVexService

class TorvaVexAdapter(
    private val onGuideClicked: (item: TorvaVexService) -> Unit,
    private val onItemClicked: (position: Int, item: TorvaVexService) -> Unit
) : RecyclerView.Adapter<TorvaVexViewHolder>() {

    init {
        // Stable ids make RecyclerView call getItemId to match rows across updates.
        setHasStableIds(true)
    }
    companion object {
        const val UNAVAILABLE_SERVICE_CATEGORY_VIEW_TYPE = 0
        const val SELECTED_SERVICE_CATEGORY_VIEW_TYPE = 1
        const val UNSELECTED_SERVICE_CATEGORY_VIEW_TYPE = 2
        const val EMPTY_VIEW_TYPE = 4
    }

    private val items = ArrayList<TorvaVexService>()
    private var itemCount = 0
    private var useFixedCount = true
    /**
     * -1 means no row is selected, and setSelectedItem then skips notifying a previous row.
     */
    private var selectedPosition: Int = -1

    // With a fixed count, positions past the loaded items are shown as empty placeholders
    override fun getItemCount() = if (useFixedCount) itemCount else items.size

    /**
     * The id is the hash of the item's key. A position past the loaded items hashes null, which
     * Kotlin's nullable hashCode turns into 0.
     */
    override fun getItemId(position: Int) = items.getOrNull(position)?.key.hashCode().toLong()

    override fun getItemViewType(position: Int) = when {
        // This check comes first so that positions past items never index the list: with three
        // items and a fixed count of 5, positions 3 and 4 become empty placeholders.
        position >= items.size -> EMPTY_VIEW_TYPE
        !items[position].isAvailable -> UNAVAILABLE_SERVICE_CATEGORY_VIEW_TYPE
        // Only available items reach this check, so an unavailable item at selectedPosition still
        // shows as unavailable.
        items[position].isAvailable && position == selectedPosition -> SELECTED_SERVICE_CATEGORY_VIEW_TYPE
        else -> UNSELECTED_SERVICE_CATEGORY_VIEW_TYPE
    }

    fun setSelectedItem(selectedPosition: Int) {
        val previousIndex = this.selectedPosition
        this.selectedPosition = selectedPosition
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex)
        }
        notifyItemChanged(this.selectedPosition)
    }

    /**
     * Throws if nothing is selected or if the selection lies past the loaded items.
     */
    fun getSelectedItem() = items[selectedPosition]

    fun getSelectedItemPosition() = selectedPosition

    fun updateAdapter(items: List<TorvaVexService>, itemCount: Int, useFixedCount: Boolean = true, selectedPosition: Int) {
        this.items.clear()
        this.items.addAll(items)
        this.itemCount = itemCount
        this.useFixedCount = useFixedCount
        this.selectedPosition = selectedPosition
        // Rebinds every row, since the count, the view types and the selection may all change at
        // once.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TorvaVexViewHolder, position: Int) {
        when (holder) {
            is TorvaVexViewHolder.UnavailableViewHolder -> holder.bindView(items[position])
            is TorvaVexViewHolder.UnselectedViewHolder -> holder.bindView(items[position], onItemClicked)
            is TorvaVexViewHolder.SelectedViewHolder -> holder.bindView(
                items[position],
                onItemClicked,
                onGuideClicked
            )
            is TorvaVexViewHolder.EmptyViewHolder -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TorvaVexViewHolder {
        // Any unknown view type, including EMPTY_VIEW_TYPE, falls through to the empty placeholder
        // layout.
        return when (viewType) {
            UNAVAILABLE_SERVICE_CATEGORY_VIEW_TYPE -> TorvaVexViewHolder.UnavailableViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_ride_preview_un_available, parent, false)
            )
            SELECTED_SERVICE_CATEGORY_VIEW_TYPE -> TorvaVexViewHolder.SelectedViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.item_ride_preview_selected, parent, false)
            )
            UNSELECTED_SERVICE_CATEGORY_VIEW_TYPE -> TorvaVexViewHolder.UnselectedViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ride_preview_un_selected, parent, false)
            )
            else -> TorvaVexViewHolder.EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ride_preview_empty, parent, false)
            )
        }
    }
}
