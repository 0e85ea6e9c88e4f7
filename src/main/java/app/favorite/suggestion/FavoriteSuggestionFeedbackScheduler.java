/*
 * Hands a suggestion-feedback request to WorkManager, so that FavoriteSuggestionFeedbackWorker
 * processes it in the background rather than within the caller.
 */
package app.favorite.suggestion;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.SuggestionFeedbackRequest;
import taxi.tap30.passenger.feature.favorite.suggestion.FavoriteSuggestionFeedbackWorker;

public class FavoriteSuggestionFeedbackScheduler {
    public final Context appContext;

    public FavoriteSuggestionFeedbackScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, (String)"context");
        this.appContext = context;
    }

    public final void execute(SuggestionFeedbackRequest feedbackRequest) {
        Intrinsics.checkNotNullParameter(feedbackRequest, (String)"feedbackRequest");
        // The request is turned into work input data by the worker companion's createData. No
        // constraints or unique name are set, so each call enqueues a separate job, even for an
        // identical request.
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest)((OneTimeWorkRequest.Builder)new OneTimeWorkRequest.Builder(FavoriteSuggestionFeedbackWorker.class).setInputData(FavoriteSuggestionFeedbackWorker.Companion.createData(feedbackRequest))).build();
        WorkManager.getInstance(this.appContext).enqueue(workRequest);
    }
}
