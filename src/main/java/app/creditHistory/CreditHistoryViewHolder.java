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
        TextView textView = (TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_title);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textview_credithistoryitem_title");
        textView.setText(creditHistoryViewData.getTitle());
        TextView textView2 = (TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_amount);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textview_credithistoryitem_amount");
        textView2.setText(creditHistoryViewData.getAmount());
        ((TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_amount)).setTextColor(Color.parseColor(creditHistoryViewData.getAmountColor()));
        TextView textView3 = (TextView) this.itemView.findViewById(ResourceIds.textview_credithistoryitem_date);
        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.textview_credithistoryitem_date");
        textView3.setText(creditHistoryViewData.getDate());
    }
}
