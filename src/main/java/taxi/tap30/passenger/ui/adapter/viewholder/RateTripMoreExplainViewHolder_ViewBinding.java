/*
 * Finds the explanation row's EditText by id and assigns it to the view holder, then nulls it on
 * unbind. The constructor fails if the view is missing or is not an EditText, and unbind works
 * only once per binding.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public final class RateTripMoreExplainViewHolder_ViewBinding implements Unbinder {
    public RateTripMoreExplainViewHolder target;

    public RateTripMoreExplainViewHolder_ViewBinding(RateTripMoreExplainViewHolder target, View source) {
        this.target = target;

        target.editText = Utils.findRequiredViewAsType(source, R.id.edittext_ratetripanswer_moreexplainedittext, "field 'editText'", EditText.class);
    }

    @Override
    public void unbind() {
        RateTripMoreExplainViewHolder target = this.target;
        if (target == null) {
            // A second unbind lands here because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.editText = null;
        }
    }
}
