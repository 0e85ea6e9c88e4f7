/*
 * Wraps one tip that Gson reads from the JSON field named tip.
 */
package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Tip

@Keep
data class TipResponseDto(

    @field:SerializedName("tip")
    val tip: Tip
)
