/*
 * WorkManager calls createWorker with a worker's class name. The method null-checks all three
 * arguments, then compares the name against four worker classes in turn. It builds the first
 * match, passing the same context and parameters.
 */
package app.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.feature.favorite.suggestion.FavoriteSuggestionFeedbackWorker;
import taxi.tap30.passenger.feature.splash.usecase.ReceiptWorker;
import taxi.tap30.passenger.feature.splash.usecase.UpdateDeviceInfoWorker;
import taxi.tap30.passenger.search.SearchSelectFeedbackWorker;

/**
 * Creates the app's workers by class name; returns null for any other class name.
 */
public final class AppWorkerFactory extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");

        // Names are compared against Class.getName, the fully qualified binary name, so a simple
        // or shortened name matches none of the branches.
        if (Intrinsics.areEqual(workerClassName, SearchSelectFeedbackWorker.class.getName())) {
            return new SearchSelectFeedbackWorker(appContext, workerParameters);
        }

        if (Intrinsics.areEqual(workerClassName, ReceiptWorker.class.getName())) {
            return new ReceiptWorker(appContext, workerParameters);
        }

        if (Intrinsics.areEqual(workerClassName, UpdateDeviceInfoWorker.class.getName())) {
            return new UpdateDeviceInfoWorker(appContext, workerParameters);
        }

        if (Intrinsics.areEqual(workerClassName, FavoriteSuggestionFeedbackWorker.class.getName())) {
            return new FavoriteSuggestionFeedbackWorker(appContext, workerParameters);
        }

        // Null tells WorkManager that this factory does not create the requested class.
        return null;
    }
}
