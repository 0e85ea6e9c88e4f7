package app.ride

import retrofit2.http.Body
import retrofit2.http.POST

import taxi.tap30.api.ApiResponse
import taxi.tap30.api.RideRequestResponseDto
import taxi.tap30.passenger.domain.entity.TokenizedRequestRideRequestDto

/**
 * API for to request ride.
 */
interface RideRequestApi {

  /**
   * To request ride.
   */
  @POST("v2.3/ride")
  suspend fun requestRide(@Body body: TokenizedRequestRideRequestDto): ApiResponse<RideRequestResponseDto>
}
