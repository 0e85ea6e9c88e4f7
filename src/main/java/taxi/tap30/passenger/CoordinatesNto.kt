/*
 * Serializable latitude and longitude pair passed between screens.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CoordinatesNto(val latitude: Double, val longitude: Double) : Serializable
