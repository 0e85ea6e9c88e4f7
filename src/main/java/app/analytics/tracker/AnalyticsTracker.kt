/*
 * Only pairs a Context with an EventStore as two public read-only properties.
 */
package app.analytics.tracker

import analytics.store.EventStore
import android.content.Context

class AnalyticsTracker(val context: Context, val eventStore: EventStore)
