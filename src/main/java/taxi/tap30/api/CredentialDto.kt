package taxi.tap30.api

import app.validation.PhoneNumber
import com.google.gson.annotations.SerializedName

data class CredentialDto (
  @SerializedName("phoneNumber")
  val phoneNumber : PhoneNumber,
  @SerializedName("role")
  val role : RoleDto = RoleDto.PASSENGER
)
