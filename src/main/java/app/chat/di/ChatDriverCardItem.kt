/*
 * Holds the data for a driver card row in the chat list, a ChatListItem; its toString prints the
 * fields under the label ChatDriverCardItemLayout.
 */
package app.chat.di

import app.chat.ui.ChatListItem
import taxi.tap30.passenger.domain.entity.DriverPlateNumber

data class ChatDriverCardItem(val title: String,
                              val description: String,
                              val driverImage: String?,
                              val plateNumber: DriverPlateNumber): ChatListItem {

    override fun toString(): String =
        "ChatDriverCardItemLayout(title=$title, description=$description, driverImage=$driverImage, plateNumber=$plateNumber)"
}
