/*
 * Pairs an address string with its coordinates, read and written by Gson under the keys address
 * and location.
 */
package app.home.viewmodel

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Coordinates

data class AddressWithLocation(
    @SerializedName(value = "address")
    val address: String,
    @SerializedName(value = "location")
    val location: Coordinates
)
