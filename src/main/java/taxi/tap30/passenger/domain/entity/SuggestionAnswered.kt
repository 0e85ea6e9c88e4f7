/*
 * Models a feedback answer as a sealed choice of two cases, each overriding the shared feedback
 * property; only the destination case also carries a SmartLocation.
 */
package taxi.tap30.passenger.domain.entity

import taxi.tap30.SmartLocation

sealed class SuggestionAnswered(
    open val smartLocationFeedback: SmartLocationFeedback,
) {
    data class FavoriteSuggestionFeedback(
        override val smartLocationFeedback: SmartLocationFeedback,
    ) : SuggestionAnswered(smartLocationFeedback)

    data class DestinationSuggestionFeedback(
        override val smartLocationFeedback: SmartLocationFeedback,
        val smartLocation: SmartLocation,
    ) : SuggestionAnswered(smartLocationFeedback)
}
