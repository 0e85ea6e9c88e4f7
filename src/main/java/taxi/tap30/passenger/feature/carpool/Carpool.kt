/*
 * Describes one carpool offer as Gson parses it, and exposes its raw server timestamp as a
 * TimeEpoch.
 */
package taxi.tap30.passenger.feature.carpool

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
data class Carpool(
    @SerializedName("carpoolId")
    val carpoolId: String,
    @SerializedName("timeStamp")
    val serverTimeStamp: Long,
    @SerializedName("remaining")
    val remaining: Int,
    @SerializedName("price")
    val price: Int
) {
    /**
     * Has no backing field, so Gson skips it. A new TimeEpoch is built from serverTimeStamp on
     * each read.
     */
    val timeStamp: TimeEpoch
        get() = TimeEpoch(serverTimeStamp)
}
