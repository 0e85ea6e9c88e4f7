/*
 * Checks, under Robolectric with a plain Application, that the analytics wiring from
 * analyticsModule carries events to every tracker. The first test starts Koin, gives BasePref the
 * app context and initialises AnalyticsManager with an in-memory UserIdStore. It then logs two
 * events and reports one exception, and reads back what the EventStore, the Matomo tracker's
 * dispatched list, Metrix's events and Crashlytics hold. The second test sends an install-referrer
 * intent through InstallReceiver and checks that Metrix's receiver keeps the referrer string.
 */
package app.analytics

import analytics.matomo.MatomoTracker
import analytics.metrix.UserIdStore
import analytics.store.EventStore
import app.locale.preference.BasePref
import app.splash.SplashEvents
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.content.Intent
import ir.metrix.Metrix
import ir.metrix.sdk.MetrixReferrerReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import taxi.tap30.passenger.receiver.InstallReceiver

/** Events logged through the app's log/report reach the event store, Matomo, Metrix and Crashlytics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsFlowTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun logAndReportReachTheTrackers() {
        val context = RuntimeEnvironment.getApplication()
        BasePref.appContext = context
        startKoin { modules(analyticsModule()) }
        var persisted: String? = null
        // getUserId returns an empty string until persistUserId runs; the assertion below checks
        // that initialize handed Metrix's user id to persistUserId.
        AnalyticsManager.initialize(context, "taxi.tap30.passenger", false, object : UserIdStore {
            override fun getUserId() = persisted ?: ""
            override fun persistUserId(userId: String) { persisted = userId }
        })
        assertEquals(Metrix.getUserId(), persisted)

        EventLoggerKt.log(SplashEvents.connectionErrorViewEvent)
        // The trailing lambda sets metrixKey, which the Metrix check below expects as the event's
        // slug, beside the service attribute.
        EventLoggerKt.log(AnalyticsEvent("ride_request", hashMapOf("service" to "line")) { metrixKey = "abcd" })
        val error = IllegalStateException("boom")
        EventLoggerKt.report(AnalyticsException(error, "init"))

        assertEquals(listOf("connection_error_view", "ride_request"), get<EventStore>(EventStore::class.java).getEvents().map { it.key })
        val matomo = get<MatomoTracker>(MatomoTracker::class.java).tracker.dispatched.map { it.toMap()["e_a"] }
        assertEquals(listOf("connection_error_view", "ride_request"), matomo)
        assertTrue(Metrix.events.any { it["slug"] == "abcd" && it["service"] == "line" })
        assertTrue(FirebaseCrashlytics.getInstance().exceptions.contains(error))
    }

    @Test
    fun installReferrerReachesMetrix() {
        InstallReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=sms"))
        assertEquals("utm_source=sms", MetrixReferrerReceiver.referrer)
    }
}
