/*
 * Marks a whole room as seen through the repository, without naming messages.
 */
package app.chat.usecase

import app.chat.model.ChatRoomId
import taxi.tapsi.chat.repository.ChatRepository

class MarkRoomAsSeenUseCase(private val chatRepository: ChatRepository) {
    suspend fun execute(roomId: ChatRoomId) {
        chatRepository.markRoomAsSeen(roomId)
    }
}
