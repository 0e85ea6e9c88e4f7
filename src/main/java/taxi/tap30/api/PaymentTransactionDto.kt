/*
 * Gson-mapped pair of a payment transaction's url and token strings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentTransactionDto constructor(
    @SerializedName("url") val url: String,
    @SerializedName("token") val token: String
)
