/*
 * Carries optional profile edits, all null by default; UpdateProfile treats a non-null
 * profilePictureUrl as a picture-only change.
 */
package app.profile

data class EditProfile(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val phoneNumber: String? = null,
    val hearingImpaired: Boolean? = null,
    val inWheelchair: Boolean? = null,
    val profilePictureUrl: String? = null
)
