/*
 * A lifecycle observer for a fragment. On start it watches nearby driver lists and map moves. Each
 * map move sends the current location to the car view model. Each driver list clears the old
 * markers and adds one per driver whose category has an icon url, placed once Glide delivers the
 * bitmap. On stop it removes both observers and the markers. The cars list is shared between
 * showCars, the Glide callbacks and clear.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.home.map.HomeMapState
import app.map.ApiType
import app.map.BaseMap
import app.map.location.camera.CarLocationViewModel
import app.map.CarMarker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.passenger.ride.request.map.repository.NearbyDriver

/** Draws the nearby drivers on the map, each with its category's car icon. */
class CarMarkerContainer(private val fragment: Fragment) : LifecycleObserver {

    /**
     * Activity-scoped map state, the same one the host screens use.
     */
    private val mapState by fragment.sharedViewModel<HomeMapState>()
    private val carLocationViewModel by fragment.viewModel<CarLocationViewModel>()
    /**
     * Markers of the latest list; a late bitmap checks membership here to know whether its list is
     * still current.
     */
    private val cars = mutableListOf<CarMarker>()
    /**
     * Kept so that stop removes exactly the observers that start added.
     */
    private var carsObserver: Observer<List<NearbyDriver>>? = null
    private var mapMovedObserver: Observer<ApiType>? = null

    /**
     * Start may follow stop more than once; each time new observers are added after the old ones
     * were removed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun created() {
        carLocationViewModel.observe(fragment.viewLifecycleOwner) {}
        carLocationViewModel.carLocations.observe(fragment.viewLifecycleOwner, Observer<List<NearbyDriver>> { drivers ->
            mapState.applyOnMap { showCars(it, drivers) }
        }.also { carsObserver = it })
        mapState.onMapMoved.observe(fragment.viewLifecycleOwner, Observer<ApiType> {
            // Every camera move reports the map's current location to the view model.
            carLocationViewModel.updateCameraLocation(mapState.currentLocation())
        }.also { mapMovedObserver = it })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroyed() {
        // Observers are removed by reference, then dropped so a later start sets fresh ones.
        carsObserver?.let { carLocationViewModel.carLocations.removeObserver(it) }
        carsObserver = null
        mapMovedObserver?.let { mapState.onMapMoved.removeObserver(it) }
        mapMovedObserver = null
        // Markers still on the map are removed and the list emptied.
        mapState.applyOnMap { clear(it) }
    }

    private fun showCars(map: BaseMap, drivers: List<NearbyDriver>) {
        // Each list replaces the previous markers rather than adding to them.
        clear(map)
        drivers.forEach { driver ->
            val url = carLocationViewModel.currentState.iconUrls
                .firstOrNull { it.categoryType == driver.serviceCategoryType }?.mapCarIconUrl ?: return@forEach
            // The marker is recorded before its bitmap loads. Drivers of categories X and Y, where
            // only X has an icon url, give one marker.
            val car = CarMarker(fragment.requireContext()).also { cars.add(it) }
            Glide.with(fragment).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A list that came after this one has already removed the car.
                    if (car !in cars) return
                    // The bitmap is set before the marker is moved to the driver's location.
                    car.updateBitmap(map, resource)
                    car.update(map, driver.location, false)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    private fun clear(map: BaseMap) {
        // Removes each marker from the map and empties the list, so loads still pending for those
        // markers stop at the membership check.
        cars.forEach { it.remove(map) }
        cars.clear()
    }
}
