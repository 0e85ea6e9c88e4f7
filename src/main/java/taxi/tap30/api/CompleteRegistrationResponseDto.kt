/*
 * JSON response body that carries the user returned after registration is completed.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CompleteRegistrationResponseDto (
  @SerializedName("user")
  val user : UserDto
)
