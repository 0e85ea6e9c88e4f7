/*
 * Gson-mapped penalty with an enable flag and its text.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PenaltyDto constructor(@SerializedName("enable") val enable: Boolean, @SerializedName("text") val text: String)
