/*
 * Carries a credit balance, held as a String rather than a numeric type.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CreditDto(
    @field:SerializedName("balance") val balance: String
)
