/*
 * Builds the chat list delegate for driver card items: createDelegate binds ChatDriverCardItem to
 * the driver card layout, and its handler fills the card's photo, title, description and plate
 * from the item. The two top-level function values turn an epoch Long into a Jalali time string
 * and load a URL into an ImageView.
 */
package app.chat.di

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import de.hdodenhof.circleimageview.CircleImageView
import app.list.AdapterItemLayout
import app.ride.AppLayouts
import app.ride.ChatNotificationDrawables
import app.ride.ViewIds
import app.util.load
import app.util.makeCompatible
import app.util.toJalaliTimeExpression
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView

@JvmField
val timeFormatter: (Long) -> String = { TimeEpoch(it).toJalaliTimeExpression() }

@JvmField
val imageLoader: (ImageView, String) -> Unit = { imageView, url ->
    imageView.load(url)
}

fun createDelegate() = AdapterItemLayout(
    clazz = ChatDriverCardItem::class,
    layout = AppLayouts.item_chat_driver_card,
    handler = { item, _ ->
        findViewById<MaterialCardView>(ViewIds.chatDriverCard)
            .apply {
                makeCompatible()
            }
        item.driverImage?.let {
            findViewById<CircleImageView>(ViewIds.driverImage)
                .load(it, placeHolder = ChatNotificationDrawables.ic_account_circle_black)
        } ?: findViewById<CircleImageView>(ViewIds.driverImage)
            .setImageResource(ChatNotificationDrawables.ic_account_circle_black)
        findViewById<TextView>(ViewIds.driverTitle).text = item.title
        findViewById<TextView>(ViewIds.driverDescription).text = item.description
        findViewById<DriverPlateNumberView>(ViewIds.driverPlate)
            .setData(item.plateNumber)
    }
)
