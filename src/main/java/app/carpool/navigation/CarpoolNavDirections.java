/*
 * Same shape as CarpoolLineNavDirections: a single static Companion whose action returns
 * argument-free directions for ResourceIds.action_show_carpool_line.
 */
package app.carpool.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CarpoolNavDirections {

    public static final class CarpoolNavDirectionsCompanion {
        public CarpoolNavDirectionsCompanion() {
        }

        /**
         * The result equals what CarpoolLineNavDirections gives, so either class can serve a
         * navigation graph that defines this action.
         */
        public final NavDirections actionShowCarpoolLine() {
            return new ActionOnlyNavDirections(ResourceIds.action_show_carpool_line);
        }

        public CarpoolNavDirectionsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final CarpoolNavDirections.CarpoolNavDirectionsCompanion Companion = new CarpoolNavDirections.CarpoolNavDirectionsCompanion(null);
}
