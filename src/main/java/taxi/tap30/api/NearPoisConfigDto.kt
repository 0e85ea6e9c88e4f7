/*
 * Holds a Gson-mapped NearPois config: a non-null enable flag, plus a nullable title and nullable
 * active and default icon URLs.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class NearPoisConfigDto(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("activeIconUrl")
    val activeIconUrl: String?,
    @SerializedName("defaultIconUrl")
    val defaultIconUrl: String?
)
