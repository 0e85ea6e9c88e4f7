/*
 * Request body naming a driver to refer, by phone number and name.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ReferDriverRequestDto(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("name")
    val name: String
)
