/*
 * JSON currency holding only its display text under the key "text".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CurrencyDto(
  @SerializedName("text")
  val text: String
)
