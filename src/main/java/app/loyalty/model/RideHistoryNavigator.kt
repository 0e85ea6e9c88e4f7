/*
 * Contract for opening ride history, and prebook cancellation for a ride id, both on a controller
 * route.
 */
package app.loyalty.model;

interface RideHistoryNavigator {
    fun openRideHistory(route: ControllerRoute)
    fun openCancelPrebook(route: ControllerRoute, rideId: String)
}
