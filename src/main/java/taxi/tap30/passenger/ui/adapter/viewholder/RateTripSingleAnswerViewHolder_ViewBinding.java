/*
 * Finds the answer text view and the radio button by id for the single-answer view holder and
 * nulls both on unbind. Each lookup fails at construction if its view is missing or is of another
 * type.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public final class RateTripSingleAnswerViewHolder_ViewBinding implements Unbinder {
    public RateTripSingleAnswerViewHolder target;

    public RateTripSingleAnswerViewHolder_ViewBinding(RateTripSingleAnswerViewHolder target, View source) {
        this.target = target;

        target.answerTextView = Utils.findRequiredViewAsType(source, R.id.textview_ratetripanswer_single, "field 'answerTextView'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radiobutton_ratetripanswer_single, "field 'radioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        RateTripSingleAnswerViewHolder target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.answerTextView = null;
            target.radioButton = null;
        }
    }
}
