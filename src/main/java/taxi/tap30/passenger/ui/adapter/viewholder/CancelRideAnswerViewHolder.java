/*
 * One row in the list of cancel-ride reasons: bind shows a reason's title. The constructor gives a
 * click listener on the whole row this holder, the adapter's listener and a single-choice
 * presenter shared over radio buttons. The view fields are filled by the generated ButterKnife
 * binding, so bind and getRadioButton work only after that binding has run.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.CancelRideReason;
import taxi.tap30.passenger.ui.adapter.CancelRideAnswerAdapter;
import taxi.tap30.passenger.ui.adapter.SingleChoiceStatePresenter;

public final class CancelRideAnswerViewHolder extends BaseViewHolder {
    public final void bind(final CancelRideReason reason) {
        // A null reason is ignored, so a recycled row keeps the title it last showed.
        if (reason != null) {
            TextView answerTextView = this.answerTextView;
            if (answerTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("answerTextView");
            }
            answerTextView.setText(reason.getTitle());
        }
    }

    public final RadioButton getRadioButton() {
        RadioButton radioButton = this.radioButton;
        // Throws instead of returning null when the binding has not yet filled the field.
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButton");
        }
        return radioButton;
    }


    public CancelRideAnswerViewHolder(View view, SingleChoiceStatePresenter<RadioButton> singleChoiceStatePresenter, CancelRideAnswerAdapter.Listener listener) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(singleChoiceStatePresenter, "singleChoiceStatePresenter");
        Intrinsics.checkParameterIsNotNull(listener, "listener");

        // The listener sits on the whole row view, not only on the radio button, so a tap anywhere
        // on the row triggers it.
        view.setOnClickListener((View.OnClickListener) (new CancelRideAnswerClickListener(this, listener, singleChoiceStatePresenter)));
    }

    public RadioButton radioButton;
    public TextView answerTextView;
}
