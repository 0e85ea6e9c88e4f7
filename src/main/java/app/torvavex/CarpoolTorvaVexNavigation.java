/*
 * Gives callers one static Companion whose methods each return the NavDirections that
 * TripActions.Companion builds from the same arguments. Nothing is stored or changed here.
 * Reference arguments are checked for null before forwarding, so a null fails at this call and not
 * inside TripActions.
 */
package app.torvavex;

import androidx.navigation.NavDirections;
import app.carpool.navigation.TripActions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto;
import taxi.tap30.passenger.domain.entity.Place;

/**
 * Offers the same actions as TorvaVexNavigation, each forwarded unchanged to
 * TripActions.Companion, so both reach the same targets.
 */
public final class CarpoolTorvaVexNavigation {

    /**
     * Holds no state. The single instance in Companion is the shared one, though the public
     * no-argument constructor also allows others.
     */
    public static final class CarpoolTorvaVexNavigationCompanion {
        public CarpoolTorvaVexNavigationCompanion() {
        }

        /**
         * waitingTime and the contents of destinations are passed on unchecked, so an empty array
         * or a zero or negative wait is accepted here.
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

        public final NavDirections actionToGuide(boolean isEcolineEnabled) {
            return TripActions.Companion.actionToGuide(isEcolineEnabled);
        }

        public final NavDirections actionToEcoline(CarpoolTicketTorvaVexNto param) {
            Intrinsics.checkNotNullParameter(param, "param");
            return TripActions.Companion.actionToEcoline(param);
        }

        /**
         * Ignores the marker, which may be null, and runs the no-argument constructor. The
         * Companion field below is created through it with null.
         */
        public CarpoolTorvaVexNavigationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final CarpoolTorvaVexNavigationCompanion Companion = new CarpoolTorvaVexNavigationCompanion(null);
}
