/*
 * Gson maps the JSON title and url keys onto this Java-serializable pair.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MoreInfo(
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
) : Serializable
