/*
 * Price range with Number bounds, read from JSON minimumPrice and maximumPrice.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class EstimatedPriceDto(
    @SerializedName("minimumPrice")
    val minPrice: Number,
    @SerializedName("maximumPrice")
    val maxPrice: Number)
