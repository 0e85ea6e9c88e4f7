/*
 * Builds the paged adapter for the purchase history list from three binders. Purchased items use
 * the item_loyalty_store layout under view type 1 and report clicks through
 * onPurchaseHistoryClicked. A loading row uses LoadingItemBinder. A retry row calls
 * onRetryButtonClicked when tapped. The adapter also keeps a RecycledViewPool that callers can
 * read through its getter.
 */
package app.loyalty.store;

import androidx.recyclerview.widget.RecyclerView;

import app.list.PagedAdapter;
import app.list.RecyclerViewBinder;
import app.loyalty.LayoutIds;
import app.loyalty.model.LoyaltyPurchasedItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * PurchaseHistoryAdapter is an adapter that contains a list of purchase history data holders.
 */
public final class PurchaseHistoryAdapter extends PagedAdapter<LoyaltyPurchasedItem> {
    public final RecyclerView.RecycledViewPool sharedRecyclerViewPool;
    public final Function0<Unit> retryButtonClicked;

    public final RecyclerView.RecycledViewPool getSharedRecyclerViewPool() {
        return this.sharedRecyclerViewPool;
    }

    public PurchaseHistoryAdapter(RecyclerView.RecycledViewPool sharedRecyclerViewPool, Function1<? super LoyaltyPurchasedItem, Unit> onPurchaseHistoryClicked, Function0<Unit> onRetryButtonClicked) {
        // View type 1 must equal the type that changeDataSet gives every RecyclerItem, or
        // purchased items will not match this binder.
        super(CollectionsKt.listOf(
                new RecyclerViewBinder<LoyaltyPurchasedItem>(
                        LayoutIds.item_loyalty_store, 1, new PurchaseHistoryItemBinder(onPurchaseHistoryClicked)
                )),
                RecyclerViewBinder.Companion.forLoading(LayoutIds.paginated_item_loading, LoadingItemBinder.INSTANCE),
                RecyclerViewBinder.Companion.forRetry(LayoutIds.paginated_item_retry_view,
                        new RetryItemBinder(onRetryButtonClicked))
        );
        // Java requires the super call to come first, so the binders already hold the callbacks
        // when these null checks run.
        Intrinsics.checkNotNullParameter(sharedRecyclerViewPool, "sharedRecyclerViewPool");
        Intrinsics.checkNotNullParameter(onPurchaseHistoryClicked, "onPurchaseHistoryClicked");
        Intrinsics.checkNotNullParameter(onRetryButtonClicked, "onRetryButtonClicked");
        this.sharedRecyclerViewPool = sharedRecyclerViewPool;
        this.retryButtonClicked = onRetryButtonClicked;
    }


}
