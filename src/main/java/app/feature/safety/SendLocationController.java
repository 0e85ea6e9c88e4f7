/*
 * Starts and stops SendUserLocationService according to the cached safety settings. start launches
 * the service only when it is not already running and the cached app config holds an enabled
 * safety config; stop always asks the system to stop it. Both use the one intent built in the
 * constructor.
 */
package app.feature.safety;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.AppConfigRepository;
import app.service.ServiceUtilsKt;
import lifecycle.Startable;
import taxi.tap30.passenger.domain.entity.AppConfig;
import taxi.tap30.passenger.domain.entity.SafetyConfig;
import taxi.tap30.passenger.feature.ride.safetyv2.SendUserLocationService;

public final class SendLocationController implements Startable {
    public final AppConfigRepository appRepository;
    public final Context context;
    public final Intent serviceIntent;

    public SendLocationController(AppConfigRepository appConfigRepository, Context context) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.appRepository = appConfigRepository;
        this.context = context;
        this.serviceIntent = new Intent(context, SendUserLocationService.class);
    }

    public final Intent getIntent() {
        return this.serviceIntent;
    }

    public void start() {
        // When the service is already running nothing is sent, so a changed frequency reaches it
        // only after a stop and a new start.
        if (!ServiceUtilsKt.isServiceRunning(this.context, SendUserLocationService.class)) {
            AppConfig cachedAppConfig = this.appRepository.getCachedAppConfig();
            if (cachedAppConfig != null) {
                SafetyConfig safetyConfig = cachedAppConfig.getSafetyConfig();
                if (safetyConfig != null) {
                    boolean enabled = safetyConfig.getEnable();
                    if (!enabled) {
                        return;
                    }
                    Context context = this.context;
                    Intent intent = this.serviceIntent;
                    // The extra is written into the shared intent, so each start replaces the
                    // frequency set by the previous one.
                    intent.putExtra("frequency", safetyConfig.getLocationSendingFrequency());
                    context.startService(intent);
                }
            }
        }
    }

    public void stop() {
        this.context.stopService(this.serviceIntent);
    }
}
