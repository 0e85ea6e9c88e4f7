/*
 * Shows a rating question's title in a text view, using it as both the visible text and the
 * content description. It then sends a focused accessibility event for the view on every bind.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import butterknife.BindView;

import taxi.tap30.passenger.domain.entity.RatingQuestion;
import taxi.tap30.passenger.play.R;

import app.referral.ui.ButterKnifeViewHolder;

public final class RateTripQuestionViewHolder extends ButterKnifeViewHolder {
    @BindView(R.id.textview_ratetripanswer_question)
    public TextView questionTextView;

    public RateTripQuestionViewHolder(final View view) {
        super(view);
    }

    public final void bind(final RatingQuestion question) {
        // A null question clears both the text and the description instead of leaving the previous
        // question's title in place.
        questionTextView.setText(question != null ? question.getTitle() : null);
        questionTextView.setContentDescription(question != null ? question.getTitle() : null);
        questionTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public final TextView getQuestionTextView() {
        return questionTextView;
    }

    public final void setQuestionTextView(final TextView textView) {
        this.questionTextView = textView;
    }

}
