/*
 * Icon, label and PendingIntent for one notification button, the same fields as
 * NotificationAction.
 */
package app.notification

import android.app.PendingIntent
import androidx.annotation.DrawableRes

data class Tap30NotificationAction(
        @DrawableRes val drawableId: Int,
        val title: String,
        val intent: PendingIntent
)
