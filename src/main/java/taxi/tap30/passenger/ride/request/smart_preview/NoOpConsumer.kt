/*
 * A single shared FeedbackViewModel state callback that ignores every state it is handed.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import app.ride.feedback.FeedbackViewModel

object NoOpConsumer : (FeedbackViewModel.State) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") state: FeedbackViewModel.State) {
        // Intentionally left blank
    }
}
