/*
 * Holds a ride's chat on/off switch and its optional room id.
 */
package taxi.tap30.passenger.domain.entity

import app.chat.model.ChatRoomId
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RideChatConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("roomId")
    val roomId: String?
) : Serializable {
    /**
     * Builds a new ChatRoomId on every access, and is null when roomId is null.
     */
    val chatRoomId: ChatRoomId? get() = roomId?.let { ChatRoomId(it) }
}
