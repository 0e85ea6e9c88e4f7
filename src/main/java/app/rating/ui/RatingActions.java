/*
 * Offers three navigation directions through the shared Companion factory: rate ride, safety share
 * dialog and app store rating. Each is passed unchanged to RideActions.Companion.
 */
package app.rating.ui;

import androidx.navigation.NavDirections;

import app.carpool.navigation.RideActions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingActions {
    public static final RatingActionsFactory Companion = new RatingActionsFactory(null);

    /**
     * Factory
     */
    public static final class RatingActionsFactory {
        public RatingActionsFactory() {
        }

        public RatingActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionRateRide(int rating, String rideId) {
            // A null rideId throws before delegation, while shareText is passed on unchecked.
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            return RideActions.Companion.actionRateRide(rating, rideId);
        }

        public final NavDirections actionSafetyWithShareDialog(String shareText) {
            return RideActions.Companion.actionSafetyWithShareDialog(shareText);
        }

        public final NavDirections actionAppStoreRating() {
            return RideActions.Companion.actionAppStoreRating();
        }
    }
}
