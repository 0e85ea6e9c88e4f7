/*
 * Lets the user pick a favorite place by moving a map under a fixed pin, then mark it as home,
 * work or a regular favorite. Each camera move turns the pin's screen point into a map coordinate
 * and passes it to the location view model, whose placeData results fill the address text. Tapping
 * the pin or the select button swaps the bottom bar for a horizontal list of types, and choosing
 * one turns the pin point into a coordinate again before navigating to the submit step. The first
 * camera target comes from the saved last location on first setup, and otherwise from
 * initialLocation, which onPause and a search result fill.
 */
package taxi.tap30.passenger.feature.favorite.addfavorite

import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLoggerKt.log
import app.favorite.FavoriteItem
import app.favorite.FavoriteItem.AddHomeItem
import app.favorite.FavoriteItem.AddWorkItem
import app.favorite.FavoriteItem.UnsetItem
import app.favorite.LayoutIds
import app.favorite.ViewIds
import app.favorite.adapter.AddFavoriteMapScreenArgs
import app.favorite.adapter.DefaultFavoriteAdapter
import app.favorite.adapter.FavoriteNavigationDirections
import app.favorite.FavoriteAnalytics.dismissCreateFavoriteBottomSheetDialogEvent
import app.location.currentlocation.LocationDataMapViewModel
import app.map.mylocation.MyLocationComponentViewModel
import app.map.mylocation.MyLocationController
import app.map.ApiType
import app.map.CameraRequest
import app.credit.repository.AppConfigRepository
import app.location.LocationRepository
import app.ui.StatusBarStyler
import app.ui.controller.getLocationOnScreen
import app.util.goneAnimation
import app.util.slideUpAndVisible
import app.util.visibleAnimation
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.core.ui.view.MapPinViewNew
import taxi.tap30.passenger.search.ui.widget.SearchBoxWidget
import taxi.tap30.passenger.FavoriteAddedResult
import taxi.tap30.passenger.play.R
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.view.MapOverlayTouchHandler
import taxi.tap30.passenger.GetSearchRequest
import taxi.tap30.passenger.GetSearchResponse
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.AldeZaSource
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation

class AddFavoriteMapScreen : BaseFragment() {

    /**
     * Set by the map touch interceptor while a touch is active, and given to the pin view with the
     * camera move events in onViewCreated.
     */
    private val pinTouching: MutableLiveData<Boolean> = MutableLiveData(false)

    private val navArgs: AddFavoriteMapScreenArgs by navArgs()
    /**
     * Last coordinate under the pin, updated on every camera move; onSelectionSubmitted computes
     * its own coordinate rather than reading this field.
     */
    private var pinLocation: LatLng? = null

    override val applyTopMargin: Boolean = false

    private lateinit var adapter: DefaultFavoriteAdapter

    private val mapStyleRepository: AppConfigRepository by inject()

    override val layoutId: Int = LayoutIds.screen_select_favorite_on_map

    override fun onDestroyView() {
        // The controller was set up on this same view in onViewCreated, so it is released here
        // while the view still exists, before super.
        myLocationComponent?.destroy(requireView().findViewById(ViewIds.myLocationComponentView))
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the camera target at pause time so that initializeMapLocation can put the map back
        // there once mapIsInitialized is true and saved coordinates are skipped.
        getMapFragment().onInitialized { map ->
            initialLocation = map.camera.cameraPosition.target
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Fetches a location only when request code 0 comes back with its first permission
        // granted; an empty result array, as on a cancelled request, is ignored.
        if (requestCode == 0
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            myLocationComponent?.getLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(R.color.white)
            .dawn()
    }

    private fun getMapFragment(): MapFragment {
        return childFragmentManager.findFragmentById(ViewIds.favorite_map_fragment) as MapFragment
    }

    private val cameraMoveEvents = MutableLiveData<ApiType>()

    private val addFavoriteViewModel: LocationDataMapViewModel by viewModel()

    /**
     * Stays false until the first camera move made by initializeMapLocation, and after that saved
     * coordinates are no longer used as a start point.
     */
    private var mapIsInitialized: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<PrimaryButton>(ViewIds.selectFavoriteButton).setOnClickListener {
            showSelectionBackground()
        }
        requireView().findViewById<MapPinViewNew>(ViewIds.favoritePinImageView).setOnClickListener {
            showSelectionBackground()
        }
        requireView().findViewById<MapOverlayTouchHandler>(ViewIds.mapTouchInterceptor)
            .setOnTouchListener { isActive ->
                pinTouching.value = isActive
            }

        getMapFragment().setupPassengerMap(
            requireContext(),
            mapStyleRepository.getMapStyle()
        )

        requireView().findViewById<MapPinViewNew>(ViewIds.favoritePinImageView).attachTo(
            viewLifecycleOwner,
            currentApiType = cameraMoveEvents,
            isTouchingLive = pinTouching
        )
        getMapFragment().onInitialized { map ->
            map.setMyLocationButtonEnabled(requireContext(), true)
            // Every camera move, including ones the code starts, records the move type for the pin
            // view, recomputes the pin coordinate, asks for its address and collapses the type
            // picker.
            map.addOnMoveChangedListener { apiType ->
                cameraMoveEvents.value = apiType
                // This reads pinLocationView's screen position, the same point that submission
                // uses.
                val location = requireView().findViewById<MapPinViewNew>(ViewIds.favoritePinImageView).pinLocationView.getLocationOnScreen()
                pinLocation = map.projectionHandler!!.fromScreenLocation(Point(location[0], location[1]))
                addFavoriteViewModel.mapMoved(pinLocation!!)
                hideSelectionBackground()
            }
        }

        requireView().findViewById<View>(ViewIds.favoriteSearchBoxWrapper).setSafeOnClickListener {
            // The search screen gets the current camera target as its starting coordinates; its
            // answer comes back through onResultProvided.
            getMapFragment().onReady {
                // Open search screen
                navigateToSearch(coordinates = it.camera.cameraPosition.target.toLocation())
            }
        }

        requireView().findViewById<View>(ViewIds.selectFavoriteBackLayout).setSafeOnClickListener {
            handleBackAction()
        }

        val myLocationComponentViewModel: MyLocationComponentViewModel by sharedViewModel()

        // The first lambda moves the map only when animation is asked for, so non-animated
        // position updates leave the camera where the user put it; the second opens the GPS screen
        // and returns true.
        val myLocationController: MyLocationController by viewModel {
            parametersOf(
                myLocationComponentViewModel,
                { cameraPosition: LatLng, shouldAnimate: Boolean ->
                    if (shouldAnimate) {
                        moveMapTo(cameraPosition, shouldAnimate)
                    }
                },
                {
                    navigateToGps()
                    true
                }
            )
        }
        myLocationComponent = myLocationController
        myLocationController.setUp(
            requireView().findViewById(ViewIds.myLocationComponentView),
            viewLifecycleOwner
        )

        addFavoriteViewModel.observe(viewLifecycleOwner) {
        }

        // Loaded places set the address text, and loading states call showLoading.
        addFavoriteViewModel.placeData.observe(viewLifecycleOwner) { response ->
            response
                .onLoad {
                    setAddressText(it)
                }
            response
                .onLoading {
                    showLoading()
                }
        }
        // Runs after the placeData observer is attached, because this may call mapMoved at once
        // and its result should reach the address text.
        initializeMapLocation()

        adapter = DefaultFavoriteAdapter {
            onSelectionSubmitted(it)
        }

        requireView().findViewById<RecyclerView>(ViewIds.selectFavoriteSelectionRecycler).apply {
            adapter = this@AddFavoriteMapScreen.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Three choices in fixed order, home, work, then unset; the adapter reports the tapped
        // item to onSelectionSubmitted.
        adapter.setItemsAndNotify(arrayListOf(AddHomeItem, AddWorkItem, UnsetItem))
    }

    private fun setAddressText(it: Place) {
        requireView().findViewById<AppCompatTextView>(ViewIds.favoriteSearchBoxAddressText).text =
            it.shortAddress
    }

    private var initialLocation: LatLng? = null

    private var myLocationComponent: MyLocationController? = null

    private fun onSelectionSubmitted(item: FavoriteItem) {
        getMapFragment().onReady { map ->
            val pinLocation = requireView().findViewById<MapPinViewNew>(ViewIds.favoritePinImageView).pinLocationView.getLocationOnScreen()
            // The pin point's screen position is used, the same point that drives the shown
            // address.
            val pinPixelLocation = Point(
                pinLocation[0],
                pinLocation[1]
            )
            // Uses the same pin-view screen point as the move listener, so the submitted
            // coordinate matches the address the user last saw.
            val latLng = map.projectionHandler!!.fromScreenLocation(pinPixelLocation)!!
            // Home maps to HOME, work to WORK, and unset or any other item to REGULAR; the
            // coordinate and both navigation arguments are passed on unchanged.
            val direction = when (item) {
                AddHomeItem -> {
                    FavoriteNavigationDirections.actionAddFavoriteSubmit(
                        FavoriteType.HOME,
                        latLng,
                        navArgs.smartLocationType,
                        navArgs.isFromList
                    )
                }
                AddWorkItem -> {
                    FavoriteNavigationDirections.actionAddFavoriteSubmit(
                        FavoriteType.WORK,
                        latLng,
                        navArgs.smartLocationType,
                        navArgs.isFromList
                    )

                }
                UnsetItem -> {
                    FavoriteNavigationDirections.actionAddFavoriteSubmit(
                        FavoriteType.REGULAR,
                        latLng,
                        navArgs.smartLocationType,
                        navArgs.isFromList
                    )
                }

                else -> {
                    FavoriteNavigationDirections.actionAddFavoriteSubmit(
                        FavoriteType.REGULAR,
                        latLng,
                        navArgs.smartLocationType,
                        navArgs.isFromList
                    )
                }
            }
            findNavController().navigate(direction)
        }
    }

    private val mapLocationRepository: LocationRepository by inject()


    /**
     * Chooses where the camera starts. For example, on first setup with saved coordinates the map
     * moves to them at zoom 17; after a search, mapIsInitialized is true, so the saved value is
     * ignored and the search place in initialLocation is used. With neither value present, nothing
     * moves and no address is requested.
     */
    private fun initializeMapLocation() {
        val lastSavedCoordinates = mapLocationRepository.lastLocationFromSharedPref()
        val lastCachedLocation = if (mapIsInitialized) {
            null
        } else {
            lastSavedCoordinates?.toLatLng()
        }
        val targetLocation = lastCachedLocation ?: initialLocation
        targetLocation?.let {
            // Asks for the address right away instead of waiting for the camera move.
            addFavoriteViewModel.mapMoved(it)

            getMapFragment().onInitialized { map ->
                map.camera.move(
                    CameraRequest.newLatLngZoom(it, 17f, 0f)
                )
                // Clearing initialLocation stops a later call from jumping back to a position that
                // has already been used.
                initialLocation = null
                mapIsInitialized = true
            }
        }
    }

    override fun onResultProvided(request: Any, result: Any): Boolean {
        return when {
            // Once a favorite is added, this screen and everything above it are popped, since the
            // popBackStack call is inclusive.
            request == FavoriteAddedResult -> {
                findNavController().popBackStack(ViewIds.favorite_map_screen, true)
                true
            }
            request is GetSearchRequest && result is GetSearchResponse -> {
                // A search response with no location falls through to the base class and leaves
                // the map unchanged.
                val place = result.result?.location?.toLatLng()
                    ?: return super.onResultProvided(request, result)
                initialLocation = place
                initializeMapLocation()
                true
            }
            else -> super.onResultProvided(request, result)
        }
    }

    /**
     * Collapses the type list and fades the bottom bar back in; every camera move calls this.
     */
    private fun hideSelectionBackground() {
        requireView().findViewById<CardView>(ViewIds.selectFavoriteSelectionBackGround).gone()
        requireView().findViewById<CardView>(ViewIds.selectFavoriteBottomBackground)
            .visibleAnimation { }
    }

    /**
     * The type list only slides up after the bottom bar has finished hiding, and the bottom bar is
     * then set to gone so the two never show together.
     */
    private fun showSelectionBackground() {
        requireView().findViewById<CardView>(ViewIds.selectFavoriteBottomBackground)
            .goneAnimation {
                requireView().findViewById<CardView>(ViewIds.selectFavoriteSelectionBackGround)
                    .slideUpAndVisible()
                requireView().findViewById<CardView>(ViewIds.selectFavoriteBottomBackground)
                    .gone()
            }
    }

    /**
     * Back first closes an open type list; only when it is closed does the screen leave, popping
     * back when opened from the list and otherwise finishing the activity, and both exits log the
     * same dismiss event.
     */
    private fun handleBackAction() {
        if (requireView().findViewById<CardView>(ViewIds.selectFavoriteSelectionBackGround).isVisible) {
            hideSelectionBackground()
        } else {
            if (navArgs.isFromList) {
                findNavController().popBackStack()
                log(dismissCreateFavoriteBottomSheetDialogEvent)
            } else {
                requireActivity().finish()
                log(dismissCreateFavoriteBottomSheetDialogEvent)
            }
        }
    }

    private fun moveMapTo(
        cameraPosition: LatLng,
        shouldAnimate: Boolean
    ) {
        // Ignores shouldAnimate and always animates to zoom 17 with no tilt; the only caller
        // passes true.
        getMapFragment().onReady { map ->
            map.camera.animate(
                CameraRequest.newLatLngZoom(
                    latLng = cameraPosition,
                    zoom = 17f,
                    tilt = 0f
                )
            )
        }
    }

    override fun onBackPressed(): Boolean {
        handleBackAction()
        // Always returns true, since handleBackAction takes care of every back press itself.
        return true
    }

    private fun navigateToGps() {
        findNavController().navigate(FavoriteNavigationDirections.actionGlobalTurnGpsOn())
    }

    private fun navigateToSearch(coordinates: Coordinates) {
        findNavController().navigate(
            FavoriteNavigationDirections.actionHomeToAldeZa(
                coordinates,
                AldeZaSource.Favorite,
                null
            )
        )
    }

    fun showLoading() {}
}
