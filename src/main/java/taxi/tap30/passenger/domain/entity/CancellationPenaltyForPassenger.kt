/*
 * Holds the passenger's cancellation penalty: title, amount as text, explanation and a URL that
 * explains the charge. Gson fills each field from the key of the same name, and the class is
 * Serializable.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CancellationPenaltyForPassenger(
    @SerializedName("title")
    val title: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("whyShouldPayPenaltyUrl")
    val whyShouldPayPenaltyUrl: String
) : Serializable
