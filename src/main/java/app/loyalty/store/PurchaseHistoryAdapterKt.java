/*
 * Replaces the adapter's rows with a list of purchased items. Each item is wrapped in a
 * RecyclerItem of view type 1 and passed to update with two false flags. An empty list is passed
 * through as an empty update.
 */
package app.loyalty.store;

import java.util.ArrayList;
import java.util.List;

import app.list.RecyclerItem;
import app.loyalty.model.LoyaltyPurchasedItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryAdapterKt {

    public static final void changeDataSet(PurchaseHistoryAdapter adapter, List<LoyaltyPurchasedItem> purchaseHistoryList) {
        Intrinsics.checkNotNullParameter(adapter, "$this$changeDataSet");
        Intrinsics.checkNotNullParameter(purchaseHistoryList, "purchaseHistoryList");

        // Presized to the input's size, so three items give capacity 3.
        ArrayList recyclerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchaseHistoryList, 10));

        for (LoyaltyPurchasedItem purchaseHistory : purchaseHistoryList) {
            // Type 1 is the view type that PurchaseHistoryAdapter registers for item_loyalty_store
            // rows.
            recyclerItems.add(new RecyclerItem<>(purchaseHistory, 1));
        }

        Boolean falseFlag = Boolean.FALSE;
        adapter.update(recyclerItems, falseFlag, falseFlag);
    }
}
