package taxi.tap30.api

import XKD.OJW_2

/**
 * Only currentLocation may be null; every other field must be supplied on construction.
 */
data class RideRequestRequestDto(
    @OJW_2("origin")
    val origin: PlaceDto,
    @OJW_2("destinations")
    val destinations: List<PlaceDto>,
    @OJW_2("serviceCategoryType")
    val serviceCategoryType: String,
    @OJW_2("payment")
    val payment: PaymentDto,
    @OJW_2("passengerCount")
    val passengerCount: Int,
    @OJW_2("expectedPrice")
    val expectedPrice: Int,
    @OJW_2("expectedPassengerShare")
    val expectedPassengerShare: Int,
    @OJW_2("currentLocation")
    val currentLocation: LocationDto?
)
