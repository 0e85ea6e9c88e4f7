package app.home.viewmodel;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import taxi.tap30.api.ApiResponse;

public interface PoiGraphApi {

    /**
     * name goes out as a query parameter; Retrofit omits it when null.
     */
    @GET("v2.3/poi/graph")
    Object getLines(@Query("name") String name, Continuation<? super ApiResponse<Line>> continuation);
}
