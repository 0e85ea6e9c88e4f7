/*
 * A suspending contract for sending one suggestion feedback item.
 */
package app.ride.feedback

import taxi.tap30.api.SuggestionFeedback

interface FeedbackRepository {
    suspend fun sendFeedback(suggestionFeedback: SuggestionFeedback)
}
