/*
 * Serializable chat message shapes. Every message has an id, body, room id, notify flag, optional
 * seen time, suggested replies and creation time. A Chat also carries its sender and an
 * Announcement does not. A body is text or an image, each with an optional link. @Keep stops code
 * shrinking from removing or renaming each class.
 */
package taxi.tapsi.chat.domain.remote

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A message as the chat API and socket send it; the "type" field picks the subclass (chatMessageAdapter).
 */
@Keep
sealed class ChatMessageDto : Serializable {
    abstract val id: String
    abstract val body: Body
    abstract val roomId: String
    abstract val shouldNotify: Boolean
    abstract val seenTime: Long?
    abstract val suggestedReplies: List<SuggestedReplyDto>
    abstract val createdAt: Long

    @Keep
    data class Chat(
        override val id: String, override val body: Body, override val roomId: String, override val shouldNotify: Boolean,
        override val seenTime: Long?, override val suggestedReplies: List<SuggestedReplyDto>, override val createdAt: Long,
        val originator: Originator
    ) : ChatMessageDto()

    @Keep
    data class Announcement(
        override val id: String, override val body: Body, override val roomId: String, override val shouldNotify: Boolean,
        override val seenTime: Long?, override val suggestedReplies: List<SuggestedReplyDto>, override val createdAt: Long
    ) : ChatMessageDto()

    @Keep
    sealed class Body : Serializable {
        @Keep
        data class Text(val content: String, val link: String?) : Body()
        @Keep
        data class Image(val url: String, val link: String?) : Body()
    }

    /**
     * This nested Originator is separate from taxi.tapsi.chat.domain.Originator and has no Other
     * case.
     */
    @Keep
    sealed class Originator : Serializable {
        @Keep
        data class Self(val clientId: String) : Originator()
        /**
         * User and System are plain classes, so no two instances are equal; test them with is, not
         * ==.
         */
        @Keep
        class User : Originator()
        @Keep
        class System : Originator()
    }
}
