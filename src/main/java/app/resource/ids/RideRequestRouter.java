/*
 * Navigation contract for the ride-request flow. Every callback receives the NavController and the
 * shared RequestRideNavigationParams. Most callbacks also receive the RequestScreen the user is
 * on, so one implementation can branch on the screen. Only backPressed returns a result.
 */
package app.resource.ids;

import androidx.navigation.NavController;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import taxi.tap30.passenger.RequestRideNavigationParams;

public interface RideRequestRouter {
    boolean backPressed(NavController navController, RequestScreen requestScreen, RequestRideNavigationParams requestRideNavigationParams);

    /**
     * Receives the selected location and a list of carpool points along with the current screen.
     */
    void carpoolSelected(NavController navController, RequestScreen requestScreen, RequestRideNavigationParams requestRideNavigationParams, LatLng location,
                         List<LatLng> carpool);


    void goToEditDestination(NavController navController, RequestRideNavigationParams requestRideNavigationParams);


    void goToEditOrigin(NavController navController, RequestRideNavigationParams requestRideNavigationParams);


    void locationSelected(NavController navController, RequestScreen requestScreen, RequestRideNavigationParams requestRideNavigationParams, LatLng location);


    /**
     * The LatLng callback is passed to the router at creation and again on resume, so an
     * implementation can report a location back to the screen.
     */
    void screenCreated(NavController navController, RequestScreen requestScreen, RequestRideNavigationParams requestRideNavigationParams,
                       Function1<? super LatLng, Unit> function1);


    void screenResumed(NavController navController, RequestScreen requestScreen, RequestRideNavigationParams requestRideNavigationParams,
                       Function1<? super LatLng, Unit> function1);

    /**
     * The six screens of the request flow that the callbacks above can be told they are on.
     */
    enum RequestScreen {
        Destination,
        Origin,
        Search,
        TorvaVex,
        CarpoolSelector,
        ConfirmDestination
    }
}
