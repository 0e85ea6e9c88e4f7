/*
 * Looks up the title TextView of a FAQ question row and stores it on the holder. unbind releases
 * the view and marks the binding as spent.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FaqViewHolder$FaqQuestionViewHolder_ViewBinding implements Unbinder {
    public FaqViewHolder.FaqQuestionViewHolder target;

    public FaqViewHolder$FaqQuestionViewHolder_ViewBinding(FaqViewHolder.FaqQuestionViewHolder target, View view) {
        this.target = target;
        // Uses the same view id as the subcategory binding, so a layout for either row type must
        // contain this id.
        target.titleTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_faqcategoryitem_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqViewHolder.FaqQuestionViewHolder target = this.target;
        if (target != null) {
            // Clearing target first means any later unbind call throws instead of clearing the
            // holder twice.
            this.target = null;
            target.titleTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
