/*
 * Mirrors contact JSON with Gson; every field is nullable because absent keys deserialize as null.
 */
package app.feature.safety.contacts

import com.google.gson.annotations.SerializedName

data class ContactDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?
)
