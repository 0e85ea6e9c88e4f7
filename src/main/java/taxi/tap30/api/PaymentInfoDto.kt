/*
 * Pairs an integer payment amount with the source the payment comes from.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentInfoDto(@SerializedName("amount")
                          val amount: Int,
                          @SerializedName("source")
                          val source: PaymentSourceDto)
