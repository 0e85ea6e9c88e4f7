/*
 * The Kotlin property storeCategories is read from the JSON key categories; the wrapper is
 * Java-serializable.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

import taxi.tap30.passenger.datastore.StoreCategory

data class StoreCategories(
    @SerializedName("categories") val storeCategories: List<StoreCategory>
) : Serializable
