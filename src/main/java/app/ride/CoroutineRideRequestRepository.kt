/*
 * Sends a ride request with the device's last known location attached and remembers the request
 * behind the latest ride. requestRide reads the location, copies it into the request, calls the
 * API and maps the response to a Ride. Only after that does it store the caller's request as
 * active. clearRideRequest drops that stored request and getActiveRideRequest reads it.
 */
package app.ride

import app.mapper.toRide
import app.ride.RideRequestApi
import location.provider.LocationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto

class CoroutineRideRequestRepository(
    private val rideRequestApi: RideRequestApi
) : RideRequestService,
    KoinComponent {


    /**
     * Holds the caller's request as passed in, without the injected location, or null when none is
     * set.
     */
    private var activeRideRequest: TokenizedRequestRideRequestDto? =
        null

    // resolved from Koin on first use
    private val locationService by lazy { get<LocationProvider>() }

    override fun clearRideRequest() {
        activeRideRequest = null
    }

    override fun getActiveRideRequest(): TokenizedRequestRideRequestDto? = activeRideRequest

    override suspend fun requestRide(rideRequest: TokenizedRequestRideRequestDto): Ride {

        val coordinates = locationService.lastLocation()
        val rideRequestDto = rideRequest.copy(currentLocation = coordinates)

        val createRideResponse =
            rideRequestApi.requestRide(rideRequestDto)

        val createdRide = createRideResponse.data.ride.toRide()

        // If the API call or the mapping throws, this line is not reached and the earlier active
        // request stays.
        activeRideRequest = rideRequest

        return createdRide
    }
}
