/*
 * Gson-mapped season record with a title, end time, tier, id and LoyaltyPointNto.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.datastore.Tier
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * The SerializedName keys repeat the property names, keeping the JSON keys fixed even if shrinking
 * renames the fields.
 */
@Keep
data class SeasonNto(
    @SerializedName("title")
    val title: String,
    @SerializedName("endDate")
    val endDate: TimeEpoch,
    @SerializedName("tier")
    val tier: Tier,
    @SerializedName("id")
    val id: String,
    @SerializedName("point")
    val point: LoyaltyPointNto
) : Serializable
