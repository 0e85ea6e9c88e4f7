/*
 * Holds a user's id, referral code, registration flag and optional profile.
 */
package taxi.tap30.passenger.domain.entity

data class User(
    val id: Int,
    val referralCode: String,
    val profile: Profile?,
    val registered: Boolean
)
