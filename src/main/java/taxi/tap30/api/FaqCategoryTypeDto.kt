/*
 * Wraps one FAQ category entry as either a subcategory or a question. The private constructor
 * allows only the two nested classes as subtypes, and each one fixes the serialized "type" tag to
 * match its payload.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

sealed class FaqCategoryTypeDto private constructor(
    @SerializedName("type")
    val type: FaqTypeDto
) {
    data class FaqCategoryTypeSubCategoryDto(
        @SerializedName("payload")
        val payload: FaqCategoryItemDto.FaqSubCategoryDto
    ) : FaqCategoryTypeDto(FaqTypeDto.SUBCATEGORY)

    data class FaqCategoryTypeQuestionDto(
        @SerializedName("payload")
        val payload: FaqCategoryItemDto.FaqQuestionDto
    ) : FaqCategoryTypeDto(FaqTypeDto.QUESTION)
}
