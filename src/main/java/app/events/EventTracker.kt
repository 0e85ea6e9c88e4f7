package app.events

import app.core.SdkSettings
import app.core.SdkConfigStore
import app.core.SdkStateRelays
import app.core.ServerTimeManager
import app.messaging.EventType
import app.messaging.FlushMode
import app.messaging.PushEventType
import app.session.LastSessionStore
import app.session.lifecycle.SessionStorage
import app.utils.IdGenerator
import app.utils.Time
import app.log.Log2
import ir.metrix.messaging.SessionStopEvent
import ir.metrix.messaging.SystemEvent
import ir.metrix.session.SessionActivity

/**
 * A class to track important events happening in the SDK.
 */
internal class EventTracker(
    val eventBus: ForwardDispatchInfo,
    val sessionInfo: SessionStorage,
    val config: SdkStateRelays,
    val timestampProvider: ServerTimeManager,
    val limits: SdkConfigStore,
    val scheduler: SdkSettings,
    val lastSessionStore: LastSessionStore
) {

    /**
     * Function to track [SessionStopEvent]s.
     */
    fun sendSessionStop(activities: List<SessionActivity>, sessionEndTime: Time) {
        // Session duration is the sum of the activity durations, e.g. activities of 3 and 4 give
        // 7. The event is queued for immediate flush.
        eventBus.addEvent(SessionStopEvent(
            type = EventType.SESSION_STOP,
            id = IdGenerator.newId(12),
            sessionId = sessionInfo.getSessionId2(),
            sessionNum = sessionInfo.getSessionNumber2(),
            time = timestampProvider.toServerTime(sessionEndTime),
            deliveryType = FlushMode.IMMEDIATE,
            activityIds = activities.map { it.name },
            sessionDuration = activities.map { it.duration }.sum()
        ))
    }

    /**
     * An empty token is dropped without queuing any event.
     */
    fun onDeeplinkReceived(token: String) {
        if (token.isEmpty()) return

        Log2.instance.info("Attribution", "Deeplink received. Calling for reAttribution")
        // Re-attribution is queued with WHENEVER delivery and tags the last session time as a
        // millisecond string.
        eventBus.addEvent(
            SystemEvent(
                id = IdGenerator.newId(12),
                time = timestampProvider.currentServerTime(),
                deliveryType = FlushMode.WHENEVER,
                eventType = PushEventType.DEEPLINK_RE_ATTRIBUTION,
                tags = mapOf(
                    "metrix_token" to token,
                    "last_session" to lastSessionStore.lastSessionTime.toMillis().toString()
                )
            )
        )
    }

    companion object {
        /**
         * Checks that the map has no more entries than the events config allows and that
         * every key and value fits in the configured byte size.
         *
         * @param map A Map<String,String> where all its key-values are going to be evaluated for
         *            their sizes.
         * @return true if all KeyValue pairs in this Map are suitable.
         */
        @JvmStatic
        fun EventTracker.isWithinLimits(map: Map<String, String>): Boolean {
            // Sizes are counted in UTF-8 bytes, not characters, so "é" counts 2 toward
            // maxAttributeSize. Every key and value must fit, and an empty map passes whenever
            // maxAttributes is zero or more.
            return map.size <= limits.getEventsConfig2().maxAttributes &&
                map.map { entry ->
                    (entry.key.toByteArray().size <= limits.getEventsConfig2().maxAttributeSize && entry.value.toByteArray().size <= limits.getEventsConfig2().maxAttributeSize)
                }.all { it }
        }
    }
}
