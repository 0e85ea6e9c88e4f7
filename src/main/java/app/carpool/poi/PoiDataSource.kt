/*
 * Domain-side POI lookup. getPoi takes a LatLng and PoiCategory values, while getPoiLegacy takes
 * only a LatLng and returns PoiItemV22 items.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.PoiCategory
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.PoiItemV22

interface PoiDataSource {
    suspend fun getPoi(latLng: LatLng, distance: Double?, categories: List<PoiCategory>, relatedPoi: String?): List<PoiItem>

    suspend fun getPoiLegacy(latLng: LatLng): List<PoiItemV22>
}
