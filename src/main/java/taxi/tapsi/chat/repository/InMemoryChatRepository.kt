package taxi.tapsi.chat.repository

import app.chat.model.ChatMessage
import app.chat.model.ChatMessagingConfig
import app.chat.model.ChatRoomId
import app.chat.model.GetMessagesResponse
import app.chat.model.MessageContent
import app.chat.model.MessageId
import app.chat.remote.ChatRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import taxi.tapsi.chat.domain.Originator
import taxi.tapsi.chat.domain.remote.NewChatMessageDto

/**
 * Holds every fetched, received and posted message in memory, ordered by creation time; unread
 * are the received messages from others that are not seen yet.
 */
class InMemoryChatRepository(private val remote: ChatRemoteDataSource) : ChatRepository {
    private val configState = MutableStateFlow(ChatMessagingConfig())
    private val allMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    private val unread = MutableStateFlow<List<ChatMessage>>(emptyList())

    @Synchronized
    private fun store(messages: List<ChatMessage>) {
        allMessages.value = (allMessages.value.filterNot { old -> messages.any { it.id == old.id } } + messages).sortedBy { it.createdAt }
    }

    private fun isFromOthers(message: ChatMessage) =
        message !is ChatMessage.LocalMessage && (message as? ChatMessage.RemoteMessage)?.originator !is Originator.Self

    override fun clearRecentMessages() {
        allMessages.value = emptyList()
        unread.value = emptyList()
    }

    override fun config(): StateFlow<ChatMessagingConfig> = configState

    override suspend fun fetchPaginatedMessages(roomId: ChatRoomId, baseMessageId: MessageId, paginationCount: Int): GetMessagesResponse =
        remote.fetchPaginatedMessages(roomId.id, baseMessageId.id, paginationCount).also { store(it.messages) }

    override suspend fun fetchRecentMessages(roomId: ChatRoomId): GetMessagesResponse =
        remote.fetchRecentMessages(roomId.id).also { store(it.messages) }

    override fun getUnreadMessages(roomId: ChatRoomId): Flow<List<ChatMessage>> = unread.map { list -> list.filter { it.room == roomId } }

    override suspend fun markMessagesAsSeen(roomId: ChatRoomId, messageIds: List<MessageId>) {
        unread.value = unread.value.filterNot { it.room == roomId && it.id in messageIds }
    }

    override suspend fun markRoomAsSeen(roomId: ChatRoomId) {
        remote.markRoomAsSeen(roomId.id)
        unread.value = unread.value.filterNot { it.room == roomId }
    }

    override fun messages(roomId: ChatRoomId): Flow<List<ChatMessage>> = allMessages.map { list -> list.filter { it.room == roomId } }

    @Synchronized
    override fun newMessagesReceived(messages: List<ChatMessage>) {
        store(messages)
        val fresh = messages.filter { !it.isSeen && isFromOthers(it) }
        unread.value = unread.value.filterNot { old -> fresh.any { it.id == old.id } } + fresh
    }

    override suspend fun postMessage(roomId: ChatRoomId, newChatMessage: NewChatMessageDto): ChatMessage {
        val local = ChatMessage.LocalMessage(
            MessageId(newChatMessage.clientId), MessageContent.Text(newChatMessage.body.content), roomId,
            System.currentTimeMillis(), false, null, newChatMessage.body.suggestedReplyId
        )
        store(listOf(local))
        return runCatching { remote.postMessage(roomId.id, newChatMessage) }
            .onSuccess { sent -> allMessages.value = allMessages.value.filterNot { it.id == local.id }; store(listOf(sent)) }
            .onFailure { store(listOf(local.copy(isError = true))) }
            .getOrThrow()
    }

    /** Deliveries are acknowledged on the socket itself; the newest acked id is all that is kept. */
    override suspend fun sendAckForMessage(messageId: MessageId) {
        lastAcked = messageId
    }

    var lastAcked: MessageId? = null
        private set

    override fun unreadMessages(): StateFlow<List<ChatMessage>> = unread

    override fun updateConfig(config: ChatMessagingConfig) {
        configState.value = config
    }
}
