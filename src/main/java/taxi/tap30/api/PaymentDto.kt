/*
 * Holds a payment method; it is a var, so the method can be reassigned after parsing.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentDto(@SerializedName("method")
                      var method: PaymentMethodDto)
