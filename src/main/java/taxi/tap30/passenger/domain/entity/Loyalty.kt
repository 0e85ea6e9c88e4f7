/*
 * Loyalty status is either NotSignedUp or SignedUp with an integer score. Because the class is
 * sealed, when-checks over it are exhaustive.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class Loyalty : Serializable {

    @Keep
    object NotSignedUp : Loyalty()

    @Keep
    data class SignedUp(val score: Int) : Loyalty()

}
