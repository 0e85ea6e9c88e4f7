/*
 * Looks up the question text view in the row layout for CancelRideQuestionViewHolder and sets it
 * back to null on unbind. The lookup throws while the binding is built if the id is missing or the
 * view is not a TextView.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class CancelRideQuestionViewHolder_ViewBinding implements Unbinder {
    private CancelRideQuestionViewHolder target;

    public CancelRideQuestionViewHolder_ViewBinding(CancelRideQuestionViewHolder target, View view) {
        this.target = target;

        target.questionTextView = Utils.findRequiredViewAsType(view, R.id.textview_cancelride_question, "field 'questionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CancelRideQuestionViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        else {
            // target is cleared before the field, so any later unbind call throws
            // IllegalStateException instead of running twice.
            this.target = null;
            target.questionTextView = null;
        }
    }

}
