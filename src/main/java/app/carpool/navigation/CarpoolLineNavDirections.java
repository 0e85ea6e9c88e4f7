/*
 * Gives callers one shared Companion object whose only action builds the navigation directions for
 * showing the carpool line. The directions carry the action id and no arguments.
 */
package app.carpool.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CarpoolLineNavDirections {

    public static final class CarpoolLineNavDirectionsCompanion {
        public CarpoolLineNavDirectionsCompanion() {
        }

        /**
         * Each call returns a new ActionOnlyNavDirections wrapping the same action id, so no
         * navigation state is kept here.
         */
        public final NavDirections actionShowCarpoolLine() {
            return new ActionOnlyNavDirections(ResourceIds.action_show_carpool_line);
        }

        /**
         * The marker argument is ignored and the call goes to the no-argument constructor, so
         * passing null, as the Companion field does, is accepted.
         */
        public CarpoolLineNavDirectionsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final CarpoolLineNavDirections.CarpoolLineNavDirectionsCompanion Companion = new CarpoolLineNavDirections.CarpoolLineNavDirectionsCompanion(null);
}
