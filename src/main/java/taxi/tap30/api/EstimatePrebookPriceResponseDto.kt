/*
 * Gson response wrapping the single estimated price for a prebook request.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EstimatePrebookPriceResponseDto(
        @SerializedName("estimatedPrice")
        val estimatedPrice: EstimatedPriceDto
)
