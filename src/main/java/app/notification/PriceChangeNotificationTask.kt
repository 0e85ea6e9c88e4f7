/*
 * Shows a price-drop notification that opens a prefilled ride request, and schedules its own
 * dismissal at the price's expiration time. handle checks the time, posts the notification with a
 * deep link built from the pushed origin, destinations and service, then sets the alarm.
 */
package app.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import taxi.tap30.api.PriceChangeData
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.notification.DismissNotificationBroadcast

/**
 * PriceChangeNotificationTask should be use when BE push a [PushMessageType.PRICE_DROP].
 */
internal class PriceChangeNotificationTask(
        private val context: Context,
        private val priceChangeData: PriceChangeData,
        private val notificationHandler: NotificationHandler
) : NotificationTask {
    /**
     * True while the current time is still before expirationTime, so handle posts only while the
     * price is valid.
     */
    private val expired
        get() = TimeEpoch.now() < TimeEpoch(priceChangeData.expirationTime)

    private val intent
        get() = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            var origin = "?saddr=${priceChangeData.origin.latitude},${priceChangeData.origin.longitude}"
            val destination = StringBuilder()
            priceChangeData.destinations.forEach {
                destination.append("&daddr=${it.latitude},${it.longitude}")
            }
            data = Uri.parse("rideco://ride/$origin$destination&service=${priceChangeData.serviceType}")
        }

    private fun dismissNotificationAt() {
        val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, DismissNotificationBroadcast::class.java).apply {
            putExtra("notificationIdKey", 12089)
        }

        // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a newer price
        // drop replaces the pending dismissal alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // expirationTime is read as wall-clock epoch milliseconds, and RTC_WAKEUP wakes the device
        // so the dismissal runs on time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, priceChangeData.expirationTime, pendingIntent)
    }

    override fun handle(showNow: Boolean, callback: NotificationCompat.Builder?): Boolean {
        if (expired) {
            notificationHandler.showPriceChangeNotification(priceChangeData, intent)
            dismissNotificationAt()
        }
        return true
    }

}
