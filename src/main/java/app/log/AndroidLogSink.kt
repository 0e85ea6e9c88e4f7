/*
 * Writes logger events to Android's Log, dropping every event when minLevel is null and any event
 * whose effective level is below minLevel.
 */
package app.log

import android.util.Log

class AndroidLogSink(
    val tag: String,
    val minLevel: app.logging.LogLevel?,
    val withExtras: Boolean,
    val withTags: Boolean
) : LogSink {
    override fun write(event: app.log.Logger.LogEvent) {
        if (minLevel == null) {
            return
        }
        // When overrideLevel is set, it replaces the event's level for both the filter and the
        // choice of Log method.
        val l = event.overrideLevel ?: event.level

        if (minLevel > l) {
            return
        }

        var a1 = if (withTags)    tag + " " + event.tags.joinToString(" , ") else tag
        // The combined tag is cut to 23 characters. For example, tag "Net" with tags a and b
        // becomes "Net a , b".
        if (a1.length > 23) {
            a1 = a1.substring(0, 23)
        }
        var d = event.message
        val g = event.throwable
        if (withExtras) {
            d += "  ${event.extras}"
        }
        // Level ordinals map in order onto verbose, debug, info, warn, error and wtf
        if (g == null)
            when (l.ordinal) {
                // Without a throwable, a null message is logged as an empty string.
                0 -> Log.v(a1, d ?: "")
                1 -> Log.d(a1, d ?: "")
                2 -> Log.i(a1, d ?: "")
                3 -> Log.w(a1, d ?: "")
                4 -> Log.e(a1, d ?: "")
                5 -> Log.wtf(a1, d  ?: "")
            }
        else {
            when (l.ordinal) {
                0 -> Log.v(a1, d, g)
                1 -> Log.d(a1, d, g)
                2 -> Log.i(a1, d, g)
                3 -> Log.w(a1, d, g)
                4 -> Log.e(a1, d, g)
                // A null message falls back to the wtf overload that takes only the throwable.
                5 -> if (d == null) Log.wtf(a1, g) else Log.wtf(a1, d, g)
            }
        }
    }
}
