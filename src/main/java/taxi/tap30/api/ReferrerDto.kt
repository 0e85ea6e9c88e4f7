/*
 * Wraps a single referrer code string, serialized under the "referrerCode" key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ReferrerDto(
    @SerializedName("referrerCode")
    val referrerCode: String
)
