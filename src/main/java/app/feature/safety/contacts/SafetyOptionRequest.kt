/*
 * Serializes to a JSON body carrying one nullable string under selectedOption.
 */
package app.feature.safety.contacts

import com.google.gson.annotations.SerializedName

data class SafetyOptionRequest(
    @SerializedName("selectedOption")
    val selectedOption: String?
)
