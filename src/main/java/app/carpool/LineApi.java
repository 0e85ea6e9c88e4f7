package app.carpool;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;
import taxi.tap30.api.ApiResponse;

public interface LineApi {
    /**
     * Suspending search over line stations. Page and limit select one page of results, and
     * location is sent as a plain query string.
     */
    @GET("v2.3/poi/line")
    Object searchLines(@Query("category") String category, @Query("query") String query, @Query("limit") int limit, @Query("page") int page, @Query("location") String location, Continuation<? super ApiResponse<? extends List<LineStation>>> continuation);
}
