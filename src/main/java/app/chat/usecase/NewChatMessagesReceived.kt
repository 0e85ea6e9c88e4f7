/*
 * Stores received chat messages, then acknowledges only the newest one by createdAt.
 */
package app.chat.usecase

import app.chat.model.ChatMessage
import taxi.tapsi.chat.repository.ChatRepository

class NewChatMessagesReceived(
  private val repository: ChatRepository,
    private val sendChatMessageAck: SendAckUseCase,
) {
  suspend fun execute(chatMessages: List<ChatMessage>) {
    // With an empty list, the !! throws after the repository has already been called.
    repository.newMessagesReceived(chatMessages)
        // Sending acknowledgement for the latest message.
        sendChatMessageAck.execute(chatMessages.maxByOrNull { it.createdAt }!!.id)
  }
}
