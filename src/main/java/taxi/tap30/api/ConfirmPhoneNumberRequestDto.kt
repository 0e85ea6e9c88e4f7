/*
 * Request body for confirming a phone number, bundling the confirmation, the credential, device
 * details and the app's package name.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneNumberRequestDto(
        @field:SerializedName("confirmation") val confirmation: ConfirmationDto,
        @field:SerializedName("credential") val credential: CredentialDto,
        @field:SerializedName("deviceInfo") val deviceInfo: DeviceInfoDto,
        @field:SerializedName("packageName") val packageName: String
)
