/*
 * Groups per-category service configs in a map keyed by string, with one currency string for all
 * of them.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TorvaVexServicesConfig(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("serviceCategories")
    val serviceCategories: Map<String, TorvaVexServiceConfig>
)
