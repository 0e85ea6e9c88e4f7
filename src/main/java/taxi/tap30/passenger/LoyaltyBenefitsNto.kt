/*
 * Holds the tier benefit entries read from the JSON key "tiers".
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyBenefitsNto(
    @SerializedName("tiers")
    val tiers: List<LoyaltyBenefitItemNto>
)
