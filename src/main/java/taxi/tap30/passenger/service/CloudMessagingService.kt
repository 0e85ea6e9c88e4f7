/*
 * Receives Firebase Cloud Messaging messages and token updates for the app. The injected fields
 * are filled in onCreate, so they can only be used after onCreate has run. Each message goes to
 * one of three handlers. Messages that AdpPushClient recognises go to ChabokFirebaseMessaging.
 * Otherwise a "payload" entry is passed to the dispatcher. A plain news notification is shown only
 * when nothing handled the message and it has a notification block.
 */
package taxi.tap30.passenger.service

import com.lorredex.push.AdpPushClient
import com.lorredex.push.ChabokFirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.notification.NotificationDispatcher
import app.notification.NotificationHandler
import app.notification.interactor.SetDeviceTokenUseCase
import org.json.JSONObject
import taxi.tap30.passenger.PassengerApplication
import javax.inject.Inject

class CloudMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var setFcmToken: SetDeviceTokenUseCase

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var pushDispatcher: NotificationDispatcher

    fun injectDependencies() {
        PassengerApplication.getComponent(
            applicationContext
        ).cloudMessagingServiceComponent()
            .build()
            .inject(this)
    }

    /**
     * Shows a notification only when the notification block, its title and its body are all
     * non-null. If any of them is missing, nothing is shown.
     */
    fun showNotificationMessage(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let { notification ->
            notification.title?.let { title ->
                notification.body?.let {
                    notificationHandler.showNewsNotification(title, it)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (AdpPushClient.get().isChabokPushNotification(remoteMessage.data)) {
            ChabokFirebaseMessaging.onMessageReceived(remoteMessage, applicationContext)
            return
        }

        // Stays false when there is no "payload" key, when dispatch returns false, or when parsing
        // throws. Any of these lets the fallback notification run.
        var handled = false
        try {
            // Converts the data map to JSON. The "payload" value is itself a JSON string, so it is
            // parsed a second time when dispatched.
            val chabokPayload = JSONObject(remoteMessage.data)
            if (chabokPayload.has("payload")) {
                handled =
                    pushDispatcher.dispatch(JSONObject(chabokPayload.getString("payload")))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // For example, a message with a notification block and a malformed payload is still shown
        // as a news notification.
        if (remoteMessage.notification != null && !handled) {
            showNotificationMessage(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        ChabokFirebaseMessaging.refreshToken(token, applicationContext)
        setFcmToken.execute(token)
    }

}
