/*
 * Sends suggestion feedback by handing it straight to the API's suspending call.
 */
package app.ride.feedback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import taxi.tap30.api.SuggestionFeedback;
import taxi.tap30.api.SuggestionFeedbackAPI;

public final class FeedbackRepositoryImpl implements FeedbackRepository {
    public final SuggestionFeedbackAPI api;

    public FeedbackRepositoryImpl(SuggestionFeedbackAPI api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final SuggestionFeedbackAPI getApi() {
        return this.api;
    }

    @Override
    public Object sendFeedback(SuggestionFeedback suggestionFeedback, Continuation<? super Unit> continuation) {
        Object sendSuggestionFeedback = this.api.sendSuggestionFeedback(suggestionFeedback, continuation);
        // Under the coroutine calling convention, a suspended API call returns the suspension
        // marker, which must be passed up so the caller is resumed later. Any finished result is
        // replaced by Unit because this method returns nothing.
        return sendSuggestionFeedback == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendSuggestionFeedback : Unit.INSTANCE;
    }
}
