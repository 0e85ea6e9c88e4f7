/*
 * Carries an edit search request with a camera position, an optional origin and the other
 * destinations.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import com.zalrerex.cartographer.LatLng
import java.io.Serializable

@Keep
data class RideEditDestinationsNto(
    val request: EditSearchRequest,
    val camera: LatLng,
    val origin: LatLng?,
    val otherDestinations: List<LatLng>
) : Serializable
