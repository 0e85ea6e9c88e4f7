/*
 * Assigns the holder's title, amount and date views by id from a row view, failing with the
 * field's name if one is missing. unbind clears them and works only once: it drops the holder
 * reference first, so a second call throws.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class CreditHistoryItemViewHolder_ViewBinding implements Unbinder {
    public CreditHistoryItemViewHolder viewHolder;

    public CreditHistoryItemViewHolder_ViewBinding(CreditHistoryItemViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_credithistoryitem_title, "field 'titleTextView'", TextView.class);
        viewHolder.amountTextView = Utils.findRequiredViewAsType(view, R.id.textview_credithistoryitem_amount, "field 'amountTextView'", TextView.class);
        viewHolder.dateTextView = Utils.findRequiredViewAsType(view, R.id.textview_credithistoryitem_date, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CreditHistoryItemViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;
        viewHolder.titleTextView = null;
        viewHolder.amountTextView = null;
        viewHolder.dateTextView = null;
    }
}
