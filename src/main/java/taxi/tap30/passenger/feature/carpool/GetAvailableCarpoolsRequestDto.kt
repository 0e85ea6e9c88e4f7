/*
 * Request body with one origin and any number of destinations as CoordinatesDto, each under its
 * fixed JSON key.
 */
package taxi.tap30.passenger.feature.carpool

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.api.CoordinatesDto

@Keep
data class GetAvailableCarpoolsRequestDto(
    @SerializedName("origin")
    val origin: CoordinatesDto,
    @SerializedName("destinations")
    val destinations: List<CoordinatesDto>
)
