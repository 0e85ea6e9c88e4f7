/*
 * Picks the map style: a MapBox style given by URL, or the single Google object.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

@Keep
sealed class MapStyle {

    @Keep
    data class MapBox(
        val styleUrl: String
    ) : MapStyle()

    @Keep
    object Google : MapStyle()
}
