/*
 * Retrofit endpoints for TorvaVex. Both preview routes post the same TorvaVexRequest: v2.3 answers
 * with TorvaVexDto and v2.2 with LegacyTorvaVexDto. A DELETE with a body cancels one.
 */
package app.home.viewmodel

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexDto

interface TorvaVexApi {

    @HTTP(hasBody = true, method = "DELETE", path = "v2.3/ride/cancelTorvaVex")
    suspend fun cancelPreviewToDispatch(@Body cancelTorvaVex: CancelTorvaVexRequest): ApiResponse<TorvaVexDto>

    @POST("v2.3/ride/preview")
    suspend fun getTorvaVex(@Body torvaVexBody: TorvaVexRequest): ApiResponse<TorvaVexDto>

    @POST("v2.2/ride/preview")
    suspend fun getLegacyTorvaVex(@Body torvaVexBody: TorvaVexRequest): ApiResponse<LegacyTorvaVexDto>

}
