package taxi.tap30.api

import XKD.Json

/**
 * All four fields are non-null, and packageName is sent together with the device info.
 */
data class ConfirmPhoneNumberRequestDto(
        @field:Json("confirmation") val confirmation: ConfirmationDto,
        @field:Json("credential") val credential: CredentialDto,
        @field:Json("deviceInfo") val deviceInfo: DeviceInfoDto,
        @field:Json("packageName") val packageName: String
)
