package taxi.tap30.api;

import j.b.k0;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Returns k0, so the request runs when the caller subscribes.
 */
public interface ServiceCategoriesApi {

    @POST("v2/serviceCategory/availableTypes")
    k0<ApiResponse<AvailableServiceCategoriesResponseDto>> getAvailableServiceCategories(@Body AvailableServiceCategoriesRequestDto payload);
}
