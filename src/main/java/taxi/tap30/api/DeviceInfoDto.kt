/*
 * Describes the client device and app as a Gson-mapped payload, with @SerializedName fixing each
 * JSON key so renaming a property leaves the wire format unchanged.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * deviceToken is the only nullable field, so every other value must be supplied when this is built
 * in Kotlin.
 */
data class DeviceInfoDto(
    @SerializedName("platform")
    val platform: PlatformDto,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("deviceVendor")
    val deviceVendor: String,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("operator")
    val `operator`: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("deviceToken")
    val deviceToken: String?,
    @SerializedName("deviceType")
    val deviceType: DeviceTypeDto,
    @SerializedName("vendorId")
    val vendorId: String
)
