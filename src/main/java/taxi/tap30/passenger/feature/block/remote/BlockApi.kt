/*
 * Retrofit endpoints of the block feature, both called from coroutines: one reads the passenger's
 * block state, the other asks for payment details.
 */
package taxi.tap30.passenger.feature.block.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.block.BlockPaymentSource
import taxi.tap30.passenger.feature.block.api.BlockPaymentResponseDto
import taxi.tap30.passenger.feature.block.api.BlockStateResponseDto

interface BlockApi {
    @GET("v2.1/block/state")
    suspend fun getBlockState(): ApiResponse<BlockStateResponseDto>

    /**
     * The chosen payment source is sent as the request body and serialized by Retrofit's
     * converter.
     */
    @POST("v2.1/block/payment")
    suspend fun blockPaymentInfo(@Body blockPaymentSource: BlockPaymentSource): ApiResponse<BlockPaymentResponseDto>
}
