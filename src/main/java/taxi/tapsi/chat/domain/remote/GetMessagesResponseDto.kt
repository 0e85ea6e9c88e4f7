/*
 * One page of chat messages, with flags saying whether more pages exist before or after it.
 */
package taxi.tapsi.chat.domain.remote

import androidx.annotation.Keep

@Keep
data class GetMessagesResponseDto(
    val messages: List<ChatMessageDto>,
    val hasNext: Boolean,
    val hasPrevious: Boolean
)
