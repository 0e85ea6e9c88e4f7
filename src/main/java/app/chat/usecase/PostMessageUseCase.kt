package app.chat.usecase

import app.chat.model.ChatMessage
import app.chat.model.ChatRoomId
import taxi.tapsi.chat.domain.remote.NewChatMessageDto
import taxi.tapsi.chat.repository.ChatRepository

class PostMessageUseCase(private val chatRepository: ChatRepository) {
    /**
     * The posted ChatMessage comes from the repository, not from here.
     */
    suspend fun execute(roomId: ChatRoomId, newChatMessage: NewChatMessageDto): ChatMessage =
        chatRepository.postMessage(roomId, newChatMessage)
}
