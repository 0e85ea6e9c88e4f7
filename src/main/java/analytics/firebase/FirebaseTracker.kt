/*
 * Logs only events that have a Firebase name to Firebase Analytics, putting every param into the
 * bundle as a string; other events are skipped. Reported exceptions go to Crashlytics, with the
 * label logged first when one is set.
 */
package analytics.firebase

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseTracker(context: Context) {
    val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun log(event: AnalyticsEvent) {
        val name = event.firebaseKey ?: return
        firebase.logEvent(name, Bundle().apply { event.params.forEach { (k, v) -> putString(k, v) } })
    }

    fun report(exception: AnalyticsException) {
        exception.label?.let(crashlytics::log)
        crashlytics.recordException(exception.throwable)
    }
}
