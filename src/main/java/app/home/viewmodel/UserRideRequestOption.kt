/*
 * Pairs an optional ride description with optional receiver details for a ride request.
 */
package app.home.viewmodel

import taxi.tap30.passenger.domain.entity.ReceiverInfo

data class UserRideRequestOption(
    val description: String?,
    val receiver: ReceiverInfo?
)
