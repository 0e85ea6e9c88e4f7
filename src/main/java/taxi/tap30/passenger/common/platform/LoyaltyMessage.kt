package taxi.tap30.passenger.common.platform

import androidx.annotation.Keep
import g.l.d.u.b
import java.io.Serializable

@Keep
data class LoyaltyMessage(
    @b("title")
    val title: String) : Serializable
