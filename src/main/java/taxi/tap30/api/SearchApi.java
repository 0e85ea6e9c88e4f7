package taxi.tap30.api;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each endpoint is declared twice, once as suspend and once returning k0.
 */
public interface SearchApi {

    @POST("v2.1/location/search")
    Object search(@Body SearchAddressRequestDto searchAddressRequestDto,
            Continuation<? super ApiResponse<SearchResponseDto>> continuation);

    /**
     * Same endpoint as rankSearchResult. The response is VoidDto and is not used.
     */
    @POST("v2/location/search/rank")
    Object rankSearch(@Body RankSearchRequestDto rankSearchRequestDto,
            Continuation<? super VoidDto> continuation);

    @POST("v2/location/search/rank")
    Single<VoidDto> rankSearchResult(@Body RankSearchRequestDto payload);

    /**
     * Same request as search, but returns k0 instead of suspending.
     */
    @POST("v2.1/location/search")
    Single<ApiResponse<SearchResponseDto>> searchAddress(@Body SearchAddressRequestDto payload);
}
