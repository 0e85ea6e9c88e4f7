/*
 * Models a point of interest as one of two variants that differ only in the payload type of
 * additionalInfo. Gson cannot pick the variant by itself, so the companion exposes a deserializer
 * that chooses one by the JSON type field.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.JsonDeserializer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class PoiItem : Serializable {

    data class MarkerPoiItem(
        @SerializedName("additionalInfo")
        val additionalInfo: MarkerItemPayload,
        @SerializedName("id")
        val id: String,
        @SerializedName("location")
        val location: Coordinates,
        @SerializedName("category")
        val category: PoiCategory,
        @SerializedName("type")
        val type: String
    ) : PoiItem()

    data class CircledPoiItem(
        @SerializedName("additionalInfo")
        val additionalInfo: CircledItemPayload,
        @SerializedName("id")
        val id: String,
        @SerializedName("location")
        val location: Coordinates,
        @SerializedName("category")
        val category: PoiCategory,
        @SerializedName("type")
        val type: String
    ) : PoiItem()

    companion object {
        /**
         * Gson uses this only once it is registered for PoiItem. Parsing a PoiItem then goes
         * through the type check in PoiItemPayloadDeserializer.
         */
        val poiItemPayloadDeserializer: JsonDeserializer<PoiItem> = PoiItemPayloadDeserializer
    }
}
