/*
 * A serializable point with a title, an id and a CoordinatesNto location.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OriginPoiNto(
    val title: String,
    val id: String,
    val location: CoordinatesNto
) : Serializable
