package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import g.l.d.u.b

/**
 * cost is a bare Long with no currency or unit attached.
 */
@Keep
data class AnonymousCallCost(
        @b("cost") val cost: Long,
        @b("message") val message: Message2
) {
    /**
     * Equality and hashing still use both fields; only toString is custom.
     */
    data class Message2(@b("title") val title: String,
                        @b("description") val description: String) {
        // Printed under the name "Message", not the class name
        override fun toString(): String = "Message(title=$title, description=$description)"
    }
}
