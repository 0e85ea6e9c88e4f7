/*
 * Shows favorite items in a RecyclerView using three row layouts: an add-home row, an add-work row
 * and a regular favorite row, chosen by each item's favoriteViewType. The caller replaces the
 * whole list through updateAdapter. getItemViewType turns each item into an integer code,
 * onCreateViewHolder inflates the holder for that code, and onBindViewHolder casts the holder back
 * and attaches the matching constructor callback.
 */
package app.favorite.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.home.viewmodel.FavoriteAddType
import app.home.viewmodel.FavoriteItem
import app.home.viewmodel.LayoutIds

class FavoriteListAdapter(private val onAddHomeClicked: () -> Unit,
                          private val onAddWorkClicked: () -> Unit,
                          private val onRemoveFavoriteClicked: (FavoriteItem.RegularFavoriteItem) -> Unit,
                          private val onFavoriteItemClicked: (FavoriteItem.RegularFavoriteItem) -> Unit) : RecyclerView.Adapter<BaseFavoriteHolder>() {

    companion object {
        const val ADD_HOME_VIEW_TYPE = 1
        const val ADD_WORK_VIEW_TYPE = 2
        const val REGULAR_VIEW_TYPE = 3
    }

    /**
     * The adapter keeps its own list. updateAdapter clears it and copies the new elements in, so
     * later changes to the caller's list reach the adapter only through another updateAdapter
     * call.
     */
    private val items: MutableList<FavoriteItem> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else, so it must cover every FavoriteAddType
        // constant; adding a constant to the enum will not compile until it is mapped here.
        return when (items[position].favoriteViewType) {
            FavoriteAddType.ADD_HOME -> ADD_HOME_VIEW_TYPE
            FavoriteAddType.ADD_WORK -> ADD_WORK_VIEW_TYPE
            FavoriteAddType.REGULAR -> REGULAR_VIEW_TYPE
        }
    }

    fun updateAdapter(items: List<FavoriteItem>) {
        this.items.clear()
        this.items.addAll(items)
        // No diff is computed between the old and new lists, so every visible row is rebound after
        // each update.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseFavoriteHolder, position: Int) {
        when (getItemViewType(position)) {
            ADD_HOME_VIEW_TYPE -> (holder as BaseFavoriteHolder.AddHomeHolder).bindView(onAddHomeClicked)
            ADD_WORK_VIEW_TYPE -> (holder as BaseFavoriteHolder.AddWorkHolder).bindView(onAddWorkClicked)
            // Only regular rows read the item itself, which is cast to RegularFavoriteItem. The
            // two add rows bind only their callback.
            REGULAR_VIEW_TYPE -> (holder as BaseFavoriteHolder.RegularFavoriteHolder).bindView(items[position] as FavoriteItem.RegularFavoriteItem, onRemoveFavoriteClicked, onFavoriteItemClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFavoriteHolder {
        return when (viewType) {
            ADD_HOME_VIEW_TYPE -> BaseFavoriteHolder.AddHomeHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.favoirteitem_addhome, parent, false))
            ADD_WORK_VIEW_TYPE -> BaseFavoriteHolder.AddWorkHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.favoirteitem_addwork, parent, false))
            else -> BaseFavoriteHolder.RegularFavoriteHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.favoirteitem_other, parent, false))
        }
    }

}
