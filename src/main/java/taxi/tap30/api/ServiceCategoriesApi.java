/*
 * Retrofit declaration of a single POST to v2/serviceCategory/availableTypes that sends the
 * request DTO as the body and emits the wrapped response once through an RxJava Single.
 */
package taxi.tap30.api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceCategoriesApi {

    @POST("v2/serviceCategory/availableTypes")
    Single<ApiResponse<AvailableServiceCategoriesResponseDto>> getAvailableServiceCategories(@Body AvailableServiceCategoriesRequestDto payload);
}
