/*
 * Adds paging callbacks for both scroll directions to a RecyclerView whose layout manager must be
 * a LinearLayoutManager, because onScrolled casts to it. The end check runs first, so when the
 * whole list is visible only onEndReached fires. A callback repeats on every scroll event while
 * its condition holds.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addDoubleWayLoadMoreListener(onEndReached: () -> Unit, onBeginningReached: () -> Unit) {
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      val layoutManager = recyclerView.layoutManager as LinearLayoutManager

      when {
        layoutManager.hasReachedTheEnd(recyclerView) -> onEndReached()
        layoutManager.hasReachedTheBeginning(recyclerView) -> onBeginningReached()
      }
    }
  })
}

/**
 * With 20 items and lastItemOffset 2, position 17 already counts as the end.
 */
fun LinearLayoutManager.hasReachedTheEnd(recyclerView: RecyclerView, lastItemOffset: Int = 0) =
    (recyclerView.adapter != null
        && findLastVisibleItemPosition() >= itemCount - 1 - lastItemOffset)

fun LinearLayoutManager.hasReachedTheBeginning(recyclerView: RecyclerView, firstItemOffset: Int = 0) =
    (recyclerView.adapter != null
        && findFirstVisibleItemPosition() <= firstItemOffset)
