/*
 * Gson request body for phone-number confirmation, combining the confirmation code, credential,
 * device info and the app's package name.
 */
package app.auth

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.ConfirmationDto
import taxi.tap30.api.CredentialDto
import taxi.tap30.api.DeviceInfoDto

data class ConfirmPhoneNumberRequestDto(
    @SerializedName("confirmation") val confirmation: ConfirmationDto,
    @SerializedName("credential") val credential: CredentialDto,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfoDto,
    @SerializedName("packageName") val packageName: String
)
