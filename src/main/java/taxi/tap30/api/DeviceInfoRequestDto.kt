/*
 * Wraps the device details under a single deviceInfo JSON key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DeviceInfoRequestDto(
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfoDto
)
