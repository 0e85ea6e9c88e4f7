/*
 * Wraps TripActions.Companion behind a static Companion. Each of the five methods returns the
 * destination TripActions builds for the same arguments. Reference parameters are checked for null
 * before the call, so a bad argument fails at this layer. Primitive parameters and array contents
 * are not inspected.
 */
package app.torvavex;

import androidx.navigation.NavDirections;
import app.carpool.navigation.TripActions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto;
import taxi.tap30.passenger.domain.entity.Place;

public final class TorvaVexNavigation {

  public static final class TorvaVexNavigationCompanion {

    public TorvaVexNavigationCompanion() {
    }

    /**
     * Only nullness is enforced. The destinations array may be empty and waitingTime may take any
     * int value.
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
     * The boolean is forwarded unchanged. Both values produce a destination from TripActions.
     */
    public final NavDirections actionToGuide(boolean isEcolineEnabled) {
        return TripActions.Companion.actionToGuide(isEcolineEnabled);
    }

    public final NavDirections actionToEcoline(CarpoolTicketTorvaVexNto param) {
        Intrinsics.checkNotNullParameter(param, "param");
        return TripActions.Companion.actionToEcoline(param);
    }

    /**
     * Ignores its marker and runs the no-argument constructor. The Companion field below is built
     * through it with null.
     */
    public TorvaVexNavigationCompanion(DefaultConstructorMarker marker) {
        this();
    }
  }

  public static final TorvaVexNavigationCompanion Companion = new TorvaVexNavigationCompanion(null);
}
