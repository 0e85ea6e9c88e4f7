/*
 * Gson-mapped SOS settings: an enabled flag, SMS and dialog texts, a numbers list of strings, and
 * a Long timeout.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SosDto(
  @SerializedName("enabled")
  val enabled: Boolean,
  @SerializedName("smsText")
  val smsText: String,
  @SerializedName("dialogText")
  val dialogText: String,
  @SerializedName("numbers")
  val numbers: List<String>,
  @SerializedName("timeout")
  val timeout: Long
)
