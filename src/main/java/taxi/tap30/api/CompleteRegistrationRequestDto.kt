/*
 * JSON request body that pairs a profile with referrer details to finish registration.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CompleteRegistrationRequestDto (
  @SerializedName("profile")
  val profile : ProfileDto,
  @SerializedName("referrer")
  val referrer : ReferrerDto
)
