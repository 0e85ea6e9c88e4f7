/*
 * Reactive ride polling scheduler: cancel and schedule return Completables that do their work only
 * when subscribed. That work stops or starts RidePollingService according to the ride's status,
 * and each subscription repeats it. A FINISHED or CANCELED ride stops the service, while any other
 * status starts it if it is not already running.
 */
package app.elnovia;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideStatus;
import taxi.tap30.passenger.service.RidePollingService;

import app.scheduling.RxRideScheduler;
import app.service.ServiceUtilsKt;

public final class RxElnoViaSchedulerImpl implements RxRideScheduler {

    public final Context context;

    public RxElnoViaSchedulerImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns false only for FINISHED and CANCELED, so any other status value, including a new
     * one, polls by default.
     */
    public final boolean isPollingRequired(RideStatus status) {
        boolean result = true;
        switch (status) {
            case FINISHED:
            case CANCELED:
                result = false;
                break;

            default:
                result = true;
        }
        return result;
    }

    @Override
    public Completable cancel() {
        Completable completable = Completable.fromAction(
                new Action() {
                    @Override
                    public final void run() {
                        // Errors from stopService are printed and swallowed, so this Completable
                        // completes normally even if stopping fails.
                        try {
                            Intent ridePollingServiceIntent = new Intent(context, RidePollingService.class);
                            boolean result = context.stopService(ridePollingServiceIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        // Asserts that the factory result is non-null; the text is only the message for that
        // check.
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026" +
                "            }\n" +
                "\n" +
                "\n" +
                "        }");
        return completable;
    }

    @Override
    public Completable schedule(Ride bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String status = "Schedule RidePollingService for " + bundle;
        Completable completable = Completable.create(
                new CompletableOnSubscribe() {
                    @Override
                    public final void subscribe(CompletableEmitter it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Runs once per subscription and reads the ride's status at that moment,
                        // not at the time schedule was called.
                        final Intent ridePollingServiceIntent = new Intent(context, RidePollingService.class);
                        if (isPollingRequired(bundle.getStatus())) {
                            // Skips a second startService while the service is already running.
                            if (!ServiceUtilsKt.isServiceRunning(context, RidePollingService.class)) {
                                ComponentName result = context.startService(ridePollingServiceIntent);
                                String logMessage = "Start RidePollingService [Result: " + result + "]";
                            }
                        } else {
                            boolean result = context.stopService(ridePollingServiceIntent);
                            String logMessage = "No need for RidePollingService, So stop it [Result: " + result + "]";
                        }
                        // Completion is signalled only after the start or stop call returns. If
                        // either call throws, Completable.create routes the exception to onError
                        // instead.
                        it.onComplete();
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create {\n" +
                "   \u2026it.onComplete()\n" +
                "        }");
        return completable;
    }
}
