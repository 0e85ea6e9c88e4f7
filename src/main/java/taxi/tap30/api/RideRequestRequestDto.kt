/*
 * Describes the JSON body sent to request a ride, serialized with Gson under the key named in each
 * annotation; currentLocation is the one property that may be null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideRequestRequestDto(
    @SerializedName("origin")
    val origin: PlaceDto,
    @SerializedName("destinations")
    val destinations: List<PlaceDto>,
    @SerializedName("serviceCategoryType")
    val serviceCategoryType: String,
    @SerializedName("payment")
    val payment: PaymentDto,
    @SerializedName("passengerCount")
    val passengerCount: Int,
    @SerializedName("expectedPrice")
    val expectedPrice: Int,
    @SerializedName("expectedPassengerShare")
    val expectedPassengerShare: Int,
    @SerializedName("currentLocation")
    val currentLocation: LocationDto?
)
