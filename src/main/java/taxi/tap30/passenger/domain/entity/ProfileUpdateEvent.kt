/*
 * A ProfileEvent that carries the updated profile as its only value.
 */
package taxi.tap30.passenger.domain.entity

data class ProfileUpdateEvent(val newProfile: Profile) : ProfileEvent()
