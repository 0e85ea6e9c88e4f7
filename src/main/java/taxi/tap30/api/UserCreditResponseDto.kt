/*
 * Gson maps a credit value, currency data (JSON key currency, property currencyData) and integer
 * suggested charges.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.CreditDto

data class UserCreditResponseDto(
    @SerializedName("credit")
    val credit: CreditDto,
    @SerializedName("currency")
    val currencyData: CreditCurrencyDto,
    @SerializedName("suggestedCharges")
    val suggestedCharges: List<Int>
)
