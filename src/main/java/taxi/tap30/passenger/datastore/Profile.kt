/*
 * User profile in which every text field is nullable, while the hearing-impaired and wheelchair
 * flags are non-null Booleans.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Profile(
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?,
    val phoneNumber: String?,
    val email: String?,
    val hearingImpaired: Boolean,
    val inWheelchair: Boolean
) : Serializable
