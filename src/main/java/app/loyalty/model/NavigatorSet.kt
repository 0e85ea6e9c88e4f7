/*
 * Bundles the four navigator implementations so they can be passed around as one value.
 */
package app.loyalty.model;

class NavigatorSet(
    val appNavigator: AppNavigator,
    val cancellationRideNavigator: CancellationRideNavigator,
    val rideHistory: RideHistoryNavigator,
    val urgentRideNavigator: UrgentRideNavigator
)
