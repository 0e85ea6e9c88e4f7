/*
 * Serves pages of a chat room's messages, answering from the repository's cached message list when
 * it can and otherwise fetching from the repository. getMessages pages forward after a message id
 * and getMessagesBefore pages backward before one. On a cache miss, both pass a signed
 * paginationCount to fetchPaginatedMessages. getMessagesFlow passes the live message stream
 * through unchanged.
 */
package app.chat.usecase

import app.chat.model.ChatMessage
import app.chat.model.ChatRoomId
import app.chat.model.GetMessagesResponse
import app.chat.model.MessageId
import taxi.tapsi.chat.repository.ChatRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetChatMessages(
    private val repository: ChatRepository,
) {
    /**
     * Example with cached [a, b, c]: after a gives index 0 and returns [b, c], while after c hits
     * the last index and goes to the repository. With no id the whole list is returned, unless it
     * holds one message or none; then recent messages are fetched.
     */
    suspend fun getMessages(roomId: ChatRoomId, afterMessageId: MessageId?): GetMessagesResponse {
        // Falls back to the unread messages when the room has no cached remote messages.
        val roomMessagesList = repository.messages(roomId).first()
            .filter { it !is ChatMessage.LocalMessage && it.room == roomId }.ifEmpty { repository.unreadMessages().value }
        // Without a message id the first message is used; the last message never serves from cache.
        val lastMessageIndex = roomMessagesList.indexOfFirst { afterMessageId == null || it.id == afterMessageId }.takeIf { it >= 0 && it != roomMessagesList.lastIndex }
        if (lastMessageIndex != null) {
            val newMessagesList = roomMessagesList.drop(if (afterMessageId != null) lastMessageIndex + 1 else 0)
            if (newMessagesList.isNotEmpty())
                // Cache hits always report both hasNext and hasPrevious as true, whatever the
                // slice's real position.
                return GetMessagesResponse(
                    messages = newMessagesList,
                    hasNext = true,
                    hasPrevious = true
                )
        }
        // A null id fetches recent messages; otherwise paginationCount messages are fetched
        // forward from the id.
        return afterMessageId?.let {
            repository.fetchPaginatedMessages(
                roomId = roomId,
                baseMessageId = it,
                paginationCount = paginationCount,
            )
        } ?: run {
            repository.fetchRecentMessages(roomId = roomId)
        }
    }

    suspend fun getMessagesBefore(roomId: ChatRoomId, messageId: MessageId): GetMessagesResponse {
        val roomMessagesList = repository.messages(roomId).first()
        val lastMessageIndex = roomMessagesList.indexOfFirst { it.id == messageId }.takeIf { it >= 0 && it != roomMessagesList.lastIndex }
        if (lastMessageIndex != null) {
            val newMessagesList = roomMessagesList.take(lastMessageIndex)
            if (newMessagesList.isNotEmpty())
                return GetMessagesResponse(
                    messages = newMessagesList,
                    hasNext = true,
                    hasPrevious = true
                )
        }
        // A negative count pages backwards from the given message.
        return repository.fetchPaginatedMessages(
            roomId = roomId,
            baseMessageId = messageId,
            paginationCount = -paginationCount,
        )
    }

    fun getMessagesFlow(forChatRoomId: ChatRoomId): Flow<List<ChatMessage>>{
        return repository.messages(forChatRoomId)
    }

    companion object {
        const val paginationCount = 20
    }
}
