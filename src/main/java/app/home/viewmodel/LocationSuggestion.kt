/*
 * Models either no suggested location or exactly one coordinate.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng

sealed class LocationSuggestion {
    object NoLocationSuggestion : LocationSuggestion()
    data class SuggestedLocation(val location: LatLng) : LocationSuggestion()
}
