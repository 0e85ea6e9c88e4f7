/*
 * Hands the given message ids of one room to the repository in a single call to mark them seen.
 */
package app.chat.usecase

import app.chat.model.ChatRoomId
import app.chat.model.MessageId
import taxi.tapsi.chat.repository.ChatRepository

class MarkMessagesAsSeenUseCase(private val chatRepository: ChatRepository) {
    suspend fun execute(roomId: ChatRoomId, messageIds: List<MessageId>) {
        chatRepository.markMessagesAsSeen(roomId, messageIds)
    }
}
