/*
 * Retrofit endpoint that posts the request DTO as its body to v2/location/drivers and suspends for
 * the wrapped near-drivers response.
 */
package app.home.origin

import retrofit2.http.Body
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.NearDriverRequestDto
import taxi.tap30.api.NearDriversResponseDto

interface NearDriverApi {
    @POST("v2/location/drivers")
    suspend fun getNearDrivers(@Body nearDriverRequestDto: NearDriverRequestDto): ApiResponse<NearDriversResponseDto>
}
