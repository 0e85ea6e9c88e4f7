/*
 * JSON body with a single confirmation code string under the key "code".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ConfirmationDto (
  @SerializedName("code")
  val code : String
)
