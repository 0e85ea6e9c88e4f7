/*
 * Describes a place by coordinates plus full, short and map text; only title may be null.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SmartPlaceNto(
    val title: String?,
    val address: String,
    val shortAddress: String,
    val location: CoordinatesNto,
    val mapTitle: String
) : Serializable
