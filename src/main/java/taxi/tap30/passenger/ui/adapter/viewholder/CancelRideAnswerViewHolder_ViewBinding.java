/*
 * Fills the answer view holder's text view and radio button from the row layout, and clears them
 * again on unbind. findRequiredViewAsType throws while the binding is built if either view is
 * missing or has another type, and puts the field description in its message.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class CancelRideAnswerViewHolder_ViewBinding implements Unbinder {
    private CancelRideAnswerViewHolder target;

    public CancelRideAnswerViewHolder_ViewBinding(CancelRideAnswerViewHolder target, View view) {
        this.target = target;

        target.answerTextView = Utils.findRequiredViewAsType(view, R.id.textview_cancelride_answer, "field 'answerTextView'", TextView.class);
        target.radioButton = Utils.findRequiredViewAsType(view, R.id.radiobutton_cancelride_answer, "field 'radioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CancelRideAnswerViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        else {
            // Clearing target first makes a second unbind throw the IllegalStateException above
            // instead of clearing the fields twice.
            this.target = null;
            target.answerTextView = null;
            target.radioButton = null;
        }
    }

}
