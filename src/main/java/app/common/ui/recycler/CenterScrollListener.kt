package app.common.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Reports the adapter position of the item under the snap point each time it changes. */
class CenterScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val snapHelper: SnapHelper,
    private val onCenterChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {
    private var centerPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: return
        if (position != centerPosition) {
            centerPosition = position
            onCenterChanged(position)
        }
    }
}
