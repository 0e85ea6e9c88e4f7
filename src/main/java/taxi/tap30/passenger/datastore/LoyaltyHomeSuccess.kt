/*
 * Signed-up loyalty home data that Loyalty.SignedUp wraps; featuredItems is nullable, while tiers
 * is declared non-null.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyHomeSuccess(
        @SerializedName("status") val status: Status,
        @SerializedName("featuredItems") val featuredItems: List<LoyaltyItemDetail>?,
        @SerializedName("tiers") val tiers: List<Tier>,
        var loyaltyClubBanner: LoyaltyClubBanner?
) : LoyaltyHome()
