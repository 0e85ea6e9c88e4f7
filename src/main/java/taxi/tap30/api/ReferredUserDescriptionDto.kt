/*
 * Title and text pair nested in ReferredUserDto under "description".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ReferredUserDescriptionDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
)
