/*
 * Looks up three TextViews once, in the constructor, from the given view. It keeps them in final
 * fields, and the getters return those fields unchanged.
 */
package app.ui.preview;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIdentifiers;

import kotlin.jvm.internal.Intrinsics;

public final class TorvaVexViewHolder {

    public final TextView torvaVexSelectedItemPassengerShareTextView;
    public final TextView currencyTextView;
    public final TextView discountTextView;

    public TorvaVexViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById returns null when the id is absent from this view's hierarchy, so a layout
        // lacking any of these ids leaves that field null.
        torvaVexSelectedItemPassengerShareTextView = view.findViewById(ViewIdentifiers.torvaVexSelectedItemPassengerShareTextView);
        currencyTextView = view.findViewById(ViewIdentifiers.currencyTextView);
        discountTextView = view.findViewById(ViewIdentifiers.discountTextView);
    }

    public final TextView getTorvaVexSelectedItemPassengerShareTextView() {
        return torvaVexSelectedItemPassengerShareTextView;
    }

    public final TextView getCurrencyTextView() {
        return currencyTextView;
    }

    public final TextView getDiscountTextView() {
        return discountTextView;
    }
}
