/*
 * Hands out navigation directions for the NPS rating screen through the shared Companion factory.
 * Three of the actions are passed straight through to RideActions.Companion. The extra-question
 * action is built here as an ActionOnlyNavDirections that carries no arguments.
 */
package app.rating.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.carpool.navigation.RideActions;
import app.carpool.navigation.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NpsRatingActions {
    public static final NpsRatingActionsFactory Companion = new NpsRatingActionsFactory(null);

    /**
     * Factory
     */
    public static final class NpsRatingActionsFactory {
        public NpsRatingActionsFactory() {
        }

        /**
         * The marker is ignored; this constructor only chains to the no-argument one.
         */
        public NpsRatingActionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionRateRide(int rating, String rideId) {
            // A null rideId throws here, before anything is delegated.
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            return RideActions.Companion.actionRateRide(rating, rideId);
        }

        public final NavDirections actionSafetyWithShareDialog(String shareText) {
            return RideActions.Companion.actionSafetyWithShareDialog(shareText);
        }

        public final NavDirections actionAppStoreRating() {
            return RideActions.Companion.actionAppStoreRating();
        }

        public final NavDirections actionOpenNpsExtraQuetion() {
            return new ActionOnlyNavDirections(ResourceIds.actionOpenNpsExtraQuetion);
        }
    }
}
