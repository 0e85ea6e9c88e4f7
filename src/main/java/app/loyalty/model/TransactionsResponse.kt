/*
 * Wraps the transactions JSON array as a list of Transaction entries.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName

data class TransactionsResponse(
    @SerializedName("transactions") val transactions: List<Transaction>
)
