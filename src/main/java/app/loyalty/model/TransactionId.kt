/*
 * The property id is read from and written to the JSON key transactionId.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionId(
    @SerializedName("transactionId") val id: String
) : Serializable
