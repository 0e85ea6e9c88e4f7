/*
 * Looks up the title TextView of a FAQ subcategory row and stores it on the holder. unbind
 * releases the view, and only one unbind call is allowed.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FaqViewHolder$FaqSubcategoryViewHolder_ViewBinding implements Unbinder {
    public FaqViewHolder.FaqSubcategoryViewHolder target;

    public FaqViewHolder$FaqSubcategoryViewHolder_ViewBinding(FaqViewHolder.FaqSubcategoryViewHolder target, View view) {
        this.target = target;
        // This is the same id the question binding looks up, so both row kinds are read through
        // one id.
        target.titleTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_faqcategoryitem_title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqViewHolder.FaqSubcategoryViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.titleTextView = null;
            return;
        }
        // A repeated unbind lands here, since target was set to null on the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
