/*
 * Packs a ride request: a required origin, its destinations, an optional service key, a waiting
 * time and a return flag.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * Origin and destinations have fixed Gson names, and the other fields follow Gson's naming policy.
 */
@Keep
data class TorvaVexRequestData(
    @SerializedName("origin")
    val origin: Coordinates,
    @SerializedName("destinations")
    val destinations: List<Coordinates>,
    val serviceKey: TorvaVexServiceKey?,
    val waitingTime: Int,
    val hasReturn: Boolean
) : Serializable
