/*
 * Mirrors the settings JSON; either list may be null, and so may each element's fields.
 */
package app.feature.safety.contacts

import com.google.gson.annotations.SerializedName

data class SafetyShareSettingResponse(
    @SerializedName("contacts")
    val contacts: List<ContactDto>?,
    @SerializedName("options")
    val options: List<OptionDto>?
)
