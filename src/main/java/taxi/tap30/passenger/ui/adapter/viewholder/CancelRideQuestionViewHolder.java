/*
 * Shows the cancel-ride question text in one list row; the text view is injected by the generated
 * binding, and bindQuestion sets its text.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.referral.ui.ButterKnifeViewHolder;

public final class CancelRideQuestionViewHolder extends ButterKnifeViewHolder {
    public final void bindQuestion(final String question) {
        // A null question is ignored, so a recycled row keeps its old text, and a missing binding
        // throws instead of crashing on null.
        if (question != null) {
            TextView questionTextView = this.questionTextView;
            if (questionTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("questionTextView");
            }
            questionTextView.setText(question);
        }
    }


    public CancelRideQuestionViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public TextView questionTextView;
}
