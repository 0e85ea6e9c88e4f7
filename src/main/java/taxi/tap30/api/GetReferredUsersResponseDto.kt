/*
 * Response listing referred users, which are read from the JSON key "referredDrivers".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetReferredUsersResponseDto(
    @SerializedName("referredDrivers")
    val referredUsers: List<ReferredUserDto>
)
