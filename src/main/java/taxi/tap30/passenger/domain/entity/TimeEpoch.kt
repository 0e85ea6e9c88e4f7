/*
 * Wraps epoch milliseconds in an inline value type that compares, reports time left and converts
 * to whole seconds, with factories that read date strings or LocalDateTime values as UTC.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

@JvmInline
value class TimeEpoch(val timeMillis: Long) : Serializable {
    /**
     * Enables <, >, <= and >= between TimeEpoch values, judged by timeMillis alone.
     */
    operator fun compareTo(other: TimeEpoch): Int =
        when {
            this.timeMillis < other.timeMillis -> -1
            this.timeMillis == other.timeMillis -> 0
            else -> 1
        }

    // Milliseconds left until this time, or -1 once it has passed.
    fun diffToNow(): Long {
        val diff = this.timeMillis - Instant.now().toEpochMilli()

        if (diff < 0)
            return -1

        return diff
    }

    fun timeSeconds(): Int {
        // Integer division drops the remainder, so 1999 ms gives 1.
        return (this.timeMillis / 1000).toInt()
    }

    companion object {
        @JvmStatic
        val zoneOffset: ZoneOffset = ZoneOffset.UTC

        /**
         * Accepts a space between date and time, so "yyyy-MM-dd HH:mm:ss" becomes
         * "yyyy-MM-ddTHH:mm:ss" before parsing as UTC; unparseable input throws.
         */
        operator fun invoke(date: String): TimeEpoch {
            return TimeEpoch(
                LocalDateTime
                    .parse(date.replace(" ", "T"), DateTimeFormatter.ISO_DATE_TIME)
                    .toInstant(zoneOffset)
                    .toEpochMilli()
            )
        }

        operator fun invoke(localDateTime: LocalDateTime): TimeEpoch {
            return TimeEpoch(localDateTime.toInstant(zoneOffset).toEpochMilli())
        }

        fun now(): TimeEpoch {
            return TimeEpoch(Instant.now().toEpochMilli())
        }
    }
}
