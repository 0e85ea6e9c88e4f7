/*
 * Gson builds this immutable smart location from JSON, reading each key through the annotation on
 * its backing field.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key smartLocationType fills the property type, and only bearing may be null.
 */
data class SmartLocationEntity(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("latitude") val latitude: Double,
        @field:SerializedName("longitude") val longitude: Double,
        @field:SerializedName("bearing") val bearing: Float?,
        @field:SerializedName("shortAddress") val shortAddress: String,
        @field:SerializedName("address") val address: String,
        @field:SerializedName("smartLocationType") val type: String,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("iconId") val iconId: Int
)
