/*
 * Wraps a single CredentialDto under the "credential" JSON key for Gson serialization.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RegisterOrLoginRequestDto(
    @SerializedName("credential")
    val credential: CredentialDto
)
