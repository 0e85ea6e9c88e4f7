/*
 * Builds and sends the origin feedback request for an OriginFeedbackCoroutine. Unlike the
 * destination path, the type is always SUGGESTION and the feedback always YES, and only the
 * location comes from the coroutine.
 */
package app.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import taxi.tap30.SmartLocationFeedbackType
import taxi.tap30.SmartLocationType
import taxi.tap30.SuggestionFeedbackRequest
import taxi.tap30.passenger.domain.entity.toLocation

internal class OriginFeedbackSendBlock(
    private val coroutine: OriginFeedbackCoroutine,
    private val outerScope: CoroutineScope
) : (suspend () -> Unit) {
    /**
     * Failures are caught and dropped, so invoke returns Unit whether or not the request succeeds.
     */
    override suspend fun invoke() = runCatching {
        coroutine.viewModel.smartLocationRepository.sendFeedbackSuggestion(
            SuggestionFeedbackRequest(
                location = coroutine.location.toLocation(),
                locationType = SmartLocationType.SUGGESTION,
                feedback = SmartLocationFeedbackType.YES
            )
        )
    }.let {}
}
