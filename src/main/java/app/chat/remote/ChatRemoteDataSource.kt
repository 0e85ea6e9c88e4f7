package app.chat.remote

import app.chat.model.ChatMessage
import app.chat.model.GetMessagesResponse
import taxi.tapsi.chat.domain.remote.NewChatMessageDto

/**
 * Remote chat calls. Each call takes the raw room id string first.
 */
interface ChatRemoteDataSource {
    suspend fun fetchPaginatedMessages(chatRoomId: String, messageId: String, offset: Int): GetMessagesResponse
    suspend fun fetchRecentMessages(chatRoomId: String): GetMessagesResponse
    suspend fun markRoomAsSeen(chatRoomId: String)
    suspend fun postMessage(chatRoomId: String, newChatMessage: NewChatMessageDto): ChatMessage
}
