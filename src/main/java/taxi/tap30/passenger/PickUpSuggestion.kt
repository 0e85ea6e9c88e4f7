/*
 * Serializable value pairing old and new locations, each with its passenger share and discount,
 * plus a passenger count and nullable ETA text.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.zalrerex.cartographer.LatLng
import java.io.Serializable

@Keep
data class PickUpSuggestion(
    val oldLocation: LatLng,
    val newLocation: LatLng,
    val oldPassengerShare: Long,
    val newPassengerShare: Long,
    val oldDiscount: Long,
    val newDiscount: Long,
    val numberOfPassenger: Int,
    val etaText: String?
) : Serializable
