/*
 * Holds one boolean, enabled, as the loyalty configuration value.
 */
package taxi.tap30.passenger.domain.entity

data class LoyaltyConfig(
        val enabled: Boolean
)
