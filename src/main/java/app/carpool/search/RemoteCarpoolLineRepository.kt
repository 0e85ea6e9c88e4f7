/*
 * Searches carpool line stations by text through LineApi in pages of fifteen, always filtered to
 * the HAMSAFAR category.
 */
package app.carpool.search

import com.zalrerex.cartographer.LatLng

import taxi.tap30.passenger.domain.entity.PoiCategory

import app.carpool.LineApi
import app.carpool.LineStation
import app.util.LocationKt

class RemoteCarpoolLineRepository(
    private val carpoolLineApi: LineApi,
) : LocationSearch {

    /**
     * A null latlng sends no location; otherwise LocationKt.toQueryString formats it. Only the
     * response's data list is returned.
     */
    override suspend fun search(value: String, page: Int, latlng: LatLng?): List<LineStation> {
        return carpoolLineApi.searchLines(
            categories = PoiCategory.HAMSAFAR.value,
            query = value,
            limit = 15,
            page = page,
            location = latlng?.let { LocationKt.toQueryString(it) },
        ).data
    }

}
