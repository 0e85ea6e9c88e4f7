/*
 * Turns a room's message stream into the suggested replies of its newest message, emitting a fresh
 * list each time the messages change.
 */
package app.chat.usecase

import app.chat.model.ChatMessage
import app.chat.model.ChatRoomId
import app.chat.model.SuggestedReply
import taxi.tapsi.chat.repository.ChatRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRideChatSuggestedReplies(
    private val repository: ChatRepository,
) {
    fun execute(roomId: ChatRoomId): Flow<List<SuggestedReply>> {
        return repository.messages(roomId).map { list ->
            when (val lastMessage = list.lastOrNull()) {
                // No messages, or a local message in last place, means no suggestions are offered.
                null,
                is ChatMessage.LocalMessage -> emptyList()

                is ChatMessage.RemoteMessage -> lastMessage.suggestedReplies
                is ChatMessage.StatusUpdateMessage -> lastMessage.suggestedReplies
            }
        }
    }
}
