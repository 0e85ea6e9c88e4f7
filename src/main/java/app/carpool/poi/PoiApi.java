package app.carpool.poi;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.PoiResponseDto;
import taxi.tap30.api.PoiResponseV22Dto;

public interface PoiApi {

    /**
     * Categories go out as repeated categories[] query parameters, and Retrofit omits any query
     * argument passed as null.
     */
    @GET("v2.3/poi")
    Object getPoi(
            @Query("location") String location,
            @Query("distance") Double distance,
            @Query("categories[]") List<String> categories,
            @Query("relatedPoi") String relatedPoi,
            Continuation<? super ApiResponse<PoiResponseDto>> continuation
    );

    /**
     * Takes raw latitude and longitude as primitives, so both are always sent.
     */
    @GET("v2.2/search/poi")
    Object getPoiV22(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            Continuation<? super ApiResponse<PoiResponseV22Dto>> continuation
    );

}
