/*
 * Holds a single on/off flag for the Google Play configuration.
 */
package taxi.tap30.passenger.domain.entity

data class GooglePlayConfig(val enabled: Boolean)
