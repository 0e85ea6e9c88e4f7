package app.ride.feedback

import taxi.tap30.api.SuggestionFeedback

class SendFeedbackUseCase(val feedbackRepository: FeedbackRepository) {
    /**
     * This has the same contract as FeedbackRepository.sendFeedback.
     */
    suspend fun send(suggestionFeedback: SuggestionFeedback) = feedbackRepository.sendFeedback(suggestionFeedback)
}
