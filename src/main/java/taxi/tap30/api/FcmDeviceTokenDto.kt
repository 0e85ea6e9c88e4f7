/*
 * Carries a single FCM device token string under the "fcmDeviceToken" JSON key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class FcmDeviceTokenDto(
    @SerializedName("fcmDeviceToken")
    val fcmDeviceToken: String
)
