/*
 * Gson-mapped plate: the iranText, iranNumber and plateNumber parts plus bgColor and textColor,
 * all kept as unparsed strings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PlateNumberDto constructor(
    @SerializedName("iranText") val iranText: String,
    @SerializedName("iranNumber") val iranNumber: String,
    @SerializedName("plateNumber") val plateNumber: String,
    @SerializedName("bgColor") val bgColor: String,
    @SerializedName("textColor") val textColor: String
)
