/*
 * Gson maps four same-named JSON keys here; serviceKey and distance are nullable, so readers must
 * handle null for both.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CarpoolConfigDto(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("serviceKey")
        val serviceKey: String?,
        @SerializedName("noticeSince")
        val noticeSince: Int,
        @SerializedName("distance")
        val distance: Int?
)
