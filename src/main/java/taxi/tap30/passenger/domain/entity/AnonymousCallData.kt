/*
 * Bundles an anonymous call setting with a message; the call link may be null.
 */
package taxi.tap30.passenger.domain.entity

data class AnonymousCallData(
    val setting: AnonymousCallSetting,
    val message: UserMessage,
    val anonymousCallLink: String?,
)
