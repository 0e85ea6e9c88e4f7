/*
 * Gson-mapped link payload with a required title and text; url and mediaUrl are optional and
 * default to null when built in Kotlin.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LinkData(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String? = null,
    @SerializedName("mediaUrl") val mediaUrl: String? = null
) : Serializable {

    companion object {
        /**
         * A fixed serial version keeps Java-serialized instances readable while the class shape
         * stays compatible.
         */
        private const val serialVersionUID = 1L
    }
}
