package taxi.tap30.passenger.feature.home.newridepreview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Place

/**
 * Dto for ride preview data.
 */
@Keep
data class TorvaVexDto(
    @SerializedName("token")
    val token: String?,
    @SerializedName("origin")
    val origin: Place,
    @SerializedName("destinations")
    val destinations: List<Place>,
    @SerializedName("categories")
    val categories: List<TorvaVexCategoryDto>,
    @SerializedName("ttl")
    val timeToLive: Int,
    @SerializedName("waitingTime")
    val waitingTime: Int,
    @SerializedName("hasReturn")
    val hasReturn: Boolean
)
