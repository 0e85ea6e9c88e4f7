/*
 * Transfer form of a ride's chat settings, which toConfig turns into a RideChatConfig.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RideChatConfigDto(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("roomId")
    val chatRoomId: String?
):Serializable

/**
 * A null DTO yields a disabled config that has no room.
 */
fun RideChatConfigDto?.toConfig() = RideChatConfig(this?.enabled ?: false, this?.chatRoomId)
