package app.ride.feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import taxi.tap30.api.SuggestionFeedback;

public interface FeedbackRepository {
    /**
     * This is a suspend function seen from Java. It returns either COROUTINE_SUSPENDED or Unit.
     */
    Object sendFeedback(SuggestionFeedback suggestionFeedback, Continuation<? super Unit> continuation);
}
