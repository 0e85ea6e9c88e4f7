/*
 * Retrofit suspend endpoints that start a payment and change a ride's payment method. The rideId
 * goes into the path, and both replies come wrapped in ApiResponse.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentApi {
    @POST("v2/payment/initiate")
    suspend fun initiatePayment(@Body request: InitPaymentRequestDto): ApiResponse<InitPaymentResponseDto>

    @PUT("v2/ride/{rideId}/payment")
    suspend fun updatePaymentMethod(@Path("rideId") rideId: String, @Body request: UpdatePaymentMethodRequestDto): ApiResponse<UpdatePaymentMethodResponseDto>
}
