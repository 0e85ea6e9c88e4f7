/*
 * Holds a passenger's profile; phone number and picture URL default to null, while the hearing and
 * wheelchair flags must always be given.
 */
package taxi.tap30.passenger.domain.entity

data class Profile(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val emailVerified: Boolean?,
        val phoneNumber: String? = null,
        val hearingImpaired: Boolean,
        val inWheelchair: Boolean,
        val profilePictureUrl: String? = null
)
