/*
 * Models chat messages as a sealed hierarchy of status updates, messages from a remote originator,
 * and locally written messages. All of them share a body, a room, a notify flag and an optional
 * seen time, from which isSeen is derived.
 */
package app.chat.model

import taxi.tapsi.chat.domain.Originator

sealed class ChatMessage : ChatItem() {
    abstract val body: MessageContent
    abstract val room: RoomId
    abstract val shouldNotify: Boolean
    /**
     * Null means the message is not yet seen, so isSeen is true only when a time is set.
     */
    abstract val seenTime: Long?
    val isSeen: Boolean
        get() = seenTime != null

    data class StatusUpdateMessage(
        override val id: MessageId,
        override val body: MessageContent,
        override val room: RoomId,
        override val shouldNotify: Boolean,
        override val seenTime: Long?,
        val suggestedReplies: List<SuggestedReply>,
        override val createdAt: Long,
    ) : ChatMessage()

    data class RemoteMessage(
        override val id: MessageId,
        override val body: MessageContent,
        override val room: RoomId,
        override val shouldNotify: Boolean,
        override val seenTime: Long?,
        val originator: Originator,
        val suggestedReplies: List<SuggestedReply>,
        override val createdAt: Long,
    ) : ChatMessage()

    /**
     * Local messages hold only text and track delivery with isSent and isError, both of which are
     * false until set.
     */
    data class LocalMessage(
        override val id: MessageId,
        override val body: MessageContent.Text,
        override val room: RoomId,
        override val createdAt: Long,
        override val shouldNotify: Boolean,
        override val seenTime: Long?,
        val suggestedReplyId: String?,
        val isSent: Boolean = false,
        val isError: Boolean = false
    ) : ChatMessage()
}
