/*
 * Keeps crash reports in one string preference: each submitted throwable's stack trace is framed
 * by banner lines, stamped with a Jalali time in English digits, and appended after the tail of
 * earlier reports.
 */
package app.crash

import android.content.Context
import app.locale.preference.stringPref
import app.util.toEnglishDigits
import app.util.toJalaliDateTimeExpression
import taxi.tap30.passenger.domain.entity.TimeEpoch

class CrashReporter(private val context: Context) : CrashReportStore {

    private val latestCrashPref = stringPref("LatestCrash", "")
    private var latestCrash by latestCrashPref

    override fun getLatestCrashReport(): String = latestCrash ?: ""

    /**
     * Appends [throwable] to the stored crash report, keeping only the last 5000 characters of earlier reports.
     */
    override fun submitCrash(
        throwable: Throwable,
        thread: Thread,
    ) {
        // The trim happens before appending: an 8000-character history is cut to its last 5000
        // characters and the new block follows, so the stored text can exceed 5000.
        val previousCrash = latestCrash?.takeLast(5000) ?: ""
        latestCrash = previousCrash +
            """
            
            ///////////////////////////////////BEGINNING OF CRASH//////////////////////////////

            Crash Submitted at ${TimeEpoch.now().toJalaliDateTimeExpression(context).toEnglishDigits()}
            
            ${throwable.stackTraceToString()}
            
            ///////////////////////////////////END OF CRASH///////////////////////////////////
            
        """.trimIndent()
    }
}
