package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * A DTO class containing latest/min/max supported versions
 */
data class AppVersionDto(
    @SerializedName("latest") val latestVersion: Int,
    @SerializedName("minVersion") val minVersion: Int,
    @SerializedName("maxVersion") val maxVersion: Int,
    @SerializedName("latestVersionUrl") val latestVersionUrl: String,
    @SerializedName("optionalUpdateRidesCount") val optionalUpdateRidesCount: Int?,
    @SerializedName("optionalUpdateMessage") val optionalUpdateMessage: String?
)
