/*
 * Contract for opening the cancellation penalty screen for a ride on a route, given its
 * cancellation reason.
 */
package app.loyalty.model;

import taxi.tap30.passenger.domain.entity.CancellationReason;

interface CancellationRideNavigator {
    fun openCancellationRidePenalty_R5H6UCQ(route: ControllerRoute, rideId: String, reason: CancellationReason)
}
