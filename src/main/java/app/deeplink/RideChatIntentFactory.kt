/*
 * Builds the intent that opens a ride's chat. When the ride has a driver, it packs the ride id,
 * the chat room id and the driver's name, phone, car description and plate into a RideChat deep
 * link, and MainActivity's background home intent carries that link. A ride with no driver gets an
 * empty Intent.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import app.chat.di.ChatIntentFactory
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullCarInfo
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullName
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition

internal class RideChatIntentFactory(
    private val context: Context,
) : ChatIntentFactory {
    override fun buildIntent(ride: Ride): Intent =
        (ride.driver?.let {
            MainActivity.getHomeIntentForBackground(
                context,
                DeepLinkDefinition.RideChat(
                    rideId = ride.id.id,
                    chatRoomId = ride.chatConfig.roomId!!,
                    title = getFullName(it.profile),
                    phoneNumber = it.profile.phoneNumber,
                    description = getFullCarInfo(it.vehicle).orEmpty(),
                    plateNumber = it.vehicle.plateNumber,
                )
            )
        } ?: Intent())
}
