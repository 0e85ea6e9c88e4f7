/*
 * Lists receipt lines, one row per Item, with the item name in one text view and its value and
 * unit in another. The adapter owns a mutable items list that callers fill through getItems.
 * Nothing here calls a notify method, so whoever edits the list must notify the adapter. Rows are
 * inflated from the receipt item layout and bound by position.
 */
package app.rating.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Item;

import app.util.LocaleDigitsKt;
import app.ride.ViewIds;
import app.ride.AppLayouts;

public final class ReceiptItemAdapter
        extends RecyclerView.Adapter<ReceiptItemAdapter.ReceiptItemViewHolder> {
    public final List<Item> items = new ArrayList<>();

    public final List<Item> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReceiptItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Item item = items.get(position);
        TextView second = holder.itemView.findViewById(ViewIds.rateReceiptItemSecond);
        Intrinsics.checkNotNullExpressionValue(second, "holder.itemView.rateReceiptItemSecond");
        second.setText(item.getName());
        TextView first = holder.itemView.findViewById(ViewIds.rateReceiptItemFirst);
        Intrinsics.checkNotNullExpressionValue(first, "holder.itemView.rateReceiptItemFirst");
        // The value is passed through toLocaleDigits with true, then a single space and the unit
        // are appended.
        first.setText(LocaleDigitsKt.toLocaleDigits(item.getValue(), true) + " " + item.getUnit());
    }

    @Override
    public ReceiptItemAdapter.ReceiptItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppLayouts.rate_ride_receipt_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026eipt_item, parent, false)");
        return new ReceiptItemAdapter.ReceiptItemViewHolder(view);
    }

    /**
     * Keeps no view references; onBindViewHolder looks each view up by id on every bind.
     */
    public static final class ReceiptItemViewHolder extends RecyclerView.ViewHolder {
        public ReceiptItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
