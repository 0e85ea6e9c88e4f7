/*
 * Serializable point amount with its expiration time, read from the JSON keys "amount" and
 * "expirationDate"; @Keep keeps these names from shrinking.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
data class LoyaltyPointNto(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("expirationDate")
    val expirationDate: TimeEpoch
) : Serializable
