/*
 * Response wrapper holding one search result, which may be null.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep

@Keep
data class GetSearchResponse(
    val result: SearchResultNto?
)
