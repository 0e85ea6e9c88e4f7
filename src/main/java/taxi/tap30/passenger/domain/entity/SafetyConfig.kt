/*
 * Safety feature settings: an enable flag, a location sending frequency, tip texts and penalty
 * settings.
 */
package taxi.tap30.passenger.domain.entity

data class SafetyConfig(
    val enable: Boolean,
    val locationSendingFrequency: Int,
    val tips: List<String>,
    val penalty: SafetyPenalty,
)
