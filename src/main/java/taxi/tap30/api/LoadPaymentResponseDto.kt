/*
 * Gson-mapped response holding a single string, read from the JSON key body.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class LoadPaymentResponseDto(
    @SerializedName("body") val body: String
)
