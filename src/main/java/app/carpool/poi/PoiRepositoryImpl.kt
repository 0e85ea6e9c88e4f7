/*
 * Fetches points of interest from PoiApi, either by category near a location or from the older V22
 * endpoint, and unwraps each response's payload list.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng

import taxi.tap30.passenger.domain.entity.PoiCategory
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.PoiItemV22

class PoiRepositoryImpl constructor(private val poiApi: PoiApi) : PoiDataSource {


    override suspend fun getPoi(
        location: LatLng,
        radius: Double?,
        categories: List<PoiCategory>,
        relatedPoi: String?
    ): List<PoiItem> {
        // The location is sent as a single "longitude,latitude" string, with longitude first, and
        // the categories are reduced to their value fields.
        val poiResponse = poiApi.getPoi("${location.longitude},${location.latitude}", radius, categories.map {
            it.value
        }, relatedPoi)

        // Null entries in the result list are dropped.
        return poiResponse.data.result.filterNotNull()
    }

    override suspend fun getPoiLegacy(location: LatLng): List<PoiItemV22> {
        // Latitude and longitude are passed as separate arguments here.
        return poiApi.getPoiV22(location.latitude, location.longitude).data.poiV22
    }
}
