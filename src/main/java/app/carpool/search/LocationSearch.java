package app.carpool.search;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import app.carpool.LineStation;
import kotlin.coroutines.Continuation;

public interface LocationSearch {
    /**
     * Suspending search. page selects which page of matching line stations comes back for the
     * query near location.
     */
    Object search(String query, int page, LatLng location, Continuation<? super List<LineStation>> continuation);
}
