/*
 * Click handler that sends SmartLocationFeedbackType.LATER to the stored feedback function on any
 * click.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;

import taxi.tap30.SmartLocationFeedbackType;

import kotlin.jvm.functions.Function1;

final class FavoriteSuggestionView$RemindClickListener implements View.OnClickListener {
    /**
     * Holds the same function object as the accept and deny handlers.
     */
    final Function1 $onClick;

    FavoriteSuggestionView$RemindClickListener(Function1 feedbackListener) {
        this.$onClick = feedbackListener;
    }

    @Override
    public final void onClick(View view) {
        this.$onClick.invoke(SmartLocationFeedbackType.LATER);
    }
}
