/*
 * Models chat socket events as a sealed type whose only case wraps a single ChatMessageDto; @Keep
 * guards the classes against shrinker removal or renaming.
 */
package taxi.tap30.passenger.feature.ride.chat

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tapsi.chat.domain.remote.ChatMessageDto

@Keep
sealed class ChatSocketEventAction {
    @Keep
    data class NewMessageReceived(val message: ChatMessageDto) :
        ChatSocketEventAction(), Serializable
}
