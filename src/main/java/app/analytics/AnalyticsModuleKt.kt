/*
 * Builds a Koin module of analytics singletons, where the tracker and the logger each receive the
 * one shared EventStore instance.
 */
package app.analytics

import analytics.matomo.MatomoTracker
import analytics.store.EventStore
import analytics.store.EventStoreLogger
import app.analytics.DebugEventStore
import app.analytics.tracker.AnalyticsTracker
import org.koin.dsl.module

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

    // Every EventStore request resolves to this one DebugEventStore.
    single<EventStore> { DebugEventStore() }

    single { MatomoTracker() }
}
