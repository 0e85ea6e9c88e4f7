/*
 * Benefit entry pairing a tier type with its hint strings, read from the JSON keys "type" and
 * "hints".
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.TierType

@Keep
data class LoyaltyBenefitItemNto(
    @SerializedName("type")
    val type: TierType,
    @SerializedName("hints")
    val hints: List<String>
)
