/*
 * Supplies NavDirections for the adventure list screen through the static Companion object. Its
 * methods forward to AdventureActions.Companion for the details, adventure, reward and redeem
 * screens and return what it builds unchanged. The details action null-checks its Adventure
 * argument first; the other three take no arguments.
 */
package app.promotion.adventure.list;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Adventure;

import app.carpool.navigation.AdventureActions;

public final class AdventureScreenNavigation {
    public static final AdventureScreenNavigationCompanion Companion = new AdventureScreenNavigationCompanion(null);

    public static final class AdventureScreenNavigationCompanion {
        public AdventureScreenNavigationCompanion() {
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
         * The static field calls this with a null marker, which is discarded before delegating to
         * the plain constructor.
         */
        public AdventureScreenNavigationCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
