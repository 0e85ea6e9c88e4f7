/*
 * Wraps the loyalty home payload in one of two sealed cases, each narrowing data to its own
 * payload type.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class Loyalty(open val data: LoyaltyHome) : Serializable {

    @Keep
    data class SignedUp(override val data: LoyaltyHomeSuccess) : Loyalty(data)

    @Keep
    data class NotSignedUp(override val data: LoyaltyHomeSignupErrorPayload) : Loyalty(data)

}
