/*
 * Shows credit history rows in a RecyclerView. A caller assigns a list of CreditHistoryViewData,
 * and the adapter reports its size and inflates one item layout for each new holder. It then hands
 * each row's data to CreditHistoryViewHolder.bind.
 */
package app.creditHistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.credit.CreditLayoutRes;
import app.util.ViewExtensionsKt;

public final class CreditHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so the list shows no rows until a value is assigned.
     */
    private List<CreditHistoryViewData> creditHistoryViewDataList = CollectionsKt.emptyList();

    public final List<CreditHistoryViewData> getCreditHistoryViewDataList() {
        return creditHistoryViewDataList;
    }

    /**
     * Replaces the list reference without copying it here, then calls notifyDataSetChanged so
     * every visible row is rebound. Later changes to the previous list are not shown.
     */
    public final void setCreditHistoryViewDataList(List<CreditHistoryViewData> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.creditHistoryViewDataList = value;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return creditHistoryViewDataList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Only CreditHistoryViewHolder instances are bound; any other holder is left as it is.
        if (holder instanceof CreditHistoryViewHolder) {
            ((CreditHistoryViewHolder) holder).bind(creditHistoryViewDataList.get(position));
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CreditHistoryViewHolder(ViewExtensionsKt.inflate(parent, CreditLayoutRes.item_credithistory));
    }

}
