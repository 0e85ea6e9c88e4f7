/*
 * Looks up the title TextView of a FAQ category row and stores it on the holder. unbind releases
 * it and marks the binding as spent.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FaqViewHolder$FaqCategoryViewHolder_ViewBinding implements Unbinder {
    public FaqViewHolder.FaqCategoryViewHolder target;

    public FaqViewHolder$FaqCategoryViewHolder_ViewBinding(FaqViewHolder.FaqCategoryViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType fails at once if the row layout lacks this id or the view is not
        // a TextView.
        target.titleTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_faqcategory_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqViewHolder.FaqCategoryViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.titleTextView = null;
            return;
        }
        // Reached only on a second unbind, because the first call sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
