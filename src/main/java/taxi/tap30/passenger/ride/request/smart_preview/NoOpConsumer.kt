package taxi.tap30.passenger.ride.request.smart_preview

import app.ride.feedback.FeedbackViewModel

/**
 * Shared stateless observer that ignores every FeedbackState it receives.
 */
object NoOpConsumer : (FeedbackViewModel.FeedbackState) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") state: FeedbackViewModel.FeedbackState) {
        // Intentionally left blank
    }
}
