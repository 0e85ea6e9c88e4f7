/*
 * Lets the passenger pick a new ride destination by panning a map under a fixed pin. Each map move
 * turns the pin's screen position into a LatLng and passes it to the view model's mapMoved; the
 * view model's placeData then switches the search bar between a spinner and the place's short
 * address. Tapping the title opens search, and a returned search result is stored in
 * searchedLocation and used in onResume to move the camera. Confirming with the button or the pin
 * pops the back stack and returns an EditSearchResult for the request in the navigation arguments,
 * while origin and other destinations are drawn as markers.
 */
package taxi.tap30.passenger.feature.ride.editdestination

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.Success
import app.location.currentlocation.LocationDataMapViewModel
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.invisible
import taxi.tap30.shared.ui.view.visible
import app.analytics.EventLoggerKt.log
import app.credit.repository.AppConfigRepository
import app.home.map.VectorBitmapKt.createBitmapFromVector
import app.ride.AppLayouts
import app.ride.ChatNotificationDrawables
import app.ride.StringIds
import app.ride.ViewIds
import app.ride.RideAnalyticsEvents.editDestinationConfirmEvent
import app.ride.navigation.EditDestinationMapScreenArgs
import app.carpool.navigation.RideNavDirections as RideNavigationDirections
import app.ui.helpers.dp
import app.ui.controller.getLocationOnScreen
import com.google.android.material.button.MaterialButton
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import app.map.ApiType
import app.map.BaseMap
import app.map.CameraRequest
import app.map.model.Marker
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.view.MapPinViewNew as MapPinView
import taxi.tap30.passenger.EditSearchResult
import taxi.tap30.passenger.GetSearchRequest
import taxi.tap30.passenger.GetSearchResponse
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation

class EditDestinationMapScreen : BaseFragment() {
    override val layoutId = AppLayouts.screen_edit_destinations_search
    private val searchArgs by navArgs<EditDestinationMapScreenArgs>()
    private val mapViewModel: LocationDataMapViewModel by viewModel()
    /**
     * Receives the ApiType from each move-changed callback in setupMap; the map pin watches it
     * through attachTo.
     */
    val mapStateLiveData = MutableLiveData<ApiType>()
    /**
     * Set once per fragment instance, so when the view is recreated the map starts from the same
     * point instead of the arguments' camera.
     */
    private lateinit var defaultLocation: LatLng
    private var pinLocation: LatLng? = null
    /**
     * Written by onResultProvided and cleared once the camera has been moved to it.
     */
    private var searchedLocation: LatLng? = null
    private val mapStyleProvider by getKoin().inject<AppConfigRepository>()

    override val applyTopMargin = true
    private fun getMapFragment() = childFragmentManager.findFragmentById(ViewIds.editDestinationsSearchMap) as? MapFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first view creation picks the start point: a pending search result if one
        // exists, otherwise the camera passed in the arguments.
        if (!this::defaultLocation.isInitialized) {
            defaultLocation = searchedLocation ?: searchArgs.data.camera
        }
        mapViewModel.subscribeOnView { }
        getMapFragment()!!.apply {
            setupPassengerMap(requireContext(), mapStyleProvider.getMapStyle())
            // Opening camera at zoom 14, closer to a district than a single street.
            onInitialized {
                it.camera.move(
                    CameraRequest.newLatLngZoom(
                        searchedLocation ?: defaultLocation,
                        14f,
                    ),
                )
            }
            onReady {
                setupMap(it)
            }
        }
        // A pending search result is consumed only once; onResultProvided sets it again when a new
        // search returns.
        searchedLocation = null
        requireView().findViewById<TextView>(ViewIds.searchTitleText).setSafeOnClickListener {
            // Reads the camera target when the title is tapped, so search starts from wherever the
            // user is currently looking.
            getMapFragment()?.onInitialized {
                navigateToSearch(
                    it.camera.cameraPosition.target.toLocation(),
                )
            }
        }
        mapViewModel.placeData.observe(
            viewLifecycleOwner,
        ) {
            // A loaded place hides the spinner and shows its shortAddress; loading shows the
            // spinner in place of the search icon.
            it.onLoad {
                showPlace(it)
            }
            it.onLoading {
                showProgress()
            }
        }

        requireView().findViewById<MaterialButton>(ViewIds.selectSearchButton).setOnClickListener { confirmSelection() }
        requireView().findViewById<ImageView>(ViewIds.searchScreenBackButton).setSafeOnClickListener {
            findNavController().popBackStack()
        }
        val mapPin = requireView().findViewById<MapPinView>(ViewIds.searchPinImageView)
        mapPin.attachTo(viewLifecycleOwner, currentApiType = mapStateLiveData, isTouchingLive = MutableLiveData())
        mapPin.setSafeOnClickListener {
            confirmSelection()
        }
    }

    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)
        getMapFragment()!!.apply {
            setupPassengerMap(requireContext(), mapStyleProvider.getMapStyle())
        }
    }

    /**
     * Only a Success state returns a result, popping the back stack before setResult. A null state
     * shows unknown_error, and any other state, such as still loading, does nothing.
     */
    private fun confirmSelection() {
        log(editDestinationConfirmEvent)
        val placeState = mapViewModel.placeData.value
        if (placeState is Success) {
            findNavController().popBackStack()
            setResult(searchArgs.data.request, EditSearchResult(placeState.data))
        }
        if (mapViewModel.placeData.value == null) {
            showError(getString(StringIds.unknown_error))
        }
    }

    private fun setupMap(map: BaseMap) {
        // Resolves the start point at once, so an address appears before the user drags the map.
        mapViewModel.mapMoved(defaultLocation)
        map.addOnMoveChangedListener {
            // getLocationOnScreen gives an [x, y] array, e.g. [540, 900] becomes Point(540, 900),
            // which the projection turns into the map coordinate under the pin's tip.
            pinLocation = map.projectionHandler!!.fromScreenLocation(
                requireView().findViewById<MapPinView>(ViewIds.searchPinImageView).pinLocationView.getLocationOnScreen().let { Point(it[0], it[1]) },
            )
            mapViewModel.mapMoved(pinLocation!!)
            mapStateLiveData.value = it
        }

        // Origin is optional; each other destination gets its own marker so the user sees the rest
        // of the route.
        searchArgs.data.origin?.let { addMarker(it, ChatNotificationDrawables.ic_ride_origin_marker) }
        searchArgs.data.otherDestinations.forEach {
            addMarker(it, ChatNotificationDrawables.ic_ride_destination_marker)
        }
    }

    override fun onResultProvided(
        request: Any,
        result: Any,
    ): Boolean {
        // Consumes only a search response that carries a result and returns true; a null result or
        // any other request falls through to super.
        if (request is GetSearchRequest && result is GetSearchResponse) {
            if (result.result != null) {
                // The camera is moved to this location in onResume
                searchedLocation = result.result!!.location.toLatLng()
                return true
            }
        }
        return super.onResultProvided(request, result)
    }

    override fun onResume() {
        super.onResume()
        // Moves to the searched place at zoom 17 with the third argument set to 0f, which is
        // tighter than the opening zoom of 14.
        searchedLocation?.let { searchedPlace ->
            getMapFragment()?.onReady {
                it.camera.move(
                    CameraRequest.newLatLngZoom(
                        searchedPlace,
                        17f,
                        0f,
                    ),
                )
            }
            // Cleared so a later resume without a new search leaves the camera where it is.
            searchedLocation = null
        }
    }

    private fun showProgress() {
        requireView().findViewById<MaterialProgressBar>(ViewIds.searchBarProgress).visible()
        requireView().findViewById<ImageView>(ViewIds.searchBarSearchIcon).invisible()
    }

    private fun showPlace(place: Place) {
        requireView().findViewById<MaterialProgressBar>(ViewIds.searchBarProgress).invisible()
        requireView().findViewById<ImageView>(ViewIds.searchBarSearchIcon).visible()
        requireView().findViewById<TextView>(ViewIds.searchTitleText).text = place.shortAddress
    }

    private fun navigateToSearch(currentMapLocation: Coordinates) {
        // Shared-element extras need API 21 or higher; older devices navigate with the same
        // arguments but no transition.
        if (Build.VERSION.SDK_INT >= 21) {
            // Pairs each search-bar view with the transition name given here.
            val extras =
                FragmentNavigatorExtras(
                    requireView().findViewById<ImageView>(ViewIds.searchBarSearchIcon) to "endIcon",
                    requireView().findViewById<TextView>(ViewIds.searchTitleText) to "searchText",
                    requireView().findViewById<ImageView>(ViewIds.searchScreenBackButton) to "startIcon",
                    requireView().findViewById<CardView>(ViewIds.searchScreenBoxBackground) to "backgroundImage",
                )
            findNavController().navigate(
                RideNavigationDirections.actionRideToSearch(
                    currentMapLocation,
                    getString(StringIds.search_hint_default),
                    null,
                ),
                extras,
            )
        } else {
            findNavController().navigate(
                RideNavigationDirections.actionRideToSearch(
                    currentMapLocation,
                    getString(StringIds.search_hint_default),
                    null,
                ),
            )
        }
    }

    /**
     * Draws a vector icon as a marker at a fixed size.
     */
    private fun addMarker(
        location: LatLng,
        @DrawableRes iconId: Int,
    ) {
        getMapFragment()?.onInitialized {
            // The vector is turned into a bitmap and scaled to a 20dp square, so every marker has
            // the same size whatever the drawable's own size.
            val iconBitmap = createBitmapFromVector(requireContext(), iconId)
            val scaledBitmap = Bitmap.createScaledBitmap(iconBitmap, 20.dp, 20.dp, true)
            it.attach(Marker(scaledBitmap, location))
        }
    }
}
