/*
 * Wraps a list of credit history entries under the key creditHistories.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UserCreditHistoryResponseDto(
    @SerializedName("creditHistories")
    val creditHistories: List<CreditHistoryDto>
)
