/*
 * Contract for a navigation start screen id and its optional argument bundle.
 */
package app.navigation.args;

import android.os.Bundle;

public interface StartDestinationProvider {
    int startDestination();

    Bundle startDestinationBundle();
}
