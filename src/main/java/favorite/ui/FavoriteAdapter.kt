/*
 * Shows favorite places as list rows and lets one row at a time open an edit/delete option panel.
 * On bind, each row gets an icon chosen from the item's iconId, its title and address, an option
 * group shown or hidden from the item's optionSelected flag, and click handlers that call the
 * constructor callbacks. The more icon calls toggleSelection, which flips optionSelected on the
 * affected items and asks the adapter to rebind those rows so the group visibility follows.
 * optionSelectedPosition is the state shared between toggleSelection and setItemsAndNotify.
 */
package favorite.ui

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import app.carpool.notification.setSafeOnClickListener
import app.favorite.DrawableIds
import app.favorite.FavoriteItem
import app.favorite.LayoutIds
import app.favorite.ViewIds
import app.keyboard.gone
import app.keyboard.visible
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import taxi.tap30.SmartLocationIcon

/**
 * Row and delete taps go straight to the callbacks with the bound item; only the more icon changes
 * adapter state.
 */
class FavoriteAdapter(
    onItemClicked: (FavoriteItem.RegularItem) -> Unit,
    onDeleteClicked: (FavoriteItem.RegularItem) -> Unit,
    onEditClicked: (FavoriteItem.RegularItem) -> Unit
) : BaseListAdapter<FavoriteItem>() {
    // Position of the item whose edit/delete options are shown, -1 when none
    var optionSelectedPosition = -1

    init {
        addLayout(
            AdapterItemLayout<FavoriteItem.RegularItem>(
                FavoriteItem.RegularItem::class,
                LayoutIds.item_favorite_default
            ) { item, position ->
                when (item.iconId) {
                    // HOME and WORK ids get their own drawables, and every other id, including
                    // unknown ones, falls back to the general icon.
                    SmartLocationIcon.HOME.id ->
                        findViewById<AppCompatImageView>(ViewIds.itemFavoriteDefaultIcon).setImageResource(DrawableIds.ic_home_fav)
                    SmartLocationIcon.WORK.id ->
                        findViewById<AppCompatImageView>(ViewIds.itemFavoriteDefaultIcon).setImageResource(DrawableIds.ic_work_fav)
                    else ->
                        findViewById<AppCompatImageView>(ViewIds.itemFavoriteDefaultIcon).setImageResource(DrawableIds.ic_general_fav)
                }

                findViewById<AppCompatTextView>(ViewIds.itemFavoriteDefaultTitle).text = item.title
                findViewById<AppCompatTextView>(ViewIds.itemFavoriteDefaultAddress).text = item.address

                // Both branches are needed because a bound view can be reused for another item, so
                // a group left visible by a previous item would otherwise stay visible.
                if (item.optionSelected)
                    findViewById<Group>(ViewIds.itemFavoriteDefaultEditDeleteGroup).visible()
                else
                    findViewById<Group>(ViewIds.itemFavoriteDefaultEditDeleteGroup).gone()

                setSafeOnClickListener { onItemClicked(item) }
                // The position is the one captured at bind time, so toggleSelection relies on the
                // list not having shifted since that bind.
                findViewById<AppCompatImageView>(ViewIds.itemFavoriteDefaultMoreIcon).setSafeOnClickListener { toggleSelection(position) }
                findViewById<AppCompatButton>(ViewIds.itemFavoriteDefaultDelete).setSafeOnClickListener { onDeleteClicked(item) }
            }
        )
    }

    /**
     * Example: with row 2 open, tapping row 5 clears 2 and rebinds it, then marks 5, rebinds it
     * and stores 5; tapping 5 again clears it and stores -1. The bounds check skips the clearing
     * step when the stored index is -1 or past the end of a shorter list.
     */
    fun toggleSelection(position: Int) {
        if (optionSelectedPosition >= 0 && optionSelectedPosition < items.size) {
            (items[optionSelectedPosition] as FavoriteItem.RegularItem).optionSelected = false
            notifyItemChanged(optionSelectedPosition)
        }

        if (optionSelectedPosition == position) {
            optionSelectedPosition = -1
        } else {
            (items[position] as FavoriteItem.RegularItem).optionSelected = true
            notifyItemChanged(position)
            optionSelectedPosition = position
        }
    }

    /**
     * Resetting after the new list is set keeps the next toggle from clearing or rebinding an
     * index that now belongs to a different item.
     */
    override fun setItemsAndNotify(newList: List<FavoriteItem>) {
        super.setItemsAndNotify(newList)
        optionSelectedPosition = -1
    }
}
