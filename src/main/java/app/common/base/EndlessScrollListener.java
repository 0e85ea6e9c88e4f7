/*
 * Drives paging for a RecyclerView with a linear layout. On each scroll event it compares the item
 * count with the last visible position and calls the load-more listener when the end is near. The
 * loading flag blocks repeat requests until the caller calls loadFinished, and lastPageLoaded
 * stops all further requests.
 */
package app.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public boolean lastPage;
    public int lastVisibleItem;
    public boolean loading;
    public final LinearLayoutManager layoutManager;
    public final OnLoadMoreListener listener;
    public int previousTotal;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, OnLoadMoreListener onLoadMoreListener) {
        super();
        Intrinsics.checkNotNullParameter(linearLayoutManager, "linearLayoutManager");
        Intrinsics.checkNotNullParameter(onLoadMoreListener, "onLoadMoreListener");
        this.layoutManager = linearLayoutManager;
        this.listener = onLoadMoreListener;
    }

    public final void lastPageLoaded() {
        this.lastPage = true;
    }

    public final void loadFinished() {
        this.loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        this.previousTotal = this.layoutManager.getItemCount();
        // With 20 items the listener fires once the last visible position reaches 17, since 20 <=
        // 17 + 3. An empty list, where the position is -1, also passes because 0 <= 2.
        this.lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
        // load more once the last visible item is within 3 of the end
        if (!this.loading && !this.lastPage && this.previousTotal <= this.lastVisibleItem + 3) {
            this.listener.onLoadMore();
            // Set after the callback, so a loadFinished call made synchronously inside onLoadMore
            // is overwritten and loading stays true.
            this.loading = true;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
