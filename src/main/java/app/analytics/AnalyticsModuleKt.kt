package app.analytics

import analytics.store.EventStoreLogger
import app.analytics.tracker.AnalyticsTracker
import org.koin.dsl.module

/**
 * Singles are created once per Koin application and reused by every get().
 */
fun analyticsModule() = module {
    single<AnalyticsTracker> {
        AnalyticsTracker(
            context = get(),
            eventStore = get()
        )
    }

    single<EventStoreLogger> {
        EventStoreLogger(eventStore = get())
    }
}
