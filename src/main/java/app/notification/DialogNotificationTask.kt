/*
 * Turns a pop-up push payload into a news notification plus an in-app dialog request, and both use
 * the same parsed DialogData.
 */
package app.notification

import android.content.Context
import app.common.base.getOpenUrlIntent
import app.common.base.getRestartApplicationIntent
import com.google.gson.Gson
import androidx.core.app.NotificationCompat
import org.json.JSONObject
import taxi.tap30.api.DialogData
import taxi.tap30.api.ShowDialogRequestBus

/**
 * DialogNotificationTask handles the [PushMessageType.POP_UP] message type: it shows a news
 * notification and requests an in-app dialog.
 */
internal class DialogNotificationTask(
        private val context: Context,
        gson: Gson,
        private var dialogRequestBus: ShowDialogRequestBus,
        data: JSONObject,
        val notificationHandler: NotificationHandler
) : NotificationTask {
    /**
     * Parsed once at construction, so malformed JSON fails when the task is built, before handle
     * runs.
     */
    private val dialogData: DialogData = gson.fromJson(data.toString(), DialogData::class.java)

    override fun handle(showNow: Boolean, callback: NotificationCompat.Builder?): Boolean {
        val title = dialogData.title
        val message = dialogData.content
        val actionLink = dialogData.actionLink
        // Tapping opens the action link when one is given; with no link, the notification restarts
        // the application instead.
        val deeplinkIntent = actionLink?.let {
            getOpenUrlIntent(it)
        } ?: context.getRestartApplicationIntent()

        notificationHandler.showNewsNotification(
            title = title,
            message = message,
            intent = deeplinkIntent,
            showNow = showNow,
            callback = callback
        )
        // The dialog is requested right after the notification is posted, and handle always
        // reports true.
        dialogRequestBus.send(dialogData)
        return true
    }
}
