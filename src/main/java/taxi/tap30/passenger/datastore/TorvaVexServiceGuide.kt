/*
 * Pairs a guide title with its ordered rule strings, Serializable so it can be passed as one
 * object.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TorvaVexServiceGuide(
    @SerializedName("title")
    val title: String,
    @SerializedName("rules")
    val rules: List<String>
) : Serializable
