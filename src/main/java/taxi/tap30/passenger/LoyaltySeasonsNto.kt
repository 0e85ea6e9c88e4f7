/*
 * Serializable wrapper holding a list of seasons.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoyaltySeasonsNto(
        val seasons: List<SeasonNto>
) : Serializable
