/*
 * Posts and clears a single chat notification for a ride. showNotificationForMessages takes the
 * newest text message and picks a title by sender. It then makes sure the channel exists and posts
 * a custom-layout notification that opens ChatIntentFactory's intent for the ride. Posting and
 * cancelling share one fixed ID.
 */
package app.chat.di

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.chat.R
import app.chat.model.ChatMessage
import app.chat.model.ChatMessage.LocalMessage as LocalMessage
import app.chat.model.ChatMessage.RemoteMessage as RemoteMessage2
import app.chat.model.ChatMessage.StatusUpdateMessage as StatusUpdateMessage
import app.chat.model.MessageContent
import app.common.base.notificationManager
import taxi.tap30.passenger.domain.entity.Ride

class ChatNotificationHelper(private val context: Context,
                             private val chatNotificationIntentBuilder: ChatIntentFactory) {
    /**
     * Default notification ringtone URI, looked up once at construction and set as the channel's
     * sound.
     */
    private val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    fun createChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val name = "Passenger Chat Notifications"
        val importance = NotificationManager.IMPORTANCE_HIGH
        // On API 26+ the channel's importance, vibration, lights and sound govern alerting; the
        // builder's priority and defaults matter only below that.
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            enableVibration(true)

            enableLights(true)
            setSound(sound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
        }
        // Register the channel with the system
        context.notificationManager.createNotificationChannel(channel)
    }

    private fun buildRemoteViews(title: String, description: String): RemoteViews {
        val contentView = RemoteViews(context.packageName, R.layout.notification_chat_new_message)
        contentView.setTextViewText(R.id.chatNotificationTitle, title)
        contentView.setTextViewText(R.id.chatNotificationContent, description)
        contentView.setImageViewResource(R.id.chatNotificationIcon, R.drawable.ic_chat_notification)
        return contentView
    }

    fun hideNotifications() {
        // Cancels by the fixed ID, so it removes only the notification posted by
        // showNotificationForMessages.
        context.notificationManager.cancel(CHAT_NOTIFICATION_ID)
    }

    fun showNotificationForMessages(messages: List<ChatMessage>, ride: Ride) {
        // Takes the last text message, so for [Text A, Text B, non-text C] it shows B; with no
        // text message nothing is posted.
        val message = messages.findLast { it.body is MessageContent.Text }
        message?.let {
            val intent = chatNotificationIntentBuilder.buildIntent(ride)
            // Remote messages get the driver title; the when needs no else because, used as a
            // value, it must cover every subtype.
            val title = when (message) {
                is RemoteMessage2 -> context.getString(R.string.chat_notification_driver_title)
                is LocalMessage, is StatusUpdateMessage -> context.getString(R.string.chat_notification_title)
            }
            // Called before each post so the channel exists on API 26+ even if nothing else called
            // createChannel.
            createChannel()
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with this ride's intent.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setCustomContentView(buildRemoteViews(title, (message.body as MessageContent.Text).content))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setSmallIcon(R.drawable.ic_small_notification)
                .setAutoCancel(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) builder.setColor(context.getColor(R.color.colorPrimary))
            // Posting under the same ID replaces any earlier chat notification rather than
            // stacking a new one.
            context.notificationManager.notify(CHAT_NOTIFICATION_ID, builder.build())
        }
    }

    companion object {
        private const val CHANNEL_ID = "PassengerChatNotifications"
        private const val CHAT_NOTIFICATION_ID: Int = 56
    }
}
