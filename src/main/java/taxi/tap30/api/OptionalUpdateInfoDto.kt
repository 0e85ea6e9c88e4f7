/*
 * Holds a message, latest-version URL and version string that Gson maps from JSON fields of the
 * same names.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class OptionalUpdateInfoDto(
    @SerializedName("message") val message: String,
    @SerializedName("latestVersionUrl") val latestVersionUrl: String,
    @SerializedName("version") val version: String,
)
