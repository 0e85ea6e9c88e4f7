/*
 * Retrofit endpoints to fetch and answer a ride's question; both share one path, differing only by
 * HTTP method.
 */
package app.ride.question

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.ride.RideQuestionContainerDto
import taxi.tap30.passenger.feature.ride.SubmitRideQuestion

interface RideQuestionApi {
    @GET("v2/ride/{rideId}/question")
    suspend fun getInRideQuestion(@Path("rideId") rideId: String): ApiResponse<RideQuestionContainerDto>

    /**
     * Declares no reply type, so it resolves to Unit.
     */
    @POST("v2/ride/{rideId}/question")
    suspend fun sendInRideQuestion(@Path("rideId") rideId: String, @Body body: SubmitRideQuestion)
}
