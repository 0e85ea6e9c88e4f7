/*
 * Wraps a throwable for reporting, with an optional per-event override of how it reaches
 * Crashlytics; the override defaults to a no-op, so handle is harmless even if crashlytics was
 * never called, while the flag tells the caller which path to take.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

data class AnalyticsException(
    val throwable: Throwable,
    val label: String? = null,
    val function: AnalyticsException.() -> Unit = { },
) {
    private var crashlyticsCallback: FirebaseCrashlytics.() -> Unit = {}

    internal var isCrashlyticsCallbackInitialize = false

    fun crashlytics(crashlyticsCallback: FirebaseCrashlytics.() -> Unit) {
        this.crashlyticsCallback = crashlyticsCallback
        isCrashlyticsCallbackInitialize = true
    }

    fun handle(firebaseCrashlytics: FirebaseCrashlytics) =
        crashlyticsCallback(firebaseCrashlytics)

    override fun toString(): String =
        "Exception(throwable=$throwable, label=$label, function=$function)"
}
