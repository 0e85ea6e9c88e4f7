/*
 * Returns the repository's unread-message flow for the room unchanged, with no filtering of its
 * own.
 */
package app.chat.usecase

import app.chat.model.ChatMessage
import app.chat.model.ChatRoomId
import kotlinx.coroutines.flow.Flow
import taxi.tapsi.chat.repository.ChatRepository

class GetUnreadMessagesUseCase(private val repository: ChatRepository) {
    fun execute(roomId: ChatRoomId): Flow<List<ChatMessage>> = repository.getUnreadMessages(roomId)
}
