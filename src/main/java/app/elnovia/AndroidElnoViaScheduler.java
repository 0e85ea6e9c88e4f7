/*
 * Decides from a ride's status whether RidePollingService should run: it starts the service for
 * active rides and stops it for finished or canceled ones. schedule makes that decision
 * immediately, and cancel stops the service unconditionally.
 */
package app.elnovia;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideStatus;
import taxi.tap30.passenger.service.RidePollingService;

import app.scheduling.RideScheduler;
import app.service.ServiceUtilsKt;

public final class AndroidElnoViaScheduler implements RideScheduler {

    public final Context context;

    public AndroidElnoViaScheduler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Only FINISHED and CANCELED need no polling; every other status returns true. A null status
     * throws NullPointerException in the switch.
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
    public void cancel() {
        // Any failure to stop is printed and swallowed, so a failed stop does not reach the
        // caller.
        try {
            Intent ridePollingServiceIntent = new Intent(context, RidePollingService.class);
            boolean result = context.stopService(ridePollingServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void schedule(Ride bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String status = "Schedule RidePollingService for " + bundle;
        // With an empty ride id, the call starts and stops nothing.
        boolean hasRideId = bundle.getId().getId().length() > 0;
        if (hasRideId) {
            final Intent ridePollingServiceIntent = new Intent(context, RidePollingService.class);
            if (isPollingRequired(bundle.getStatus())) {
                // Starting is skipped when the service is already running, so repeated schedule
                // calls for an active ride issue no further startService while it runs. A FINISHED
                // or CANCELED ride takes the else branch and stops the service instead.
                if (!ServiceUtilsKt.isServiceRunning(context, RidePollingService.class)) {
                    ComponentName result = context.startService(ridePollingServiceIntent);
                    String logMessage = "Start RidePollingService [Result: " + result + "]";
                }
            } else {
                boolean result = context.stopService(ridePollingServiceIntent);
                String logMessage = "No need for RidePollingService, So stop it [Result: " + result + "]";
            }
        }
    }
}
