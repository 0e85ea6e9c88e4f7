/*
 * Room-scoped chat data behind an interface. Suspend calls fetch recent or paginated messages,
 * post a message, acknowledge one, and mark listed messages or a whole room as seen. Flow and
 * StateFlow members expose a room's messages, its unread messages and the messaging config.
 * newMessagesReceived and updateConfig take data in without suspending.
 */
package taxi.tapsi.chat.repository

import app.chat.model.ChatMessage
import app.chat.model.ChatMessagingConfig
import app.chat.model.ChatRoomId
import app.chat.model.GetMessagesResponse
import app.chat.model.MessageId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import taxi.tapsi.chat.domain.remote.NewChatMessageDto

/**
 * Chat data scoped by room.
 */
interface ChatRepository {
    fun clearRecentMessages()
    /**
     * A StateFlow, so a collector always gets a current config right away.
     */
    fun config(): StateFlow<ChatMessagingConfig>
    suspend fun fetchPaginatedMessages(roomId: ChatRoomId, baseMessageId: MessageId, paginationCount: Int): GetMessagesResponse
    suspend fun fetchRecentMessages(roomId: ChatRoomId): GetMessagesResponse
    fun getUnreadMessages(roomId: ChatRoomId): Flow<List<ChatMessage>>
    /**
     * Covers only the listed message ids. markRoomAsSeen takes just the room id.
     */
    suspend fun markMessagesAsSeen(roomId: ChatRoomId, messageIds: List<MessageId>)
    suspend fun markRoomAsSeen(roomId: ChatRoomId)
    fun messages(roomId: ChatRoomId): Flow<List<ChatMessage>>
    fun newMessagesReceived(messages: List<ChatMessage>)
    suspend fun postMessage(roomId: ChatRoomId, newChatMessage: NewChatMessageDto): ChatMessage
    suspend fun sendAckForMessage(messageId: MessageId)
    /**
     * Unlike getUnreadMessages, this takes no room and holds a current value.
     */
    fun unreadMessages(): StateFlow<List<ChatMessage>>
    fun updateConfig(config: ChatMessagingConfig)
}
