/*
 * Request body that wraps the payment details under the JSON key "paymentInfo".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class InitPaymentRequestDto(
    @SerializedName("paymentInfo") val paymentInfo: PaymentInfoDto
)
