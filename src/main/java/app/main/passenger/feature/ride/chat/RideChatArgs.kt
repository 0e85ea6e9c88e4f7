package app.main.passenger.feature.ride.chat

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.RideId

/** The chat screen's arguments, read from the bundle that the ride chat action writes. */
data class RideChatArgs(
    val roomId: String,
    val phoneNumber: String,
    val title: String,
    val description: String,
    val plateNumber: Serializable
) : NavArgs {
    /** The form the chat deep link's activity builds; the ride id isn't part of the chat's arguments. */
    constructor(rideId: RideId, chatRoomId: String, driverNumber: String, driverName: String, carModel: String, plateNumber: Serializable) :
        this(chatRoomId, driverNumber, driverName, carModel, plateNumber)

    fun toBundle() = Bundle().apply {
        putString("roomId", roomId)
        putString("phoneNumber", phoneNumber)
        putString("title", title)
        putString("description", description)
        putSerializable("plateNumber", plateNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RideChatArgs(
            bundle.getString("roomId")!!,
            bundle.getString("phoneNumber")!!,
            bundle.getString("title")!!,
            bundle.getString("description")!!,
            bundle.getSerializable("plateNumber")!!
        )
    }
}
