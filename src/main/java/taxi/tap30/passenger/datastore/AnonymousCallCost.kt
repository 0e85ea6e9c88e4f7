/*
 * Holds an anonymous-call cost as a Long plus a title-and-description message, both mapped from
 * fixed JSON keys.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnonymousCallCost(
        @SerializedName("cost") val cost: Long,
        @SerializedName("message") val message: Message2
) {
    /**
     * equals and hashCode stay data-class generated; only toString is overridden.
     */
    data class Message2(@SerializedName("title") val title: String,
                        @SerializedName("description") val description: String) {
        // Printed under the name "Message", not the class name
        override fun toString(): String = "Message(title=$title, description=$description)"
    }
}
