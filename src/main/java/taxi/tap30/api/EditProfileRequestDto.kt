/*
 * Request body that nests the edited profile under a single profile key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EditProfileRequestDto(
    @SerializedName("profile")
    val profile: ProfileDto
)
