/*
 * Groups LoyaltyItemDetail entries under a titled category with a collapsed flag, as a StoreItem
 * subtype.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StoreCategory(@SerializedName("title") val title: String, @SerializedName("collapsed") val collapsed: Boolean, @SerializedName("items") val items: List<LoyaltyItemDetail>) : StoreItem(), Serializable
