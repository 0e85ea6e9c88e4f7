/*
 * One unit of push handling; handle returns whether the message was handled.
 */
package app.notification

import androidx.core.app.NotificationCompat

interface NotificationTask {
    fun handle(showNow: Boolean, callback: NotificationCompat.Builder? = null): Boolean
}
