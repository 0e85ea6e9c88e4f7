/*
 * Gson reads the JSON key "code" of an authentication error into one string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AuthenticationErrorDTO(
    @SerializedName("code") val code: String
)
