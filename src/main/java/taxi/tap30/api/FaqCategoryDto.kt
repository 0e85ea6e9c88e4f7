/*
 * Gson-mapped FAQ category: a title and its list of FaqCategoryTypeDto items.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class FaqCategoryDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: List<FaqCategoryTypeDto>
)
