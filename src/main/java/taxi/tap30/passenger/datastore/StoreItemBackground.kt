/*
 * Pairs required image and color strings, read from same-named JSON keys.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StoreItemBackground(@SerializedName("image") val image: String, @SerializedName("color") val color: String) : Serializable
