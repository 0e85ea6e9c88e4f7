/*
 * Provides the navigation action from the optional update screen to home through a stateless
 * companion. Each call to actionOptionalUpdateToHome builds a new ActionOnlyNavDirections that
 * carries only the action id and no arguments.
 */
package app.splash;

import app.carpool.navigation.ResourceIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateNavigation {
    public static final UpdateNavigationCompanion Companion = new UpdateNavigationCompanion(null);

    public static final class UpdateNavigationCompanion {
        public UpdateNavigationCompanion() {
        }

        public UpdateNavigationCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections actionOptionalUpdateToHome() {
            return new ActionOnlyNavDirections(ResourceIds.action_optional_update_to_home);
        }
    }
}
