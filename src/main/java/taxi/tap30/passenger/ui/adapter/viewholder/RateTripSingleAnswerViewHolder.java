/*
 * Shows one selectable rating reason next to a radio button. A click anywhere on the row passes a
 * callback, this row's radio button and its adapter position to the shared ViewPreserver. When the
 * callback runs with an earlier button and the current one, each goes through
 * ToggleUtils.toggleCheckState, and then the adapter's listener is told an answer was picked. bind
 * only fills in the text.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import extensions.ToggleUtils;

import butterknife.BindView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import taxi.tap30.passenger.domain.entity.RatingReason;
import taxi.tap30.passenger.play.R;

import ratetrip.RateTripAnswerAdapter;
import ratetrip.ViewPreserver;

import base.BaseViewHolder;

public final class RateTripSingleAnswerViewHolder extends BaseViewHolder {
    @BindView(R.id.textview_ratetripanswer_single)
    public TextView answerTextView;
    @BindView(R.id.radiobutton_ratetripanswer_single)
    public RadioButton radioButton;

    public final TextView getAnswerTextView() {
        return answerTextView;
    }

    public final void setAnswerTextView(final TextView textView) {
        this.answerTextView = textView;
    }


    public final RadioButton getRadioButton() {
        return radioButton;
    }

    public final void setRadioButton(final RadioButton radioButton) {
        this.radioButton = radioButton;
    }

    public RateTripSingleAnswerViewHolder(final View view,
                                          final ViewPreserver<RadioButton> preserver,
                                          final RateTripAnswerAdapter.RateAnswerListener listener) {
        super(view);
        // The click listener is set once, in the constructor, so getAdapterPosition is read at
        // click time rather than at bind time, even after the holder is reused for another row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                preserver.preserver((new Function2<RadioButton, RadioButton, Unit>() {
                    // Toggles the previously selected button (if any) and this one.
                    @Override
                    public final Unit invoke(final RadioButton previous, final RadioButton current) {
                        // previous can be null, and then only the current button is toggled.
                        if (previous != null)
                            ToggleUtils.toggleCheckState(previous);
                        ToggleUtils.toggleCheckState(current);
                        listener.onAnswerSelected();
                        return Unit.INSTANCE;
                    }
                }), getRadioButton(), getAdapterPosition());
            }
        });

    }

    public final void bind(final RatingReason ratingReason) {
        // On null the text view keeps whatever it showed before.
        if (ratingReason != null) {
            answerTextView.setText(ratingReason.getText());
            answerTextView.setContentDescription(ratingReason.getText());
        }
    }
}
