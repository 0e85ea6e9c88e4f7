/*
 * Loads carpool stations around a point and keeps the user's chosen destination. checkStations
 * publishes Idle on stations and fetches POIs of the HAMSAFAR category on the IO dispatcher. It
 * then publishes either a Success with the station containing originCoordinates plus all circled
 * items, or a Failure carrying the thrown error. The chosen destination lives in the separate
 * CarpoolGuideState, changed only through destinationSelected, so reloading stations does not
 * reset it.
 */
package app.carpool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.carpool.poi.PoiDataSource
import app.carpool.poi.distance
import app.carpool.CarpoolGuideViewModel.CarpoolGuideState
import app.common.dispatch.DispatcherProvider
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.lifecycle.BaseStateViewModel
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.PoiCategory
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.toLatLng

class CarpoolGuideViewModel(
        private val poiRepository: PoiDataSource,
        coroutineDispatcherProvider: DispatcherProvider) : BaseStateViewModel<CarpoolGuideState>(CarpoolGuideState(), coroutineDispatcherProvider) {
    private val mutableStations = MutableLiveData<Resource<StationInfo>>()
    val stations: LiveData<Resource<StationInfo>> = mutableStations

    /**
     * origin is the search center sent to getPoi. originCoordinates is used only afterward to pick
     * the selected station, and it may be null.
     */
    fun checkStations(origin: Coordinates, originId: String, originCoordinates: Coordinates?) {
        launch {
            // Replaces any earlier Success or Failure while the new request runs.
            mutableStations.value = Idle
            // Any exception from getPoi becomes a Failure instead of escaping the coroutine.
            runCatching {
                withContext(ioDispatcher()) {
                    poiRepository.getPoi(origin.toLatLng(), RADIUS.toDouble(), listOf(PoiCategory.HAMSAFAR), originId)
                }
            }.onSuccess {
                val origin = findStationAt(originCoordinates, it)
                val poiItems = it.filterIsInstance<PoiItem.CircledPoiItem>()
                mutableStations.value = Success(StationInfo(origin, poiItems))
            }.onFailure {
                mutableStations.value = Failure(it)
            }
        }
    }

    fun destinationSelected(destination: PoiItem.CircledPoiItem) {
        applyState { copy(destination = destination) }
    }

    /**
     * Returns null when originCoordinates is null or no circle contains it. Otherwise it returns
     * the first circled POI, in list order, whose center is nearer to the point than its
     * circleRadius. For example, with circleRadius 300, a distance of 120 selects the POI, but
     * exactly 300 does not, because the test is strict.
     */
    fun findStationAt(originCoordinates: Coordinates?, it: List<PoiItem>) =
            originCoordinates
                    ?.run {
                        it.filterIsInstance<PoiItem.CircledPoiItem>()
                                .firstOrNull { poi -> poi.location.toLatLng().distance(originCoordinates.toLatLng()) < poi.additionalInfo.circleRadius }
                    }

    /**
     * selectedStation is null when no circle contains the origin point. items holds only circled
     * POIs, and the other kinds are dropped.
     */
    data class StationInfo(val selectedStation: PoiItem.CircledPoiItem?, val items: List<PoiItem.CircledPoiItem>)

    data class CarpoolGuideState(
            val destination: PoiItem.CircledPoiItem? = null
    )

    companion object {
        val tehran = LatLng(35.6892, 51.3890)
        const val RADIUS: Long = 50000
        const val NEAR_OFSET: Long = 100
    }
}
