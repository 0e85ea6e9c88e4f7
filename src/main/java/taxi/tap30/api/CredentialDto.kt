/*
 * JSON credential made of a phone number and a role, where the role defaults to PASSENGER.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CredentialDto (
  @SerializedName("phoneNumber")
  val phoneNumber : String,
  @SerializedName("role")
  val role : RoleDto = RoleDto.PASSENGER
)
