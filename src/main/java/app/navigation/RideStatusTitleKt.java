/*
 * Turns a RideStatus into a display title read from Android string resources, so the text is
 * localized through the given Resources.
 */
package app.navigation;

import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.RideStatus;
import taxi.tap30.passenger.play.R;

public final class RideStatusTitleKt {
    /**
     * Each of the seven statuses maps to its own string resource, and the Resources object is used
     * only for that single getString lookup.
     */
    public static final String toReadableTitle(RideStatus rideStatus, Resources resources) {
        Intrinsics.checkNotNullParameter(rideStatus, "$this$toReadableTitle");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // A null rideStatus never reaches the switch, because the receiver check above throws
        // first.
        switch (rideStatus) {
            case FINDING_DRIVER:
                String findingDriverTitle = resources.getString(R.string.title_bratenor);
                // checkNotNullExpressionValue throws if getString returns null, so callers get
                // either a non-null title or an exception.
                Intrinsics.checkNotNullExpressionValue(findingDriverTitle, "resources.getString(R.string.title_bratenor)");
                return findingDriverTitle;
            case DRIVER_ASSIGNED:
                String driverAssignedTitle = resources.getString(R.string.title_driverassigned);
                Intrinsics.checkNotNullExpressionValue(driverAssignedTitle, "resources.getString(R.string.title_driverassigned)");
                return driverAssignedTitle;
            case DRIVER_ARRIVED:
                String driverArrivedTitle = resources.getString(R.string.title_driverarrived);
                Intrinsics.checkNotNullExpressionValue(driverArrivedTitle, "resources.getString(R.string.title_driverarrived)");
                return driverArrivedTitle;
            case ON_BOARD:
                String onBoardTitle = resources.getString(R.string.title_onboard);
                Intrinsics.checkNotNullExpressionValue(onBoardTitle, "resources.getString(R.string.title_onboard)");
                return onBoardTitle;
            case FINISHED:
                String finishedTitle = resources.getString(R.string.title_finished);
                Intrinsics.checkNotNullExpressionValue(finishedTitle, "resources.getString(R.string.title_finished)");
                return finishedTitle;
            case DRIVER_NOT_FOUND:
                String driverNotFoundTitle = resources.getString(R.string.title_drivernotfound);
                Intrinsics.checkNotNullExpressionValue(driverNotFoundTitle, "resources.getString(R.string.title_drivernotfound)");
                return driverNotFoundTitle;
            case CANCELED:
                String canceledTitle = resources.getString(R.string.title_canceled);
                Intrinsics.checkNotNullExpressionValue(canceledTitle, "resources.getString(R.string.title_canceled)");
                return canceledTitle;
            // Any RideStatus constant not listed above ends here and throws
            // NoWhenBranchMatchedException instead of returning a default title, so adding a
            // constant means adding both a case and a string resource.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
