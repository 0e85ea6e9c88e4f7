package app.carpool.poi;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.PoiCategory;
import taxi.tap30.passenger.domain.entity.PoiItem;
import taxi.tap30.passenger.domain.entity.PoiItemV22;

public interface PoiDataSource {

    /**
     * Domain-level lookup that returns PoiItem values rather than the transport DTOs.
     */
    Object getPoi(
            LatLng latLng,
            Double distance,
            List<PoiCategory> categories,
            String relatedPoi,
            Continuation<? super List<? extends PoiItem>> continuation
    );

    /**
     * Lookup by location only, returning PoiItemV22 entries.
     */
    Object getPoiLegacy(
            LatLng latLng,
            Continuation<? super List<PoiItemV22>> continuation
    );

}
