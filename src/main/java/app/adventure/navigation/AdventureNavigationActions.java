/*
 * Builds navigation directions for the adventure screens through the static Companion singleton.
 * Each method hands off to AdventureActions.Companion and returns its NavDirections unchanged, so
 * the destinations and arguments are defined there.
 */
package app.adventure.navigation;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Adventure;

import app.carpool.navigation.AdventureActions;

public final class AdventureNavigationActions {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Marker constructor only forwards to the no-argument constructor, and the static field
         * above uses it with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections actionOpenAdventureScreen() {
            return AdventureActions.Companion.actionOpenAdventureScreen();
        }

        public final NavDirections actionOpenAdventureDetailsScreen(Adventure adventure) {
            // A null adventure throws here, before any directions are built.
            Intrinsics.checkNotNullParameter(adventure, "adventure");
            return AdventureActions.Companion.actionOpenAdventureDetailsScreen(adventure);
        }

        public final NavDirections actionOpenRewardScreen() {
            return AdventureActions.Companion.actionOpenRewardScreen();
        }

        public final NavDirections actionOpenRedeemScreen() {
            return AdventureActions.Companion.actionOpenRedeemScreen();
        }
    }
}
