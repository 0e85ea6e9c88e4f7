/*
 * Holds a single on/off flag for in-ride rating.
 */
package taxi.tap30.passenger.domain.entity

data class InRideRatingConfig(val enabled: Boolean)
