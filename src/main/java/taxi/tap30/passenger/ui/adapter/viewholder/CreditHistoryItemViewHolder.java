/*
 * Holds the three text views of a credit-history row and fills them from one CreditHistoryItem:
 * title, amount, date and the colour of the amount text. The views are assigned from outside,
 * through the fields or the setters. bind reads them only through getters that throw
 * UninitializedPropertyAccessException while a field is still null, so binding must come before
 * bind.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.jvm.internal.Intrinsics;

import km.CreditHistoryItem;

import ol.BaseViewHolder;

import taxi.tap30.passenger.play.R;

public final class CreditHistoryItemViewHolder extends BaseViewHolder {
    @BindView(R.id.textview_credithistoryitem_title)
    public TextView titleTextView;
    @BindView(R.id.textview_credithistoryitem_amount)
    public TextView amountTextView;
    @BindView(R.id.textview_credithistoryitem_date)
    public TextView dateTextView;

    public CreditHistoryItemViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(CreditHistoryItem creditHistoryItem) {
        getTitleTextView().setText(creditHistoryItem.getTitle());
        getAmountTextView().setText(creditHistoryItem.getAmount());
        // parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException for one
        // it cannot parse, so a bad amount colour fails the whole bind after the title and amount
        // are already set.
        getAmountTextView().setTextColor(Color.parseColor(creditHistoryItem.getAmountColor()));
        getDateTextView().setText(creditHistoryItem.getDate());
    }

    // The views are bound by ButterKnife; fail fast when read before binding.
    public final TextView getAmountTextView() {
        if (amountTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        }
        return amountTextView;
    }

    public final TextView getDateTextView() {
        if (dateTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTextView");
        }
        return dateTextView;
    }

    public final TextView getTitleTextView() {
        if (titleTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        }
        return titleTextView;
    }

    /**
     * The setters can replace a bound view; setting null makes the matching getter throw on its
     * next read.
     */
    public final void setAmountTextView(TextView amountTextView) {
        this.amountTextView = amountTextView;
    }

    public final void setDateTextView(TextView dateTextView) {
        this.dateTextView = dateTextView;
    }

    public final void setTitleTextView(TextView titleTextView) {
        this.titleTextView = titleTextView;
    }
}
