/*
 * Gson-mapped tutorial payload holding only one description string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class TutorialPayload(
    @SerializedName("description")
    val description: String
)
