/*
 * Tracks only events that have an Adjust token, adding every param as a callback parameter; events
 * without a token are silently skipped.
 */
package analytics.adjust

import app.analytics.AnalyticsEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustInstance

class AdjustTracker {
    val adjust: AdjustInstance = Adjust.getDefaultInstance()

    fun log(event: AnalyticsEvent) {
        val token = event.adjustKey ?: return
        adjust.trackEvent(AdjustEvent(token).apply { event.params.forEach { (k, v) -> addCallbackParameter(k, v) } })
    }
}
