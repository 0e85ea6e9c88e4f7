/*
 * Penalty notice settings: an enable flag and the text to show.
 */
package taxi.tap30.passenger.domain.entity

data class SafetyPenalty(val enable: Boolean, val text: String)
