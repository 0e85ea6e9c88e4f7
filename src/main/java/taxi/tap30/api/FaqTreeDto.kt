/*
 * Holds the FAQ tree's top-level categories, read from the "categories" JSON key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class FaqTreeDto(
    @SerializedName("categories")
    val categories: List<FaqCategoryDto>
)
