/*
 * Declares the notification operations that the push tasks rely on: ride, ride-suggestion,
 * up-time, price, news, logo, deafness and end-ride question notifications, plus cancelling by id
 * and a logout hook. Tasks pass showNow and an optional builder through to the implementation, and
 * a channel enum picks where notifications are posted.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import taxi.tap30.api.PriceChangeData
import taxi.tap30.api.RideSuggestionData
import taxi.tap30.api.ShowUpTimeReductionDto
import taxi.tap30.passenger.domain.entity.Ride

interface NotificationHandler {

    fun userLoggedOut()

    fun cancel(notificationId: Int)

    fun showRideSuggestionNotification(
            rideSuggestionData: RideSuggestionData,
            rideSuggestionDetailType: String,
            intent: Intent,
            showNow: Boolean,
            callback: NotificationCompat.Builder?
    )

    /**
     * Unlike most methods here, it returns the Notification it built; autoCancel stays off unless
     * the caller asks for it.
     */
    fun showNotificationForRide(ride: Ride, statusText: String?, autoCancel: Boolean = false): Notification

    fun showUpTimeReductionNotification(
            dto: ShowUpTimeReductionDto,
            deepLinkIntent: Intent,
            showNow: Boolean,
            callback: NotificationCompat.Builder?
    )

    fun showPriceChangeNotification(priceChangeData: PriceChangeData, intent: Intent)

    /**
     * Also returns the built Notification rather than only posting it.
     */
    fun showUserLocationNotification(): Notification

    fun showLogoNotification(
            notificationBackgroundRes: Int,
            logoRes: Int,
            titleText: String,
            contentText: String?,
            deeplinkUrl: String?,
            rejectAction: NotificationAction?,
            acceptAction: NotificationAction?
    )

    /**
     * Only title and message are required; DialogNotificationTask relies on these defaults, so its
     * bitmap stays null and its channel is IMPORTANT.
     */
    fun showNewsNotification(
            title: String,
            message: String,
            bitmap: Bitmap? = null,
            intent: Intent? = null,

            notificationChannel: NotificationChannel = NotificationChannel.IMPORTANT,
            showNow: Boolean = true,
            callback: NotificationCompat.Builder? = null
    )

    fun showDeafnessNotification(deafnessNotificationIdKey: Int, showImage: Boolean)

    fun showEndRideQuestionNotification(ride: Ride, rideQuestion: NotificationRideQuestion?)

    fun updateEndRideQuestionNotification()

    /**
     * Pairs an icon, a label and a PendingIntent for the accept and reject buttons of
     * showLogoNotification.
     */
    data class NotificationAction(
            @DrawableRes val drawableId: Int,
            val title: String,
            val intent: PendingIntent
    )

    /**
     * Each constant carries the channel id and the display name used for it; IMPORTANT is the
     * default for news notifications.
     */
    enum class NotificationChannel(val channelId: String, val channelName: String) {
        REGULAR("Tap30_Notification_REGULAR", "Tap30 Regular Notifications"),
        IMPORTANT("Tap30_Notification_IMPORTANT", "Tap30 Important Notifications"),
        URGENT("Tap30_Notification_URGENT", "Tap30 Urgent Notifications")
    }
}
