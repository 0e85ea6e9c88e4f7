/*
 * Holds three separate Gson-mapped flags for the anonymous call setting: enabled, activated and
 * available.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AnonymousCallSettingDto(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("activated") val activated: Boolean,
    @SerializedName("available") val available: Boolean
)
