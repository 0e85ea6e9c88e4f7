/*
 * Wraps one ChatMessageDto in its message field; @Keep stops shrinkers from removing or renaming
 * it.
 */
package taxi.tap30.passenger.feature.ride.chat

import androidx.annotation.Keep
import taxi.tapsi.chat.domain.remote.ChatMessageDto

@Keep
data class PostChatMessageResponseDto(
    val message: ChatMessageDto
)
