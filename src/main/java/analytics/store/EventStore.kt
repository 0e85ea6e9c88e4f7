/*
 * Contract for recording events, listing them, and reading or setting a debug-mode flag.
 */
package analytics.store

import app.analytics.AnalyticsEvent

interface EventStore {
    fun add(event: AnalyticsEvent)
    fun getEvents(): List<AnalyticsEvent>
    fun isDebugModeEnabled(): Boolean
    fun toggleDebugModeEnabled(isEnabled: Boolean)
}
