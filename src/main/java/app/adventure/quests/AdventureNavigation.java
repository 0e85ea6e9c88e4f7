/*
 * Builds navigation directions for the adventure flow through a static Companion instance. Four
 * methods each return NavDirections for the adventure details, adventure, reward or redeem screen
 * by forwarding to AdventureActions.Companion, so the destinations themselves are defined there.
 * Only the details action takes an argument: an Adventure that is null-checked before being passed
 * on.
 */
package app.adventure.quests;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Adventure;

import app.carpool.navigation.AdventureActions;

public final class AdventureNavigation {
    public static final AdventureNavigationCompanion Companion = new AdventureNavigationCompanion(null);

    public static final class AdventureNavigationCompanion {
        public AdventureNavigationCompanion() {
        }

        public final NavDirections actionOpenAdventureDetailsScreen(Adventure adventure) {
            Intrinsics.checkNotNullParameter(adventure, "adventure");
            return AdventureActions.Companion.actionOpenAdventureDetailsScreen(adventure);
        }

        public final NavDirections actionOpenAdventureScreen() {
            return AdventureActions.Companion.actionOpenAdventureScreen();
        }

        public final NavDirections actionOpenRewardScreen() {
            return AdventureActions.Companion.actionOpenRewardScreen();
        }

        public final NavDirections actionOpenRedeemScreen() {
            return AdventureActions.Companion.actionOpenRedeemScreen();
        }

        /**
         * The Companion field calls this overload with null; the marker is ignored and
         * construction delegates to the no-argument constructor.
         */
        public AdventureNavigationCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
