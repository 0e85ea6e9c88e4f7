/*
 * Gson maps four JSON string fields here; amount is a String, kept as the JSON's text rather than
 * parsed as a number.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancellationPenaltyForPassengerDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("whyShouldPayPenaltyUrl")
        val whyShouldPayPenaltyUrl: String
)
