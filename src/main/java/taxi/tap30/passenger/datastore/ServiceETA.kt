/*
 * Models an arrival estimate as one time or an earliest-to-latest range; each subclass passes its
 * own kind string.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
sealed class ServiceETA(@SerializedName("kind") val kind: String) : Serializable {
    data class Singular(@SerializedName("time") val time: TimeEpoch) : ServiceETA("VALUE")

    /**
     * Nothing here checks that earliestTime precedes latestTime.
     */
    data class Ranged(@SerializedName("earliestTime") val earliestTime: TimeEpoch, @SerializedName("latestTime") val latestTime: TimeEpoch) : ServiceETA("RANGE")
}
