/*
 * Registers a LoadMoreListener built from the threshold (default 4) and load function as a scroll
 * listener, returning it.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addLoadMoreListener(visibleItemsThreshold: Int = 4, loadMoreFunction: (LoadMoreListener) -> Unit): LoadMoreListener {
    val result = LoadMoreListener(visibleItemsThreshold, loadMoreFunction)
    addOnScrollListener(result)
    return result
}
