/*
 * FAQ entry that is either a single question or a subcategory listing questions.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Base parameters are plain, not properties, so title and guide are read through each subclass.
 */
sealed class FaqCategoryItemDto(
    title: String, guide: String) {
    data class FaqQuestionDto(
        @SerializedName("title") val title: String,
        @SerializedName("guide") val guide: String,
        @SerializedName("id") val id: String,
        @SerializedName("ticketable") val ticketable: Boolean,
        @SerializedName("rideRequired") val rideRequired: RideOptionalityDto
    ) : FaqCategoryItemDto(title, guide)

    /**
     * Holds only FaqQuestionDto entries, so a subcategory cannot nest further subcategories.
     */
    data class FaqSubCategoryDto(
        @SerializedName("title") val title: String,
        @SerializedName("guide") val guide: String,
        @SerializedName("questions") val questions: List<FaqQuestionDto>
    ) : FaqCategoryItemDto(title, guide)
}
