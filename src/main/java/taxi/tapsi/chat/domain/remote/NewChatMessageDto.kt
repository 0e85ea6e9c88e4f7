/*
 * An outgoing text chat message: a client id plus its content and an optional suggested-reply id.
 */
package taxi.tapsi.chat.domain.remote

import androidx.annotation.Keep

@Keep
data class NewChatMessageDto(
    val clientId: String,
    val body: Body
) {

    @Keep
    data class Body(
        val content: String,
        val suggestedReplyId: String?
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy.
         */
        val type: String = "TEXT"
    }
}
