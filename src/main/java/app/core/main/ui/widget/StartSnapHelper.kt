/*
 * Aligns a horizontal list's chosen item with its padded left edge: findSnapView picks the item
 * and calculateDistanceToFinalSnap returns the scroll needed to reach it.
 */
package app.core.main.ui.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps the first visible item of a horizontal list to the list's start edge. */
class StartSnapHelper(private val gravity: Int) : LinearSnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // Only dx is set, as decorated left minus padding: a left of -40 with padding 16 scrolls
        // by -56.
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val lm = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        val first = lm.findFirstVisibleItemPosition()
        // Null means no snap, when nothing is visible or the last item already shows in full.
        if (first == RecyclerView.NO_POSITION || lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1) return null
        val view = lm.findViewByPosition(first) ?: return null
        val helper = OrientationHelper.createHorizontalHelper(lm)
        // Keeps the first item if at least half its width lies right of x 0: width 200 and end 120
        // pass, while end 80 picks the next item.
        return if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) / 2) view else lm.findViewByPosition(first + 1)
    }
}
