/*
 * Response body that wraps the FAQ tree found under the "faqTree" key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class FaqTreeResponseDto(
    @SerializedName("faqTree")
    val faqTree: FaqTreeDto
)
