/*
 * Pages through line stations matching a text query, optionally near a location.
 */
package app.carpool.search

import app.carpool.LineStation
import com.zalrerex.cartographer.LatLng

interface LocationSearch {
    suspend fun search(query: String, page: Int, location: LatLng?): List<LineStation>
}
