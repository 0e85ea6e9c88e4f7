/*
 * A ride-request screen where the passenger confirms a pickup origin on the map. On view creation
 * it configures and registers the map layer containers, tells the router the screen exists, and
 * wires up my-location, the search box, map-touch tracking and the first-time hint. The origin pin
 * is set up only after the hint is dismissed or skipped, through showingTooltipIsDone, and address
 * observation starts only then. Confirming, by the submit button or a pin tap, sends mapState's
 * current location through onLocationSelected to the router. Three flags shape behaviour:
 * hasTouchedMap gates address display, usedOriginSuggestion blocks automatic camera moves, and
 * hasSearchResult is read once when my-location is set up.
 */
package taxi.tap30.passenger.ride.request.origin

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isLaidOut
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalrerex.cartographer.CameraUpdateFactory
import com.zalrerex.cartographer.LatLng
import kotlinx.android.synthetic.main.select_origin_screen.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.SuggestedLocation
import app.ui.lock.LockState
import app.map.mylocation.MyLocationComponentViewModel
import app.map.mylocation.MyLocationController
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.click.setSafeOnClickListener
import taxi.tap30.core.ui.getColorFromTheme
import app.tooltip.Direction
import app.tooltip.FullTooltipBuilder
import taxi.tap30.core.ui.visibility.gone
import taxi.tap30.core.ui.visibility.visible
import taxi.tap30.passenger.GetSearchResponse
import app.resource.ids.RideRequestRouter
import taxi.tap30.passenger.analytics.log
import taxi.tap30.passenger.domain.entity.AldeZaSource
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.extension.distanceTo
import taxi.tap30.passenger.extension.getDp
import app.home.viewmodel.HintViewModel
import taxi.tap30.passenger.feature.home.R
import app.home.viewmodel.SelectionScreen
import app.home.map.HomeMapState
import taxi.tap30.passenger.feature.home.selectCurrentLocationEvent
import taxi.tap30.passenger.feature.home.selectOriginEvent
import taxi.tap30.passenger.feature.home.selectOriginPinEvent
import app.ride.origin.OriginConfirmScreenArgs
import taxi.tap30.passenger.feature.ride.background.topBackgroundGradient
import app.map.location.camera.MapNearbyViewModel
import app.map.suggestion.SuggestionPriorityController
import app.map.pin.title.TitleFlowBuilder
import app.ride.preview.DestinationBottomSheetViewModel
import taxi.tap30.passenger.feature.ride.preview.pickupPageConfirm
import taxi.tap30.passenger.feature.ride.preview.pickupPageSearchTap
import taxi.tap30.passenger.feature.ride.preview.pickupPageView
import app.carpool.navigation.RideRequestNavDirections
import taxi.tap30.passenger.ride.request.map.container.CarMarkerContainer
import taxi.tap30.passenger.ride.request.map.container.CarpoolMarkerContainer
import taxi.tap30.passenger.ride.request.map.container.FavoriteMarkerMapContainer
import taxi.tap30.passenger.ride.request.map.container.MapNeighborhoodContainer
import taxi.tap30.passenger.ride.request.map.container.MapPinContainer
import taxi.tap30.passenger.ride.request.map.container.NearbyEntranceContainer
import taxi.tap30.passenger.ride.request.map.container.OriginSuggestionMapContainer
import taxi.tap30.passenger.ride.request.map.container.PickupSuggestionMapContainer
import app.map.control.MapController
import app.common.core.map.layer.origin.pin.OriginPinContainer
import app.common.core.ride.request.state.RideRequestViewModel
import app.map.BaseMap
import app.map.CameraRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import taxi.tap30.passenger.domain.entity.Coordinates

/** The origin confirm screen. */
class OriginConfirmScreen : BaseFragment() {

    override var drawerState: LockState = LockState.Locked

    private val locationSource by viewModel<MyLocationComponentViewModel>()

    private val navigationHelper: RideRequestRouter by inject()

    private val navArgs: OriginConfirmScreenArgs by navArgs()

    private val mapState: HomeMapState by sharedViewModel()

    private val hintManager: HintViewModel by viewModel()

    /**
     * Lazy, so the controller is first resolved in onViewCreated when its three settings are read.
     */
    private val suggestionSettings: SuggestionPriorityController by lazy {
        get<SuggestionPriorityController>()
    }

    /**
     * The controller receives the location source, a callback for location updates, and a callback
     * that opens the GPS screen and returns true.
     */
    private val myLocationController: MyLocationController by viewModel {
        parametersOf(
            locationSource,
            { latLng: LatLng, shouldZoom: Boolean ->
                // Automatic location updates must not override a pre-selected origin suggestion
                if (shouldZoom || !usedOriginSuggestion) {
                    // myLocation is recorded only when the move is allowed, so onLocationSelected
                    // compares against the last location actually applied.
                    moveMapTo(latLng, shouldZoom)
                    myLocation = latLng
                }
            },
            {
                findNavController().navigate(RideRequestNavDirections.actionGlobalTurnGpsOn())
                true
            }
        )
    }

    private val titleFlowBuilder: TitleFlowBuilder by inject()
    /**
     * Each container receives the fragment as a parameter and is registered on the fragment
     * lifecycle in onViewCreated.
     */
    private val carpoolMarkers by inject<CarpoolMarkerContainer> { parametersOf(this) }
    private val nearbyEntrances by inject<NearbyEntranceContainer> { parametersOf(this) }
    private val carMarkers by inject<CarMarkerContainer> { parametersOf(this) }
    private val neighborhoods by inject<MapNeighborhoodContainer> { parametersOf(this) }
    private val originSuggestionContainer by inject<OriginSuggestionMapContainer>() {
        parametersOf(this)
    }
    /**
     * The pickup container also receives the first destination from the nav args, or null when
     * params or destinations are missing or empty.
     */
    private val pickupSuggestionContainer by inject<PickupSuggestionMapContainer>() {
        parametersOf(
            this,
            navArgs.params?.destinations?.firstOrNull()?.toLatLng()
        )
    }
    private val favoriteMarkers by inject<FavoriteMarkerMapContainer>() {
        parametersOf(this)
    }
    private val mapPins by inject<MapPinContainer>() {
        parametersOf(this, titleFlowBuilder)
    }

    private val searchViewModel: MapNearbyViewModel by viewModel()

    private val suggestionState: DestinationBottomSheetViewModel by viewModel()

    private val mapController: MapController by inject()
    private val originPinContainer: OriginPinContainer by inject()

    private val rideRequestViewModel: RideRequestViewModel by sharedViewModel()

    /**
     * Cancelled in onDestroyView so the delayed tooltip coroutine does not touch views after they
     * are gone.
     */
    private var hintJob: Job? = null

    override fun getLayoutId(): Int = R.layout.select_origin_screen

    /**
     * Null until the first accepted location update; onLocationSelected then treats the distance
     * as Float.MAX_VALUE.
     */
    private var myLocation: LatLng? = null

    override fun onBackPressed(): Boolean {
        // Back navigation is delegated to the router, with TorvaVex as the forward screen.
        return navigationHelper.backPressed(
            controller = findNavController(),
            forwardScreen = RideRequestRouter.RequestScreen.TorvaVex,
            params = navArgs.params
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The my-location view is released first, then any pending hint is cancelled.
        myLocationController.destroy(selectOriginMyLocation)
        hintJob?.cancel()
    }

    /**
     * Set by a map touch and reset before opening search; refreshAddress shows nothing while it is
     * false.
     */
    private var hasTouchedMap = false
    /**
     * Set when a search result arrives, read once by setupMyLocation and then cleared.
     */
    private var hasSearchResult = false
    override fun onResultProvided(
        request: Any,
        result: Any
    ): Boolean {
        // Only a search response that carries a location moves the camera, without changing zoom;
        // every result is still passed to super, whose value is returned.
        if (result is GetSearchResponse) {
            result.result?.location?.let { selectedLocation ->
                hasSearchResult = true
                mapState.applyOnMap { map ->
                    map.camera.move(CameraUpdateFactory.newLatLng(selectedLocation.toLatLng()))
                }
            }
        }
        return super.onResultProvided(request, result)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the same callback as screenCreated, so a location chosen
        // elsewhere also ends in onLocationSelected.
        navigationHelper.screenResumed(
            controller = findNavController(),
            currentScreen = RideRequestRouter.RequestScreen.Origin,
            params = navArgs.params,
            onResult = ::onLocationSelected
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The enable controllers are set before the containers are added as lifecycle observers,
        // so they are in place when the containers react to lifecycle events.
        nearbyEntrances.setEnableController(suggestionSettings.entranceSuggestion)
        originSuggestionContainer.setEnableDynamicController(suggestionSettings.dynamicSuggestion)
        originSuggestionContainer.setEnableStaticController(suggestionSettings.staticSuggestion)

        lifecycle.addObserver(carMarkers)
        lifecycle.addObserver(neighborhoods)
        lifecycle.addObserver(carpoolMarkers)
        lifecycle.addObserver(nearbyEntrances)
        lifecycle.addObserver(originSuggestionContainer)
        lifecycle.addObserver(pickupSuggestionContainer)
        lifecycle.addObserver(favoriteMarkers)
        lifecycle.addObserver(mapPins)


        // The background is disabled here and passed to the search navigation call as a view.
        selectOriginBackground.isEnabled = false
        navigationHelper.screenCreated(
            controller = findNavController(),
            currentScreen = RideRequestRouter.RequestScreen.Origin,
            params = navArgs.params,
            onResult = ::onLocationSelected
        )
        // setupMyLocation must run while hasSearchResult still holds its value from any earlier
        // search result, because it reads the flag and then clears it.
        setupMyLocation()
        setupSearchBox()
        observeMapTouches()
        setupHints()

        // preSelected == true skips suggestions whose flag is null. The flag is set before the
        // move, so later automatic location updates cannot pull the camera away.
        suggestionState.currentState.originSuggestions.find { it.preSelected == true }?.location?.also {
            usedOriginSuggestion = true
            moveMapTo(it.toLatLng(), false)
        }
        log(pickupPageView)
    }

    private fun setupHints() {
        // The tooltip is shown only when the hint manager allows it and it is not already showing;
        // otherwise the pin is set up at once and the overlay is hidden.
        if (hintManager.canShowDestinationFirstHint(SelectionScreen.SelectOriginScreen) && !(selectOriginTooltipView).isShowing) {
            this.hintJob = lifecycleScope.launch {
                // Waits 300 ms and then stops if the fragment is no longer added.
                delay(300)
                if (!isAdded) {
                    return@launch
                }
                // If the pin has no valid layout yet, a one-shot listener shows the tooltip after
                // the next layout pass and removes itself so it fires only once.
                if (!originPin.isLaidOut || originPin.isLayoutRequested) {
                    originPin.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            originPin.removeOnLayoutChangeListener(this)
                            selectOriginTooltipView.show(
                                originPin,
                                FullTooltipBuilder {
                                    blurColorResourceId = R.color.circle_tooltip_blur
                                    animateTimer = 500
                                    focusMargin = getDp(24)
                                    tutorial {
                                        margin = 40
                                        titleSize = 20f
                                        text = getString(R.string.select_origin_hint_text)
                                        title = getString(R.string.select_origin_hint_title)
                                        textGravity = Gravity.CENTER
                                        titleGravity = Gravity.CENTER
                                        direction = Direction.TOP
                                        // The overlay becomes visible while the tutorial block
                                        // runs, as the builder is configured.
                                        originTooltipViewOverlay.visible()
                                    }
                                    // A tooltip click only marks the hint as seen; the pin is set
                                    // up only from the overlay click.
                                    onClicked = { _, _ ->
                                        hintManager.hintIsSeen(SelectionScreen.SelectOriginScreen, true)
                                    }
                                }
                            )

                            // The overlay click marks the hint seen, hides the tooltip, runs the
                            // pin setup and hides the overlay.
                            originTooltipViewOverlay.setOnClickListener {
                                hintManager.hintIsSeen(SelectionScreen.SelectOriginScreen, true)
                                selectOriginTooltipView.hide()
                                showingTooltipIsDone()
                                originTooltipViewOverlay.gone()
                            }
                        }
                    })
                } else {
                    // Same tooltip and overlay handling as the listener path, run at once because
                    // the pin already has a layout.
                    selectOriginTooltipView.show(
                        originPin,
                        FullTooltipBuilder {
                            blurColorResourceId = R.color.circle_tooltip_blur
                            animateTimer = 500
                            focusMargin = getDp(24)
                            tutorial {
                                margin = 40
                                titleSize = 20f
                                text = getString(R.string.select_origin_hint_text)
                                title = getString(R.string.select_origin_hint_title)
                                textGravity = Gravity.CENTER
                                titleGravity = Gravity.CENTER
                                direction = Direction.TOP
                                originTooltipViewOverlay.visible()
                            }
                            onClicked = { _, _ ->
                                hintManager.hintIsSeen(SelectionScreen.SelectOriginScreen, true)
                            }
                        }
                    )

                    originTooltipViewOverlay.setOnClickListener {
                        hintManager.hintIsSeen(SelectionScreen.SelectOriginScreen, true)
                        selectOriginTooltipView.hide()
                        showingTooltipIsDone()
                        originTooltipViewOverlay.gone()
                    }
                }
            }
        } else {
            showingTooltipIsDone()
            originTooltipViewOverlay.gone()
        }
    }

    /**
     * Stored as a lambda property and called from every hint path, so setupOriginPin runs after
     * the tooltip is dismissed or when no tooltip is shown.
     */
    private var showingTooltipIsDone: () -> Unit = {
        setupOriginPin()
    }

    private fun setupSearchBox() {
        // A box tap opens search without focusing the box and a voice tap opens it with focus;
        // both log the same search-tap event.
        selectOriginSearchBox.setBoxClickListener {
            navigateToSearch(false)
            log(pickupPageSearchTap)
        }

        selectOriginSearchBox.setOnVoiceClickListener {
            log(pickupPageSearchTap)
            navigateToSearch(true)
        }

        // The submit button logs both events and then confirms the current map location.
        selectOriginSubmit.setSafeOnClickListener {
            log(pickupPageConfirm)
            log(selectOriginEvent)
            selectCurrentLocation()
        }
    }

    /**
     * A null preSelected counts as not pre-selected.
     */
    private fun isPreSelected(suggestedLocation: SuggestedLocation): Boolean {
        return suggestedLocation.preSelected ?: false
    }

    /**
     * Returns null for a null list or when nothing matches; e.g. [a(null), b(true)] gives b.
     */
    private fun findPreSelected(suggestions: List<SuggestedLocation>?): SuggestedLocation? {
        return suggestions?.firstOrNull {
            isPreSelected(it)
        }
    }

    /**
     * For [a(null), b(true)] this gives a, since a null flag counts as unselected.
     */
    private fun findFirstUnselected(suggestions: List<SuggestedLocation>?): SuggestedLocation? {
        return suggestions?.firstOrNull {
            !isPreSelected(it)
        }
    }

    private fun setupMyLocation() {
        // The controller receives the negation of hasSearchResult, so the flag changes this call
        // only when a search result has arrived.
        myLocationController.setUp(selectOriginMyLocation, viewLifecycleOwner, !hasSearchResult)
        selectOriginMyLocation.squared()

        // Cleared so that a later setup is not affected by an old search result.
        hasSearchResult = false

        // This back button pops the back stack directly instead of going through the router as
        // onBackPressed does.
        requireView().findViewById<View>(R.id.selectOriginBack).setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Built lazily from the nearby-entrance flow on first access by observeAddress or
     * refreshAddress.
     */
    private val addressLiveData: LiveData<String> by lazy { nearbyEntrances.nearbyFlow().asLiveData() }

    private fun observeMapTouches() {
        // Only a true event sets the flag; false events leave it unchanged, so it stays true until
        // navigateToSearch resets it.
        mapState.mapTouchEvents.observe(viewLifecycleOwner) { hasTouched ->
            if (hasTouched) {
                hasTouchedMap = true
            } else {
                return@observe
            }
        }
        // Each change in the search view model may refresh the shown address.
        searchViewModel.observe(viewLifecycleOwner) {
            refreshAddress()
        }
    }

    private fun navigateToSearch(shouldFocusOnSearchBox: Boolean) {
        // Reset so that, after returning from search, no address is shown until the map is touched
        // again.
        hasTouchedMap = false
        val navController = findNavController()

        // Fully qualified so that the top-level function is called rather than this private method
        // of the same name.
        taxi.tap30.passenger.feature.ride.search.navigateToSearch(
            navController = navController,
            selectOriginBackground = selectOriginBackground,
            selectOriginSearchBox = selectOriginSearchBox.textBoxView(),
            selectOriginSubmit = selectOriginSubmit,
            location = mapState.currentLocation().toLatLng(),
            source = AldeZaSource.Origin,
            params = navArgs.params,
            focusOnBox = shouldFocusOnSearchBox
        )
    }

    private fun observeAddress() {
        // Called from setupOriginPin, so address updates begin only after the hint flow has
        // finished.
        addressLiveData.observe(viewLifecycleOwner) {
            refreshAddress()
        }
    }

    private fun onLocationSelected(location: LatLng) {
        // When myLocation is null the distance becomes Float.MAX_VALUE and nothing is logged; a
        // value below 5.0 from distanceTo logs the current-location event.
        if ((myLocation?.distanceTo(location) ?: Float.MAX_VALUE) < 5.0f)
            log(selectCurrentLocationEvent)

        val zoom = mapState.currentPosition().zoom
        // The router decides where to navigate with the chosen location.
        navigationHelper.locationSelected(
            controller = findNavController(),
            currentScreen = RideRequestRouter.RequestScreen.Origin,
            params = navArgs.params,
            location = location
        )
    }

    /**
     * Set once the map was moved to a pre-selected origin suggestion; later automatic
     * location updates are then ignored.
     */
    private var usedOriginSuggestion = false

    private fun selectCurrentLocation() {
        // Uses the location reported by mapState as the chosen origin.
        onLocationSelected(mapState.currentLocation())
    }

    private fun setupOriginPin() {

        // Pin titles come from four flows: origin suggestions, nearby entrances, pickup
        // suggestions and favorites, in that order.
        requestTopPartBackground.background = topBackgroundGradient(requireContext())
        mapPins.setTitleFlows(originSuggestionContainer.nearbyFlow(), nearbyEntrances.nearbyFlow(), pickupSuggestionContainer.nearbyFlow(), favoriteMarkers.nearbyFlow())
        originPin.setTint(ContextCompat.getColor(requireContext(), R.color.black))
        // The pin follows the title LiveData, map-moved events and map-touch events for the view
        // lifecycle.
        originPin.attachTo(
            viewLifecycleOwner,
            mapPins.titleLiveData(),
            mapState.onMapMoved,
            mapState.mapTouchEvents
        )
        // Tapping the pin confirms the same way the submit button does, but logs the pin event.
        originPin.setSafeOnClickListener {
            log(selectOriginPinEvent)
            selectCurrentLocation()
        }
        observeAddress()
    }

    private fun refreshAddress() {
        // No address is shown until the user has touched the map.
        if (!hasTouchedMap) {
            return
        }
        (addressLiveData.value ?: searchViewModel.currentState.address)?.let {
            showAddress(it)
        }
    }

    private fun showAddress(address: String) {
        selectOriginSearchBox.setAddress(address)
        // Applies the theme's secondary text colour along with the address.
        selectOriginSearchBox.changeSearchBoxTextColor(
            requireContext().getColorFromTheme(R.attr.colorTextSecondary)
        )
    }

    /**
     * With shouldZoom the camera moves to zoom level 17; otherwise it moves to the location and
     * keeps the current zoom.
     */
    private fun moveMapTo(location: LatLng, shouldZoom: Boolean) {
        mapState.applyOnMap { map ->
            if (shouldZoom) map.camera.move(CameraRequest.newLatLngZoom(location, 17f))
            else map.camera.move(CameraUpdateFactory.newLatLng(location))
        }
    }

    /**
     * Moves the camera to the searched coordinates and shows the title of the search result.
     */
    private fun BaseMap.moveToSearchResult(coordinates: Coordinates, response: GetSearchResponse) {
        // Animates rather than jumps to zoom level 17, passing 0f as the third argument.
        camera.animate(CameraRequest.newLatLngZoom(coordinates.toLatLng(), 17f, 0f))
        // The shown address is the search result's title.
        showAddress(response.result!!.title)
    }

    /**
     * Turns a flow of suggestion lists into a flow of positions, emitting one value for each list.
     */
    inner class OriginSourcesFactory {
        fun sources(upstream: Flow<List<SuggestedLocation>>): Flow<LatLng?> {
            return PriorityLocationFlowCollector(upstream)
        }

        /**
         * Collecting it subscribes to upstream through an emitter that maps each list before
         * passing it to the downstream collector.
         */
        private inner class PriorityLocationFlowCollector(
            private val upstream: Flow<List<SuggestedLocation>>
        ) : Flow<LatLng?> {
            override suspend fun collect(collector: FlowCollector<LatLng?>) {
                upstream.collect(PriorityLocationEmitter(collector))
            }

            private inner class PriorityLocationEmitter(
                private val collector: FlowCollector<LatLng?>
            ) : FlowCollector<List<SuggestedLocation>> {
                /**
                 * Emits the first pre-selected suggestion's position; e.g. [x(false), y(true, L)]
                 * emits L. It emits null when none is pre-selected or that suggestion has no
                 * location.
                 */
                override suspend fun emit(value: List<SuggestedLocation>) {
                    val priorityLocation: SuggestedLocation? = findPreSelected(value)
                    val priorityLatLng: LatLng? = priorityLocation
                        ?.location
                        ?.toLatLng()
                    collector.emit(priorityLatLng)
                }
            }
        }
    }

}
