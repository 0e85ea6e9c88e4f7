/*
 * Routes an incoming push JSON object to the matching task or handler and returns that handler's
 * result. Branches are tested in order: the action key for in-ride messages first, then the type
 * key for price drop, ride suggestion, pop-up, in-ride and link messages. Each branch builds a
 * fresh handler from the shared dependencies and shows the message at once.
 */
package app.notification

import android.content.Context
import com.google.gson.Gson
import org.json.JSONObject
import taxi.tap30.api.PriceChangeData
import taxi.tap30.api.ShowDialogRequestBus
import taxi.tap30.passenger.service.PushMessageType
import app.domain.store.ShowUpTimeNotificationsState

class PushNotificationDispatcher(
        private val context: Context,
        private val gson: Gson,
        private var dialogRequestBus: ShowDialogRequestBus,
        private val notificationHandler: NotificationHandler,
        private val inRideDataStore: ShowUpTimeNotificationsState
) : NotificationDispatcher {

    override fun dispatch(data: JSONObject): Boolean {
        return when {
            // JSONObject.get throws JSONException for an absent key, and == matches only a String
            // value equal to the enum's toString.
            data.get("action") == PushMessageType.IN_RIDE_NOTIFICATION.toString() -> {
                val inRideNotification = data.get("inRideNotification") as JSONObject
                // A new ShowUpTimeReductionStore wraps the one shared state object on every
                // message.
                ShowUpTimeReductionHandler(context, gson, inRideNotification,notificationHandler, ShowUpTimeReductionStore(inRideDataStore)).handle(showNow = true)
            }
            data.get("type") == PushMessageType.PRICE_DROP.toString() -> {
                val priceChangeData = gson.fromJson<PriceChangeData>(data.get("data").toString(), PriceChangeData::class.java)
                PriceChangeNotificationTask(context, priceChangeData, notificationHandler).handle(showNow = true)
            }
            data.get("type") == PushMessageType.RIDE_SUGGESTION.toString() -> {
                // optString yields an empty string when text is missing, unlike the get calls
                // around it.
                val type = data.optString("text")
                val rideSuggestionData = data.get("data") as JSONObject
                RideSuggestionHandler(context, type, gson, rideSuggestionData, notificationHandler).handle(showNow = true)
            }
            data.get("type") == PushMessageType.POP_UP.toString() -> {
                val dialogData = data.get("data") as JSONObject
                DialogNotificationTask(context, gson, dialogRequestBus, dialogData, notificationHandler).handle(showNow = true)
            }
            data.get("type") == PushMessageType.IN_RIDE_NOTIFICATION.toString() -> {
                val showUpTimeReductionData = data.get("data") as JSONObject
                // Uses the same handler as the action branch, but reads its payload from data
                // instead of inRideNotification.
                ShowUpTimeReductionHandler(context, gson, showUpTimeReductionData, notificationHandler, ShowUpTimeReductionStore(inRideDataStore)).handle(showNow = true)
            }
            data.get("type") == PushMessageType.LINK.toString() -> {
                val linkData = data.get("data") as JSONObject
                LinkNotificationHandler(context, gson, linkData, notificationHandler).handle(showNow = true)
            }
            else -> false
        }
    }
}
