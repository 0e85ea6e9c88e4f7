/*
 * Gson builds one season from JSON, with a nested Point object read from the point key.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.Tier
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Tier and SeasonId are parsed through their own types.
 */
data class Season(
    @SerializedName("title") val title: String,
    @SerializedName("endDate") val endDate: TimeEpoch,
    @SerializedName("tier") val tier: Tier,
    @SerializedName("id") val id: SeasonId,
    @SerializedName("point") val point: Point
)
