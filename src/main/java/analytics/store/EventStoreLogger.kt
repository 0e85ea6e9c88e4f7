/*
 * Logs an event by adding it to the event store it wraps.
 */
package analytics.store

import app.analytics.AnalyticsEvent

class EventStoreLogger(private val eventStore: EventStore) {
    fun log(event: AnalyticsEvent) = eventStore.add(event)
}
