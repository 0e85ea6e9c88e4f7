/*
 * Describes one analytics event and lets the caller override, per tracking service, how it is
 * sent. The function block runs once during construction and may call adjust, firebase, matomo or
 * metrix to store a callback and set that service's flag, or edit keys and params. A dispatcher
 * reads each flag and either calls the matching handle overload or falls back to default logging,
 * so handle must only be called after the matching setter ran.
 */
package app.analytics

import com.adjust.sdk.AdjustInstance
import com.google.firebase.analytics.FirebaseAnalytics
import ir.metrix.Metrix
import org.matomo.sdk.Tracker

/**
 * Only the four constructor properties take part in the generated equals, hashCode and copy;
 * stored callbacks, flags and keys do not, and copy runs the function block again on the new
 * instance.
 */
data class AnalyticsEvent(
    val key: String,
    val params: MutableMap<String, String> = hashMapOf(),
    val category: String = "Passenger",
    val function: AnalyticsEvent.() -> Unit = { },
) {
    private lateinit var firebaseCallback: FirebaseAnalytics.() -> Unit
    private lateinit var metrixCallback: Metrix.() -> Unit
    private lateinit var adjustCallback: AdjustInstance.() -> Unit
    private lateinit var matomoCallback: Tracker.() -> Unit
    internal var isFirebaseCallbackInitialize = false
    internal var isMetrixCallbackInitialize = false
    internal var isAdjustCallbackInitialize = false
    internal var isMatomoCallbackInitialized = false

    var firebaseKey: String? = null
    var adjustKey: String? = null
    var metrixKey: String? = null
    // Starts as key; because the init block sits below this field, the function block already sees
    // this value and may replace it.
    var matomoKey: String = key

    fun adjust(adjustCallback: AdjustInstance.() -> Unit) {
        this.adjustCallback = adjustCallback
        isAdjustCallbackInitialize = true
    }

    fun firebase(firebaseCallback: FirebaseAnalytics.() -> Unit) {
        this.firebaseCallback = firebaseCallback
        isFirebaseCallbackInitialize = true
    }

    fun matomo(matomoCallback: Tracker.() -> Unit) {
        this.matomoCallback = matomoCallback
        isMatomoCallbackInitialized = true
    }

    fun metrix(metrixCallback: Metrix.() -> Unit) {
        this.metrixCallback = metrixCallback
        isMetrixCallbackInitialize = true
    }

    fun setParams(params: Map<String, String>) = this.params.putAll(params)

    // =========================== Analytics Handlers ===========================

    init {
        function(this)
    }

    // Java callers pass Kotlin's default-argument mask (bits 2, 4, 8 = params, category, function not given).
    constructor(key: String, params: MutableMap<String, String>?, category: String?, function: (AnalyticsEvent.() -> Unit)?, mask: Int, marker: Any?) :
        this(key, if (mask and 2 != 0) hashMapOf() else params!!, if (mask and 4 != 0) "Passenger" else category!!, if (mask and 8 != 0) ({ }) else function!!)

    fun handle(firebase: FirebaseAnalytics) = firebaseCallback(firebase)

    fun handle(adjust: AdjustInstance) = adjustCallback(adjust)

    fun handle(metrix: Metrix) = metrixCallback(metrix)

    fun handle(matomoTracker: Tracker) = matomoCallback(matomoTracker)
}
