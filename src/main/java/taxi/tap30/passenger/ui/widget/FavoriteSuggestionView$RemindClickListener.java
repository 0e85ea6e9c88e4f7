package taxi.tap30.passenger.ui.widget;

import android.view.View;

import taxi.tap30.passenger.domain.entity.FavoriteFeedback;

import callback.FeedbackListener;

/**
 * Sends FavoriteFeedback.LATER to the listener given at construction on every click.
 */
final class FavoriteSuggestionView$RemindClickListener implements View.OnClickListener {
    final FeedbackListener $onClick;

    FavoriteSuggestionView$RemindClickListener(FeedbackListener feedbackListener) {
        this.$onClick = feedbackListener;
    }

    @Override
    public final void onClick(View view) {
        this.$onClick.invoke(FavoriteFeedback.LATER);
    }
}
