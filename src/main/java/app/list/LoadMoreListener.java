/*
 * Scroll listener that asks for the next page once the last visible row comes within a threshold
 * of the list's end. Each scroll event rechecks while canLoadMore is true and calls the load
 * function with this listener, so the caller can turn canLoadMore off while loading and back on
 * afterwards.
 */
package app.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadMoreListener extends RecyclerView.OnScrollListener {
  public final Function1<LoadMoreListener, Unit> loadMoreFunction;
  public boolean canLoadMore;
  public int visibleItemsThreshold;

  public final boolean getCanLoadMore() {
    return canLoadMore;
  }

  public final int getVisibleItemsThreshold() {
    return visibleItemsThreshold;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (canLoadMore) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      boolean shouldLoadMore = false;
      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        // Loads when itemCount <= lastVisible + threshold; with 20 items, last visible 16 and
        // threshold 5, 20 <= 21 triggers. A threshold of 0 never triggers, since the last position
        // is at most count minus one, and an empty list reports -1, which triggers for any
        // threshold of 1 or more.
        if (linearLayoutManager.getItemCount() <= findLastVisibleItemPosition + visibleItemsThreshold) {
          shouldLoadMore = true;
        }
      } else if (layoutManager instanceof GridLayoutManager) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        if (gridLayoutManager.getItemCount() <= findLastVisibleItemPosition + visibleItemsThreshold) {
          shouldLoadMore = true;
        }
      }
      if (shouldLoadMore) {
        loadMoreFunction.invoke(this);
      }
    }
  }

  public final void setCanLoadMore(boolean canLoadMore) {
    this.canLoadMore = canLoadMore;
  }

  public final void setVisibleItemsThreshold(int visibleItemsThreshold) {
    this.visibleItemsThreshold = visibleItemsThreshold;
  }

  public LoadMoreListener(int visibleItemsThreshold, Function1<? super LoadMoreListener, Unit> loadMoreFunction) {
    this.visibleItemsThreshold = visibleItemsThreshold;
    this.loadMoreFunction = (Function1<LoadMoreListener, Unit>) loadMoreFunction;
    canLoadMore = true;
  }
}
