/*
 * Implements ReceiptFetcher by handing each request to WorkManager as a one-time ReceiptWorker
 * job, so the fetch runs in the background.
 */
package app.config;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.feature.splash.usecase.ReceiptWorker;

public final class ReceiptWorkScheduler implements ReceiptFetcher {

    public final Context context;

    public ReceiptWorkScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void fetchReceipt_9lGXn8w(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Every call enqueues a new, unnamed request, so repeated calls with the same id schedule
        // separate jobs. The id travels under the "rideId" input key.
        WorkManager.getInstance(context)
                .enqueue(new OneTimeWorkRequest.Builder(ReceiptWorker.class)
                        .setInputData(new Data.Builder().putString("rideId", id).build())
                        .build());
    }
}
