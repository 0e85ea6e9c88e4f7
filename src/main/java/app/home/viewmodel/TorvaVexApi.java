package app.home.viewmodel;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexDto;

public interface TorvaVexApi {

    /**
     * Retrofit's DELETE annotation allows no body, so the generic HTTP form is needed to send the
     * cancel request body.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v2.3/ride/cancelTorvaVex")
    Object cancelPreviewToDispatch(@Body CancelTorvaVexRequest cancelTorvaVex,
            Continuation<? super ApiResponse<TorvaVexDto>> continuation);

    @POST("v2.3/ride/preview")
    Object getTorvaVex(@Body TorvaVexRequest torvaVexBody,
            Continuation<? super ApiResponse<TorvaVexDto>> continuation);

    /**
     * Older v2.2 endpoint: same request body, but a legacy response type.
     */
    @POST("v2.2/ride/preview")
    Object getLegacyTorvaVex(@Body TorvaVexRequest torvaVexBody,
            Continuation<? super ApiResponse<LegacyTorvaVexDto>> continuation);

}
