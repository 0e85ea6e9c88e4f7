/*
 * Gson reads the JSON array "availableTypes" into availableServiceCategories, a list of strings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AvailableServiceCategoriesResponseDto(
    @SerializedName("availableTypes")
    val availableServiceCategories: List<String>
)
