/*
 * Couples the anonymous call cost, as an Int, with a UserMessage.
 */
package taxi.tap30.passenger.domain.entity

data class AnonymousCallAlert(
    val anonymousCallCost: Int,
    val message: UserMessage
)
