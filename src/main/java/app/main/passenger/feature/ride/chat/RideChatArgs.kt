package app.main.passenger.feature.ride.chat

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable

/** The chat screen's arguments, read from the bundle that the ride chat action writes. */
data class RideChatArgs(
    val roomId: String,
    val phoneNumber: String,
    val title: String,
    val description: String,
    val plateNumber: Serializable
) : NavArgs {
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
