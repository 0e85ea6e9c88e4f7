/*
 * Forwards each of the five Companion methods to the matching TripActions.Companion factory and
 * returns its NavDirections unchanged. Null checks on reference arguments throw an exception
 * naming the parameter before any forwarding happens. The class keeps no state beyond the one
 * shared Companion instance.
 */
package app.torvavex;

import androidx.navigation.NavDirections;
import app.carpool.navigation.TripActions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto;
import taxi.tap30.passenger.domain.entity.Place;

public final class RideRequestNavigation {

    public static final class RideRequestNavigationCompanion {
        public RideRequestNavigationCompanion() {
        }

        /**
         * The serviceKey string goes through as given. An empty key or an empty destinations array
         * is not rejected here.
         */
        public final NavDirections actionToPreBook(Place origin, Place[] destinations, int waitingTime, String serviceKey) {
            Intrinsics.checkNotNullParameter(origin, "origin");
            Intrinsics.checkNotNullParameter(destinations, "destinations");
            Intrinsics.checkNotNullParameter(serviceKey, "serviceKey");
            return TripActions.Companion.actionToPreBook(origin, destinations, waitingTime, serviceKey);
        }

        public final NavDirections actionToRideRequestOption() {
            return TripActions.Companion.actionToRideRequestOption();
        }

        public final NavDirections actionTorvaVexLineSelection() {
            return TripActions.Companion.actionTorvaVexLineSelection();
        }

        /**
         * The flag is handed over as is. Which destination it leads to is decided inside
         * TripActions.
         */
        public final NavDirections actionToGuide(boolean isEcolineEnabled) {
            return TripActions.Companion.actionToGuide(isEcolineEnabled);
        }

        public final NavDirections actionToEcoline(CarpoolTicketTorvaVexNto param) {
            Intrinsics.checkNotNullParameter(param, "param");
            return TripActions.Companion.actionToEcoline(param);
        }

        /**
         * Exists only to run the no-argument constructor. The marker, null at the single call
         * site, is ignored.
         */
        public RideRequestNavigationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final RideRequestNavigationCompanion Companion = new RideRequestNavigationCompanion(null);
}
