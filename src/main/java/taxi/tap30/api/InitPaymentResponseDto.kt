/*
 * Gson-mapped response body holding one PaymentTransactionDto under the "paymentTransaction" key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class InitPaymentResponseDto(@SerializedName("paymentTransaction") val paymentTransaction: PaymentTransactionDto)
