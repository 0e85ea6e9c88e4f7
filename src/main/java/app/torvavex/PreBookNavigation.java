/*
 * Exposes five navigation factories through a static Companion. Each one returns whatever
 * TripActions.Companion produces for the same arguments, so screens using this class reach the
 * same targets as TorvaVexNavigation. origin, destinations, serviceKey and param are checked for
 * null first. Primitives pass straight through.
 */
package app.torvavex;

import androidx.navigation.NavDirections;
import app.carpool.navigation.TripActions;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import taxi.tap30.passenger.CarpoolTicketTorvaVexNto;
import taxi.tap30.passenger.domain.entity.Place;

public final class PreBookNavigation {

  public static final class PreBookNavigationCompanion {

    public PreBookNavigationCompanion() {
    }

    /**
     * Only the references are checked. waitingTime may be any int, including zero or negative, and
     * is not clamped here.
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
     * Takes the marker only to select this overload, then calls the plain constructor. The
     * Companion field passes null.
     */
    public PreBookNavigationCompanion(DefaultConstructorMarker marker) {
        this();
    }
  }

  public static final PreBookNavigationCompanion Companion = new PreBookNavigationCompanion(null);
}
