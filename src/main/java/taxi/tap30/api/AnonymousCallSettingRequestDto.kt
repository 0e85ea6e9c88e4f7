/*
 * Wraps an AnonymousCallSettingDto under the JSON key "setting" for sending.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AnonymousCallSettingRequestDto(@SerializedName("setting") val setting: AnonymousCallSettingDto)
