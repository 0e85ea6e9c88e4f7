/*
 * Fills one credit history row. On each call, bind looks up the title, amount and date TextViews
 * in the item view, writes the matching CreditHistoryViewData fields into them and also colors the
 * amount text.
 */
package app.creditHistory;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.credit.ResourceIds;

public final class CreditHistoryViewHolder extends RecyclerView.ViewHolder {

    public CreditHistoryViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(CreditHistoryViewData creditHistoryViewData) {
        Intrinsics.checkNotNullParameter(creditHistoryViewData, "creditHistoryViewData");
        TextView titleView = (TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_title);
        // Throws if the inflated layout lacks this id, so the layout and these ids must stay in
        // step.
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textview_credithistoryitem_title");
        titleView.setText(creditHistoryViewData.getTitle());
        TextView amountView = (TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_amount);
        Intrinsics.checkNotNullExpressionValue(amountView, "itemView.textview_credithistoryitem_amount");
        amountView.setText(creditHistoryViewData.getAmount());
        ((TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_amount)).setTextColor(Color.parseColor(creditHistoryViewData.getAmountColor()));
        TextView dateView = (TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_date);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.textview_credithistoryitem_date");
        dateView.setText(creditHistoryViewData.getDate());
    }
}
