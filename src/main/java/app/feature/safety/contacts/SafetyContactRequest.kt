/*
 * Serializes to a JSON body with name and phoneNumber keys; either may be null.
 */
package app.feature.safety.contacts

import com.google.gson.annotations.SerializedName

data class SafetyContactRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?
)
