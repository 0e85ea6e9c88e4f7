/*
 * Describes one payment gateway by key, display name, image URL and type, all declared as non-null
 * strings.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PaymentGatewayDto(@SerializedName("key") val key: String,
                             @SerializedName("name") val name: String,
                             @SerializedName("imageUrl") val imageUrl: String,
                             @SerializedName("type") val type: String)
