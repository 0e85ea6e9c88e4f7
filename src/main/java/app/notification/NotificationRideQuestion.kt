/*
 * Title and positive and negative answer labels for an end-ride question notification.
 */
package app.notification

data class NotificationRideQuestion(
        val title: String,
        val positive: String,
        val negative: String
)
