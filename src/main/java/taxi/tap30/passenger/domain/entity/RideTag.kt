/*
 * Models ride tags as a sealed hierarchy. Each subtype passes its Tags constant name as the
 * Gson-serialized id, and the base payload is left null.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class RideTag(
    @SerializedName("id") val id: String,
    @SerializedName("payload") val payload: RideTagPayload? = null
) : Serializable {

    data class Prebook(val prebookId: String) : RideTag(Tags.PREBOOK.name)
    data class Urgent(val rideId: RideId) : RideTag(Tags.URGENT.name)
    class AutomaticRetry : RideTag(Tags.AUTOMATIC_RETRY.name)
    /**
     * This is a singleton. AutomaticRetry and Unknown are plain classes, so their instances
     * compare by identity.
     */
    object ForwardDispatch : RideTag(Tags.FORWARD_DISPATCH.name)

    @Keep
    enum class Tags : Serializable {
        URGENT,
        AUTOMATIC_RETRY,
        PREBOOK,
        FORWARD_DISPATCH,
        UNKNOWN
    }

    class Unknown : RideTag(Tags.UNKNOWN.name)
}
