/*
 * Three Gson-mapped anonymous call flags, made Serializable so Java serialization can pass them
 * around.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnonymousCallSetting(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("activated") val activated: Boolean,
    @SerializedName("available") val available: Boolean
) : Serializable
