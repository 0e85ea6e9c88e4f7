package app.analytics.service

// The analytics settings store (debug-mode flag and recorded events) that the auth view model is given.
typealias AnalyticsService = analytics.store.EventStore
