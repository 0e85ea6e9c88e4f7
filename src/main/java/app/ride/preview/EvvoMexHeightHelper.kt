/*
 * Sizes the list's RecyclerView from the adapter's row heights, caps the result at the sheet's
 * maximum height and applies it through updateHeight. updateItems hands the new list to the
 * adapter first, so the height computed afterwards reflects it. An empty adapter collapses the
 * view to zero height and hides it.
 */
package app.ride.preview

import androidx.recyclerview.widget.RecyclerView
import taxi.tap30.shared.ui.view.gone
import app.evvomex.mapping.EvvoMexMapperKt
import app.util.ContextKt.getDp

class EvvoMexHeightHelper {

    fun calculateCappedHeight(adapter: EvvoMexAdapter, maxHeight: Int): Int {
        // With two or fewer items, only non-header rows are summed, none treated as first.
        // Otherwise every header is treated as first (24dp base): [Header, Suggestion, Suggestion]
        // at full open gives 24 + 92 + 92 = 208dp.
        return if (adapter.items.size in 0..2) {
            adapter.selectableItems().map { adapter.getTotalHeightForItem(it, false) }.sum()
        } else {
            adapter.items.map {
                adapter.getTotalHeightForItem(it, it is HeaderModel)
            }.sum()
        }.coerceAtMost(maxHeight)
    }

    fun updateItems(recyclerView: RecyclerView, newList: List<EvvoMexAdapterModel>, sheetMaxHeight: Int) {
        val adapter = recyclerView.adapter as EvvoMexAdapter
        adapter.setItemsAndNotify(newList)
        updateRecyclerViewHeight(recyclerView, sheetMaxHeight)
    }

    fun updateRecyclerViewHeight(recyclerView: RecyclerView, sheetMaxHeight: Int, lightMode: Boolean = false) {
        if (lightMode) {
            // Light mode skips measuring and uses the maximum height directly.
            EvvoMexMapperKt.updateHeight(recyclerView, sheetMaxHeight)
        } else {
            val evvoMexAdapter = recyclerView.adapter as EvvoMexAdapter
            if (evvoMexAdapter.itemCount != 0) {
                val calculatedHeight = calculateCappedHeight(evvoMexAdapter, sheetMaxHeight)
                // The 8dp is added after capping, so the applied height can exceed sheetMaxHeight
                // by 8dp.
                EvvoMexMapperKt.updateHeight(recyclerView, calculatedHeight + getDp(8))
            } else {
                EvvoMexMapperKt.updateHeight(recyclerView, 0)
                recyclerView.gone()
            }
        }
    }

}
