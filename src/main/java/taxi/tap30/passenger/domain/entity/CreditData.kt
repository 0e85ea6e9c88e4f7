/*
 * Gson-mapped credit info: the balance as a string, a numeric amount, a Float exchange rate and a
 * list of suggested charge values.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class CreditData(
        @SerializedName("balance")
        val balance: String,
        @SerializedName("amount")
        val amount: Long,
        @SerializedName("creditExchangeRate")
        val creditExchangeRate: Float,
        @SerializedName("suggestedCharges")
        val suggestedCharges: List<Int>
)
