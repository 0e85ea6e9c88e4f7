/*
 * Holds a plate's text and number parts and its background and text colors, all as strings, under
 * JSON keys of the same names.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlateNumber(

        @SerializedName("iranText")
        val iranText: String,
        @SerializedName("iranNumber")
        val iranNumber: String,
        @SerializedName("plateNumber")
        val plateNumber: String,
        @SerializedName("bgColor")
        val bgColor: String,
        @SerializedName("textColor")
        val textColor: String

) : Serializable
