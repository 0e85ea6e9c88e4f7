package app.carpool.poi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.credit.repository.AppConfigRepository
import app.lifecycle.BaseStateViewModel
import app.livedata.single.SingleLiveEvent
import app.menu.MenuNotificationsSource
import app.resource.ids.CarpoolStation
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import location.provider.LocationProvider
import taxi.tap30.passenger.domain.entity.PoiItem.CircledPoiItem
import taxi.tap30.passenger.domain.entity.toLatLng

/**
 * Carpool stations around the origin the user picks: whether the camera stands inside a station,
 * the nearest one, the chip for the station right under the pin, and the menu's carpool badges.
 */
class CarpoolStationViewModel(
    private val carpoolStationsSource: CarpoolStationsSource,
    private val notificationDataStore: MenuNotificationsSource,
    private val appConfigRepository: AppConfigRepository,
    private val locationProvider: LocationProvider,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<CarpoolStationViewModel.State>(State(), coroutineDispatcherProvider) {

    sealed class NearStation {
        object LoadingStation : NearStation()
        object UnknownStation : NearStation()
        object NoStation : NearStation()
        data class FoundStation(val station: CircledPoiItem) : NearStation()
        data class InsideStation(val station: CircledPoiItem) : NearStation()
    }

    data class State(
        val carpoolBadgeCount: Int = 0,
        val prebookBadgeCount: Int = 0,
        val isCarpoolEnabled: Boolean = false,
        val nearStation: NearStation = NearStation.LoadingStation
    )

    private var stations: List<CircledPoiItem>? = null
    private var origin: LatLng? = null
    private val nearStationEvent = SingleLiveEvent<LatLng?>()
    val nearStation: LiveData<LatLng?> = nearStationEvent
    private val insideChip = MutableLiveData<CarpoolStation?>()
    val insideChipRadius: LiveData<CarpoolStation?> = insideChip

    override fun onCreate() {
        super.onCreate()
        launch {
            appConfigRepository.appConfigData().consumeAsFlow().collect { config ->
                applyState { copy(isCarpoolEnabled = config.carpoolConfig.enabled) }
            }
        }
        launch {
            notificationDataStore.menuNotifications().collect { notifications ->
                applyState { copy(carpoolBadgeCount = notifications.carpool.badgeNumber, prebookBadgeCount = notifications.prebooking.badgeNumber) }
            }
        }
        launch {
            carpoolStationsSource.getStations().collect {
                // A failed load leaves the stations unknown.
                stations = it.data
                origin?.let { location -> applyState { copy(nearStation = nearStationTo(location)) } }
            }
        }
    }

    fun updateOriginLocation(location: LatLng, zoom: Float) {
        origin = location
        applyState { copy(nearStation = nearStationTo(location)) }
        // The chip shows only from zoom 13.6 on, for a station whose centre is right under the pin.
        val chip = (currentState.nearStation as? NearStation.InsideStation)?.station
            ?.takeIf { zoom >= 13.6f && it.location.toLatLng().distance(location) < CHIP_RADIUS }
            ?.let { CarpoolStation(it.additionalInfo.circleRadius.toLong(), it.additionalInfo.title, it.location.latitude, it.location.longitude) }
        if (chip != insideChip.value) insideChip.value = chip
    }

    /**
     * Sends the nearest station to the camera (or, before the camera moved, to the user) so the map
     * moves there.
     */
    fun reloadNearStation() {
        val location = origin ?: locationProvider.lastLocation()?.toLatLng() ?: return
        val near = nearStationTo(location)
        applyState { copy(nearStation = near) }
        when (near) {
            is NearStation.FoundStation -> nearStationEvent.value = near.station.location.toLatLng()
            is NearStation.InsideStation -> nearStationEvent.value = near.station.location.toLatLng()
            else -> Unit
        }
    }

    private fun nearStationTo(location: LatLng): NearStation {
        val items = stations ?: return NearStation.UnknownStation
        val nearest = items.minByOrNull { it.location.toLatLng().distance(location) } ?: return NearStation.NoStation
        return if (nearest.location.toLatLng().distance(location) < nearest.additionalInfo.circleRadius) {
            NearStation.InsideStation(nearest)
        } else {
            NearStation.FoundStation(nearest)
        }
    }

    companion object {
        /** Meters from a station's centre within which its chip shows, as PoiViewModel's chip. */
        const val CHIP_RADIUS = 21
    }
}
