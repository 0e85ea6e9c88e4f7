package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.common.base.notificationManager
import app.notification.NotificationHandler.NotificationChannel as NotificationChannel2
import taxi.tap30.passenger.play.R

/**
 * @param context is a application context
 * @param id is your notification id which should be unique
 * @param title is notification title which can be null
 * @param content is notification content
 * @param notificationBuilderActions if not null, this builder is used instead of the one configured
 * from title, content, priority, ongoing, autoCancel and channel.
 * @param bigIcon id of drawable which will be used as big icon for notification (default value is null)
 * @param priority notification priority (default value is 2)
 * @param ongoing should this notification be ongoing or not (default value is false)
 * @param channel NotificationChannel2 for notification (default value is REGULAR)
 * @param style can change notification style (if null, a d_2 style is used)
 * @param actionIntent is intent to open after notification click (if null, Intent(context, MainActivity::class.java) is used)
 * @param customView is a RemoteViews that will be replace with default layout of notification
 * @param bigCustomView is a RemoteViews that will be replace with default big layout of notification
 * @param autoCancel should hide notification after click (default value is true)
 * @param sound if set to false, sound will be disabled,
 * otherwise (true, null or not set) the builder's sound settings are left unchanged (default value is null)
 * @param shouldNotifyNotification if true, notification will be shown in notification box, if false, wont
 * @param defaults Sets lights, sound and vibration based on the current notification defaults.
 * value can be {@link Notification#DEFAULT_ALL} or a combination of
 * {@link Notification#DEFAULT_SOUND}, {@link Notification#DEFAULT_VIBRATE},
 * {@link Notification#DEFAULT_LIGHTS}.
 * @param bigPicture bitmap shown in a big picture style (default value is null)
 * @param isUsingCustomNotificationStyle if this is true, a g_3 style is applied to the notification
 * @param actions actions added to the notification (default value is an empty list)
 * @param color accent color of the notification (default value is null)
 * @param tag tag used when posting the notification (default value is null)
 */
data class Tap30NotificationBuilder(
        val context: Context,
        val id: Int,
        val title: String?,
        val content: String,
        val notificationBuilderActions: NotificationCompat.Builder?,
        var bigIcon: Int? = null,
        var priority: Int = 2,
        var ongoing: Boolean = false,
        var channel: NotificationChannel2 = NotificationChannel2.REGULAR,
        var style: NotificationCompat.Style? = null,
        var actionIntent: Intent? = null,
        var customView: RemoteViews? = null,
        var bigCustomView: RemoteViews? = null,
        var autoCancel: Boolean = true,
        var sound: Boolean? = null,
        var shouldNotifyNotification: Boolean = true,
        var defaults: Int? = null,
        var bigPicture: Bitmap? = null,
        var isUsingCustomNotificationStyle: Boolean = false,
        var actions: List<Tap30NotificationAction> = emptyList(),
        var color: Int? = null,
        var tag: String? = null
) {

    @Suppress("DEPRECATION")
    fun build(): Notification {

        // The elvis binds before the chain, so a supplied builder gets none of title, content,
        // priority, ongoing, autoCancel or channel; every later step still applies to it.
        val notificationBuilder: NotificationCompat.Builder = notificationBuilderActions
                ?: NotificationCompat.Builder(context, channel.channelId)
                .setPriority(priority)
                .setSmallIcon(R.drawable.ic_small_notification)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(ongoing)
                .setAutoCancel(autoCancel)
                .setChannelId(channel.channelId)


        // Only false acts; null and true leave the sound the builder already has.
        sound?.let {
            if (!it) {
                notificationBuilder.setSound(null)
            }
        }

        bigIcon?.let {
            val iconManager = BitmapFactory.decodeResource(context.resources, bigIcon!!)
            notificationBuilder.setLargeIcon(iconManager)
        }

        defaults?.let {
            notificationBuilder.setDefaults(it)
        }

        // setStyle returns the builder, so the right side is null only when style is null; a given
        // style is kept and d_2 is only the fallback.
        if (style == null || style?.let { notificationBuilder.setStyle(it) } == null) {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        }

        // Styles are applied in order and the last setStyle wins: bigPicture over g_3, g_3 over
        // style, style over d_2.
        if (isUsingCustomNotificationStyle) {

            notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        bigPicture?.let {
            val myBigPicture = NotificationCompat.BigPictureStyle()
            myBigPicture.bigPicture(bigPicture)
            notificationBuilder.setStyle(myBigPicture)
        }

        customView?.let {
            notificationBuilder.setCustomContentView(it)
            @Suppress ("DEPRECATION")
            notificationBuilder.setContentInfo(null)
            notificationBuilder.setContentTitle(null)
        }

        bigCustomView?.let {
            notificationBuilder.setCustomBigContentView(it)
        }

        actions.forEach { notificationAction ->
            notificationBuilder.addAction(
                    notificationAction.drawableId,
                    notificationAction.title,
                    notificationAction.intent)
        }

        // On API 23 and above colorPrimary is used below only when no color is given.
        color?.let { notificationBuilder.color = it }

        val intent: Intent = actionIntent ?: Intent().setClassName(context, "taxi.tap30.passenger.MainActivity")

        // This also changes a caller's actionIntent, so the flag stays on it after build.
        intent.putExtra(onPushNotifClickedKey, true)

        // The request code is the notification id, and PendingIntent matching ignores extras, so
        // notifications with the same id and intent component, action and data share one
        // PendingIntent; FLAG_UPDATE_CURRENT makes the latest build's extras apply to them.
        val resultPendingIntent = PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)

        if (color == null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            notificationBuilder.color =
                    context.getColor(R.color.colorPrimary)
        }
        notificationBuilder.setContentIntent(resultPendingIntent)
        val notificationManager = context.notificationManager
        val notification = notificationBuilder.build()
        // The notification is returned even when it is not posted. One posted with a tag is
        // identified by tag and id together, so cancelling it needs the same tag.
        if (shouldNotifyNotification) {
            tag?.let {
                notificationManager.notify(tag, id, notification)
            } ?: run {
                notificationManager.notify(id, notification)
            }
        }

        return notification
    }

    companion object {
        internal val onPushNotifClickedKey = "onPushNotifClickedKey"

        operator fun invoke(
                context: Context,
                id: Int,
                title: String?,
                content: String,
                notificationBuilderActions: NotificationCompat.Builder?
        ): Tap30NotificationBuilder =
                Tap30NotificationBuilder(context, id, title, content, notificationBuilderActions)
    }

}
