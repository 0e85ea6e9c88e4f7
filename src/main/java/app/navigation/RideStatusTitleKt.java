package app.navigation;

import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.RideStatus;
import taxi.tap30.passenger.play.R;

public final class RideStatusTitleKt {
    /**
     * Maps each ride status to its localized title from the given Resources. Both arguments must
     * be non-null.
     */
    public static final String toReadableTitle(RideStatus rideStatus, Resources resources) {
        Intrinsics.checkNotNullParameter(rideStatus, "$this$toReadableTitle");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // When RideStatus gains a value, add a case here, or that value reaches the default throw.
        switch (rideStatus) {
            case FINDING_DRIVER:
                String string = resources.getString(R.string.title_bratenor);
                // Throws if getString returned null, so callers always get a non-null title.
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.title_bratenor)");
                return string;
            case DRIVER_ASSIGNED:
                String string2 = resources.getString(R.string.title_driverassigned);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.title_driverassigned)");
                return string2;
            case DRIVER_ARRIVED:
                String string3 = resources.getString(R.string.title_driverarrived);
                Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.title_driverarrived)");
                return string3;
            case ON_BOARD:
                String string4 = resources.getString(R.string.title_onboard);
                Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.title_onboard)");
                return string4;
            case FINISHED:
                String string5 = resources.getString(R.string.title_finished);
                Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.string.title_finished)");
                return string5;
            case DRIVER_NOT_FOUND:
                String string6 = resources.getString(R.string.title_drivernotfound);
                Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.string.title_drivernotfound)");
                return string6;
            case CANCELED:
                String string7 = resources.getString(R.string.title_canceled);
                Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(R.string.title_canceled)");
                return string7;
            // Only a status not listed above gets here, and it throws instead of returning a
            // fallback title.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
