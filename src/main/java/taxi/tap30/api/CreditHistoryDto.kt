/*
 * JSON entry for a single credit history record.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "text" fills message and the key "color" fills amountTextColor; date and color stay
 * raw strings.
 */
data class CreditHistoryDto(
  @SerializedName("amount")
  val amount: Int,
  @SerializedName("text")
  val message: String,
  @SerializedName("date")
  val date: String,
  @SerializedName("currency")
  val currency: String,
  @SerializedName("color")
  val amountTextColor: String
)
