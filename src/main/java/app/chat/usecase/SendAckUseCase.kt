/*
 * Sends an acknowledgement for one message id through the repository; no room needed.
 */
package app.chat.usecase

import app.chat.model.MessageId
import taxi.tapsi.chat.repository.ChatRepository

class SendAckUseCase(private val chatRepository: ChatRepository) {
    suspend fun execute(messageId: MessageId) {
        chatRepository.sendAckForMessage(messageId)
    }
}
