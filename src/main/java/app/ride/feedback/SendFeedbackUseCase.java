package app.ride.feedback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import taxi.tap30.api.SuggestionFeedback;

public final class SendFeedbackUseCase {
    public final FeedbackRepository feedbackRepository;

    public SendFeedbackUseCase(FeedbackRepository feedbackRepository) {
        Intrinsics.checkNotNullParameter(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
    }

    /**
     * This has the same contract as FeedbackRepository.sendFeedback: it returns
     * COROUTINE_SUSPENDED or Unit.
     */
    public final Object send(SuggestionFeedback suggestionFeedback, Continuation<? super Unit> continuation) {
        Object sendFeedback = this.feedbackRepository.sendFeedback(suggestionFeedback, continuation);
        // Returning the marker keeps the caller suspended until the repository finishes.
        return sendFeedback == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendFeedback : Unit.INSTANCE;
    }
}
