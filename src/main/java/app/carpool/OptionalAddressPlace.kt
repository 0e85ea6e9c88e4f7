/*
 * Describes a place whose location is required while both address strings are nullable, so readers
 * must handle missing text.
 */
package app.carpool

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class OptionalAddressPlace(
        @SerializedName("shortAddress") val shortAddress: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("location") val location: Coordinates
)
