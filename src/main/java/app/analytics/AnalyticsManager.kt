/*
 * Fans each analytics event out to several tracking services and sends exceptions to Crashlytics.
 * initialize must run first to build the Adjust, Firebase and Metrix agents; until then log and
 * report only write an error line. The event-store logger and the Matomo tracker come from Koin
 * lazily, on first use, so Koin must be started before the first log or logScreen. For each
 * service, a callback set on the event replaces that agent's default logging.
 */
package app.analytics

import android.content.Context
import android.util.Log
import analytics.adjust.AdjustTracker
import analytics.firebase.FirebaseTracker
import app.analytics.agents.AnalyticsInitializer.initializeAdjustAgent
import app.analytics.agents.AnalyticsInitializer.initializeFirebaseAgent
import app.analytics.agents.AnalyticsInitializer.initializeMetrixAgent
import analytics.matomo.MatomoTracker
import analytics.metrix.MetrixTracker
import analytics.metrix.UserIdStore
import analytics.store.EventStoreLogger
import org.koin.java.KoinJavaComponent.inject

object AnalyticsManager {
    private lateinit var adjustAgent: AdjustTracker
    private lateinit var firebaseAgent: FirebaseTracker
    private lateinit var metrixAgent: MetrixTracker
    private val matomoAgentLazy: Lazy<MatomoTracker> = inject(MatomoTracker::class.java)
    private val primaryAgentLazy: Lazy<EventStoreLogger> = inject(EventStoreLogger::class.java)

    fun initialize(
        context: Context,
        packageName: String,
        useSandboxInDebug: Boolean,
        metrixDataStore: UserIdStore,
    ) {
        adjustAgent = initializeAdjustAgent(context, packageName, useSandboxInDebug)
        firebaseAgent = initializeFirebaseAgent(context, packageName)
        metrixAgent = initializeMetrixAgent(metrixDataStore)
    }

    /**
     * Sends to the event-store logger first, then Firebase, Adjust, Metrix and Matomo, all inside
     * one try, so a throw from any agent skips the services after it for that event and is only
     * printed, never rethrown.
     */
    fun log(event: AnalyticsEvent) {
        try {
            if (this::firebaseAgent.isInitialized &&
                this::adjustAgent.isInitialized &&
                this::metrixAgent.isInitialized
            ) {
                primaryAgent.log(event)

                if (event.isFirebaseCallbackInitialize) {
                    event.handle(firebaseAgent.firebase)
                } else {
                    firebaseAgent.log(event)
                }
                if (event.isAdjustCallbackInitialize) {
                    event.handle(adjustAgent.adjust)
                } else {
                    adjustAgent.log(event)
                }
                if (event.isMetrixCallbackInitialize) {
                    event.handle(metrixAgent.metrix)
                } else {
                    metrixAgent.log(event)
                }
                if (event.isMatomoCallbackInitialized) {
                    matomoAgent.handleCallback(event)
                } else {
                    matomoAgent.log(event)
                }
            } else {
                Log.e(
                    "Analytics",
                    "log can't be called before initialize. Are you sure Analytics.initialize() is called?",
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Not gated on initialize, and reaches Matomo only.
     */
    fun logScreen(event: AnalyticsScreenEvent) {
        matomoAgent.log(event)
    }

    fun report(exception: AnalyticsException) {
        try {
            // Only the Firebase agent is needed here, so reports go through even when Adjust or
            // Metrix were never set up.
            if (this::firebaseAgent.isInitialized) {
                if (exception.isCrashlyticsCallbackInitialize) {
                    exception.handle(firebaseAgent.crashlytics)
                } else {
                    firebaseAgent.report(exception)
                }
            } else {
                Log.e(
                    "Analytics",
                    "report can't be called before initialize. Are you sure Analytics.initialize() is called?",
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Backed by the Lazy fields above, so the Koin lookup happens on the first access rather than
     * when the object loads.
     */
    private val primaryAgent by primaryAgentLazy
    private val matomoAgent by matomoAgentLazy
}
