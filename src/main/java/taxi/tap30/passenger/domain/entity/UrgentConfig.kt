/*
 * Holds one flag that says whether the urgent option is enabled.
 */
package taxi.tap30.passenger.domain.entity

data class UrgentConfig(
    val enabled: Boolean
)
