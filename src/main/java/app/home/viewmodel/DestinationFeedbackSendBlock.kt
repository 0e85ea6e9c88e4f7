/*
 * Builds and sends the feedback request for a DestinationFeedbackCoroutine, tagging the
 * coroutine's location as a DESTINATION with the coroutine's feedback type.
 */
package app.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import taxi.tap30.SmartLocationType
import taxi.tap30.SuggestionFeedbackRequest
import taxi.tap30.passenger.domain.entity.toLocation

internal class DestinationFeedbackSendBlock(
    private val coroutine: DestinationFeedbackCoroutine,
    private val outerScope: CoroutineScope
) : (suspend () -> Unit) {
    /**
     * runCatching catches any failure of the request, and the empty let drops the result, so
     * invoke returns Unit and never throws.
     */
    override suspend fun invoke() = runCatching {
        coroutine.viewModel.smartLocationRepository.sendFeedbackSuggestion(
            SuggestionFeedbackRequest(
                location = coroutine.location.toLocation(),
                locationType = SmartLocationType.DESTINATION,
                feedback = coroutine.feedbackType
            )
        )
    }.let {}
}
