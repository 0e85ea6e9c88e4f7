/*
 * Single-method contract that carries out one Jetpack Navigation NavDirections move.
 */
package app.resource.ids;

import androidx.navigation.NavDirections;

public interface Navigator {
    void navigate(NavDirections navDirections);
}
