/*
 * Holds an enabled flag together with an integer minimumNps value.
 */
package taxi.tap30.passenger.domain.entity

data class TipConfig(
    val enabled: Boolean,
    val minimumNps: Int,
)
