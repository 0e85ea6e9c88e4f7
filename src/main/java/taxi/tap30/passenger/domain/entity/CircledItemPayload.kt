/*
 * Gson-mapped point-of-interest payload that describes a titled circle by its radius and color
 * string, plus a shared ALPHA constant.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class CircledItemPayload(
        @SerializedName("circleRadius")
        val circleRadius: Double,
        @SerializedName("color")
        val color: String,
        @SerializedName("title")
        val title: String
) : PoiItemTypePayload() {

    companion object {
        const val ALPHA = 38
    }
}
