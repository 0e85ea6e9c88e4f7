/*
 * Shows TorvaVexCategory tabs in which the one selected position displays its holder text instead
 * of the plain text. A tap looks up the tab's index by key and goes through updateSelection, which
 * rebinds the old and new rows and then reports the choice to onTabClicked.
 */
package torvavex.adapter

import android.widget.TextView
import app.carpool.notification.setSafeOnClickListener
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import app.torvavex.TorvaVexCategory
import taxi.tap30.shared.ui.view.invisible
import taxi.tap30.shared.ui.view.visible
import app.list.AdapterItemLayout
import app.list.BaseListAdapter

class TorvaVexTabsAdapter : BaseListAdapter<TorvaVexCategory>() {

    /**
     * Starts at 0, so the first tab is drawn as selected before any tap.
     */
    private var selectedPosition: Int = 0

    var onTabClicked: ((index: Int, category: TorvaVexCategory?) -> Unit)? = null

    init {
        addLayout(
            AdapterItemLayout(
                TorvaVexCategory::class,
                LayoutIds.layout_ride_preview_tabs
            ) { category, _ ->
                val tabIndex = items.indexOf(category)
                findViewById<TextView>(ResourceIds.torvaVexTabsText).text = category.title
                findViewById<TextView>(ResourceIds.torvaVexTabsTextHolder).text = category.title

                // Select the tab whose key matches the clicked category
                findViewById<TextView>(ResourceIds.torvaVexTabsText).setSafeOnClickListener {
                    items.withIndex().firstOrNull { it.value.key == category.key }?.let { (index, value) ->
                        updateSelection(index, value)
                    }
                }

                // Only the selected row shows the holder view, and every other row shows the plain
                // text.
                if (tabIndex == selectedPosition) {
                    findViewById<TextView>(ResourceIds.torvaVexTabsText)
                        .invisible()
                    findViewById<TextView>(ResourceIds.torvaVexTabsTextHolder)
                        .visible()
                } else {
                    findViewById<TextView>(ResourceIds.torvaVexTabsText)
                        .visible()
                    findViewById<TextView>(ResourceIds.torvaVexTabsTextHolder)
                        .invisible()
                }
            }
        )
    }


    fun updateSelection(newSelectedPosition: Int, newSelectedItem: TorvaVexCategory? = null) {
        // Re-selecting the current tab does nothing, so onTabClicked does not fire again.
        if (newSelectedPosition == selectedPosition) {
            return
        }
        val previousIndex = selectedPosition
        selectedPosition = newSelectedPosition
        // Both rows must rebind: moving from 0 to 2 refreshes row 0 back to plain text and row 2
        // to the holder view, then calls onTabClicked(2, item).
        notifyItemChanged(previousIndex)
        notifyItemChanged(newSelectedPosition)
        // When updateSelection is called without an item, the callback receives null for the
        // category.
        onTabClicked?.invoke(newSelectedPosition, newSelectedItem)
    }

}
