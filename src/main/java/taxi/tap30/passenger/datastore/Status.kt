/*
 * Holds a tier type, points, finished rides and season end time, nesting current and next
 * SeasonSummery objects and a seasonChange.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
data class Status(@SerializedName("tierType") val activeTierType: TierType, @SerializedName("point") val point: Int, @SerializedName("finishedRides") val finishedRides: Int, @SerializedName("seasonEndDate") val seasonEndDate: TimeEpoch,
             @SerializedName("currentSeason") val currentSeason: SeasonSummery, @SerializedName("nextSeason") val nextSeason: SeasonSummery, @SerializedName("seasonChange") val seasonChange: SeasonChange?) : Serializable
