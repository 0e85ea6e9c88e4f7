/*
 * Sealed set of edit-destination states: a destination place with a removability flag, an origin
 * place, a return-to-origin flag, or Idle, which carries no data.
 */
package app.ride.navigation

import taxi.tap30.passenger.domain.entity.Place

sealed class EditDestinationState {
    data class Destination(val place: Place, val canBeRemoved: Boolean) : EditDestinationState()
    data class Origin(val place: Place) : EditDestinationState()
    data class ReturnToOrigin(val hasReturn: Boolean) : EditDestinationState()
    object Idle : EditDestinationState()
}
