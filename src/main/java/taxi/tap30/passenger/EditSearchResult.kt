/*
 * Serializable wrapper that carries one chosen Place back from a search.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Place

@Keep
data class EditSearchResult(val place: Place) : Serializable
