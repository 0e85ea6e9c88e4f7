/*
 * Sends only events that have a Metrix key, with their params, through Metrix.
 */
package analytics.metrix

import app.analytics.AnalyticsEvent
import ir.metrix.Metrix

class MetrixTracker {
    val metrix: Metrix = Metrix.getInstance()

    fun log(event: AnalyticsEvent) {
        Metrix.newEvent(event.metrixKey ?: return, event.params)
    }
}
