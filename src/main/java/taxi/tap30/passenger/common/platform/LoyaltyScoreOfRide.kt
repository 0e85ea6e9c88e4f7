package taxi.tap30.passenger.common.platform

import androidx.annotation.Keep
import g.l.d.u.b
import java.io.Serializable

/**
 * Serializing this also writes the nested LoyaltyMessage, which is itself Serializable.
 */
@Keep
data class LoyaltyScoreOfRide(
    @b("loyaltyMessage")
    val message: LoyaltyMessage) : Serializable
