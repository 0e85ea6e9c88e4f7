/*
 * Sets up three analytics trackers. The Adjust path configures and starts the Adjust SDK before
 * returning an AdjustTracker. The Firebase path builds a FirebaseTracker from the context. The
 * Metrix path registers a listener that saves each reported user id to the given UserIdStore, then
 * returns a MetrixTracker.
 */
package app.analytics.agents;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import ir.metrix.Metrix;
import ir.metrix.UserIdListener;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.analytics.agent.adjust.AdjustContextWrapper;

import analytics.adjust.AdjustTracker;
import analytics.firebase.FirebaseTracker;
import analytics.metrix.MetrixTracker;
import analytics.metrix.UserIdStore;

public final class AnalyticsInitializer {
    public static final AdjustTracker initializeAdjustAgent(Context context, String packageName, boolean isAlpha) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Adjust is configured before the tracker is built, so the SDK has already received
        // Adjust.onCreate when the AdjustTracker is returned.
        configureAdjust(packageName, context, isAlpha);
        return new AdjustTracker();
    }

    public static final void configureAdjust(String packageName, Context context, boolean isAlpha) {
        // One specific package name is swapped for its .play-suffixed variant, and any other name
        // passes through unchanged. The result goes to AdjustContextWrapper together with the
        // context.
        String applicationPackageName = Intrinsics.areEqual(packageName, "taxi.tap30.passenger") ? "taxi.tap30.passenger.play" : packageName;
        AdjustContextWrapper adjustContextWrapper = new AdjustContextWrapper(context, applicationPackageName);
        // isAlpha selects the Adjust sandbox environment; otherwise production is used.
        AdjustConfig adjustConfig = new AdjustConfig(adjustContextWrapper, "YOUR_ADJUST_APP_TOKEN", isAlpha ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setAppSecret(2L, 0L, 0L, 0L, 0L);
        Adjust.onCreate(adjustConfig);
    }

    public static final FirebaseTracker initializeFirebaseAgent(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        return new FirebaseTracker(context);
    }

    public static final MetrixTracker initializeMetrixAgent(UserIdStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        // Persist the user id once Metrix reports it
        Metrix.setUserIdListener(new UserIdListener() {
            @Override
            public void onUserIdReceived(String userId) {
                // A null id throws inside the listener, so persistUserId is only reached with a
                // non-null value.
                Intrinsics.checkNotNullParameter(userId, "userId");
                dataStore.persistUserId(userId);
            }
        });
        return new MetrixTracker();
    }
}
