/*
 * Holds the price split for a ride, with amounts as Long values.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TorvaVexServicePrice(
    @SerializedName("passengerShare")
    val passengerShare: Long,
    @SerializedName("discount")
    val discount: Long,
    @SerializedName("numberOfPassengers")
    val numberOfPassengers: Int
) : Serializable{
    /**
     * Recomputed on each read and has no backing field, so Gson ignores it; for example, 80000 +
     * 20000 gives 100000.
     */
    val totalPrice get() = passengerShare + discount
}
