/*
 * Finds the question text view by id for the view holder and nulls it again on unbind.
 * Construction fails if the view is missing or is not a TextView.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public final class RateTripQuestionViewHolder_ViewBinding implements Unbinder {
    public RateTripQuestionViewHolder target;

    public RateTripQuestionViewHolder_ViewBinding(RateTripQuestionViewHolder target, View source) {
        this.target = target;

        target.questionTextView = Utils.findRequiredViewAsType(source, R.id.textview_ratetripanswer_question, "field 'questionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RateTripQuestionViewHolder target = this.target;
        if (target == null) {
            // Reached when unbind runs again after target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.questionTextView = null;

        }
    }
}
