package app.analytics

/**
 * Represents a screen tracking event.
 */
data class AnalyticsScreenEvent(val screenPath: String)
