/*
 * Adapts the chat HTTP API to the ChatRemoteDataSource interface, converting the response data
 * with ChatMessageMapper. Each method makes one suspending API call and returns the mapped result,
 * or nothing for markRoomAsSeen.
 */
package app.chat.di

import app.chat.mapper.ChatMessageMapper
import app.chat.model.ChatMessage
import app.chat.model.GetMessagesResponse
import app.chat.remote.ChatRemoteDataSource
import taxi.tapsi.chat.domain.remote.NewChatMessageDto

class RemoteChatMessageRepository(private val driverChatMessageAPI: ChatApi) : ChatRemoteDataSource {
    override suspend fun fetchPaginatedMessages(
        chatRoomId: String,
        messageId: String,
        offset: Int
    ): GetMessagesResponse {
        // messageId and offset are forwarded unchanged to select the page.
        val response = driverChatMessageAPI.fetchPagedMessages(chatRoomId, messageId, offset)
        return ChatMessageMapper.toGetMessageResponse(response.data)
    }

    override suspend fun fetchRecentMessages(chatRoomId: String): GetMessagesResponse {
        val response = driverChatMessageAPI.fetchRecentMessages(chatRoomId)
        return ChatMessageMapper.toGetMessageResponse(response.data)
    }

    override suspend fun markRoomAsSeen(chatRoomId: String) {
        // The call's result is discarded.
        driverChatMessageAPI.markRoomAsSeen(chatRoomId)
    }

    override suspend fun postMessage(
        chatRoomId: String,
        newChatMessage: NewChatMessageDto
    ): ChatMessage {
        val response = driverChatMessageAPI.postMessage(chatRoomId, newChatMessage)
        // The mapper may return null. The !! then throws a NullPointerException to the caller
        // instead of returning.
        return ChatMessageMapper.toChatMessage(response.data.message)!!
    }
}
