/*
 * Gson fills these two fields from the JSON keys balance and amount.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class CreditDto(
        @SerializedName("balance") val balance: String,
        @SerializedName("amount") val amount: Long
)
