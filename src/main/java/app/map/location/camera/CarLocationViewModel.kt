/*
 * Shows nearby drivers on the map and gives each service category's car and list icon URLs. On
 * creation it starts copying every emission of the nearby-driver stream into LiveData, then builds
 * the icon list once from the app config read at that moment. Camera positions passed to
 * updateCameraLocation are kept in a state flow.
 */
package app.map.location.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.datastore.config.AppConfigStore
import app.nearby.datastore.NearbyDataSource
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import taxi.tap30.passenger.ride.request.map.repository.NearbyDriver

class CarLocationViewModel(
    private val nearbyDataStore: NearbyDataSource,
    private val appConfigDataStore: AppConfigStore,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<CarLocationViewModel.State>(CarLocationViewModel.State(), coroutineDispatcherProvider) {

    private val cameraLocation = MutableStateFlow<LatLng?>(null)
    private val nearbyDriversState = MutableLiveData<List<NearbyDriver>>()
    internal val carLocations: LiveData<List<NearbyDriver>> = nearbyDriversState

    /**
     * Driver collection starts before the icons are built; both happen once per onCreate call.
     */
    override fun onCreate() {
        super.onCreate()
        observeCameraForCars()
        loadCategoryIcons()
    }

    private fun observeCameraForCars() {
        launch {
            // Each emission replaces the whole list. LiveData allows a direct value assignment
            // only on the main thread.
            nearbyDataStore.nearbyDrivers().collect { drivers ->
                nearbyDriversState.value = drivers
            }
        }
    }

    private fun loadCategoryIcons() {
        applyState {
            copy(
                iconUrls = appConfigDataStore.currentAppConfig?.categoryConfig?.map {
                    ServiceCategoryIcons(
                        categoryType = it.key,
                        mapCarIconUrl = it.value.mapCarIconUrl,
                        iconUrl = it.value.iconUrl
                    )
                }.orEmpty()
            )
        }
    }

    fun updateCameraLocation(location: LatLng) {
        cameraLocation.value = location
    }

    data class State(
        val iconUrls: List<ServiceCategoryIcons> = listOf()
    )

    data class ServiceCategoryIcons(
        val categoryType: String,
        val mapCarIconUrl: String,
        val iconUrl: String
    )

    companion object {
        const val CameraDebounceDelay = 800L
    }
}
