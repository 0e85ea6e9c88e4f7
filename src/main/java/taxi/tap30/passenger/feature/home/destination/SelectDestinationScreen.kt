/*
 * Lets the rider set a ride destination by placing a map pin or by choosing a search result,
 * favorite or carpool result, then hands off to origin selection or to the ride preview. The
 * fragment reads its navigation arguments and gives the home view model the destinations that are
 * not being edited. It draws origin and destination labels and carpool station markers on the
 * shared map. Most choices end in updateOriginAndDestination, which rewrites the destination list
 * and calls navigateToProperState to pop this screen and open the next one. Marker lists, the
 * station tip and the pending search suggestion are kept per view and cleared in onDestroyView.
 */
package taxi.tap30.passenger.feature.home.destination

import android.graphics.Point
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions
import android.view.View
import androidx.lifecycle.Observer
import app.home.viewmodel.DrawableRes
import app.home.viewmodel.HomeViewModel
import app.ui.helpers.getDp
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import app.map.BaseMap
import app.map.CameraRequest.Companion.newLatLng
import app.map.CameraRequest.Companion.newLatLngZoom
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.ModelsKt.isHome
import taxi.tap30.passenger.domain.entity.ModelsKt.isWork
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.common.resource.CancelRideSuccess
import app.resource.ids.Navigator
import app.analytics.EventLoggerKt.log
import app.credit.repository.AppConfigRepository
import app.util.deeplink.DeepLinkHandler
import app.search.nav.SearchNavigator
import app.search.nav.SearchNavigator.getCarpoolBitmap
import app.util.fadeInAndVisible
import app.util.loadIcon
import app.carpool.HamkhatAnalytics
import app.carpool.poi.PoiViewModel
import app.carpool.poi.StationRole
import app.carpool.CarpoolStationAdapter as CarpoolResults
import app.favorite.adapter.FavoriteViewModel2
import app.home.viewmodel.CarpoolMarker
import taxi.tap30.passenger.play.R
import app.home.origin.MarkerPool
import app.home.origin.PassengerNavDirections
import app.navigation.directions.SelectDestinationScreenArgs
import app.core.passenger.ride.request.directions.RideRequestDirections.Companion as SelectDestinationScreenDirections
import home.feedback.HomeSearchFeedbackViewModel
import app.home.map.HomeMapState
import app.home.map.addDestinationsMarker
import app.home.map.addOriginMarker
import app.home.viewmodel.HomeAnalyticsEvents.selectDestinationEvent
import app.home.viewmodel.HomeAnalyticsEvents.selectDestinationPinEvent
import app.home.viewmodel.HomeAnalyticsEvents.selectFavoriteHomePageEvent
import app.home.viewmodel.HomeAnalyticsEvents.tapSearchBoxEvent
import app.home.viewmodel.SearchResultMapperKt.toEntity
import app.home.viewmodel.SmartLocationMapperKt.toSmartLocationNto
import app.search.model.SelectedFromSearch
import app.ui.PersianUtils
import app.ui.StatusBarStyler
import app.ui.lock.LockState
import app.location.currentlocation.LocationDataMapViewModel
import app.carpool.notification.setSafeOnClickListener
import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.map.control.MapController
import taxi.tap30.passenger.domain.entity.toLocation
import com.google.android.material.button.MaterialButton
import app.map.CameraRequest
import app.map.model.CustomView
import app.map.model.Marker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.ui.view.MapPinViewNew as MapPinView
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.GetSearchRequest
import taxi.tap30.passenger.GetSearchResponse
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.domain.entity.AldeZaSource
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.SmartLocationNto
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import taxi.tap30.passenger.feature.carpool.line.CarpoolLineScreen
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.favorite.FavoriteBottomSheetDialog
import taxi.tap30.passenger.ride.request.destination.MapPaddingResetter

/**
 * Runs action with the map as its receiver through applyOnMap, so map calls below never hold a
 * direct map reference.
 */
private fun MapController.onMap(action: BaseMap.() -> Unit) = applyOnMap { it.action() }

/**
 * A handler for a HomeViewModel.State value that does nothing with it.
 */
internal object IgnoreDestinationClick : (HomeViewModel.State) -> Unit {
    override fun invoke(p1: HomeViewModel.State) {
        // ignore
    }
}

/**
 * A handler for a Unit event that does nothing with it.
 */
internal object IgnoreEventClick : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // ignore
    }
}

/**
 * Turns off the Android extensions view cache, so every view lookup in this class goes through
 * findViewById each time.
 */
@ContainerOptions(CacheImplementation.NO_CACHE)
class SelectDestinationScreen : RequestRideScreen(HomeMapState.State.SelectDestination), Navigator {

    /**
     * Navigation arguments. params may be null, and rideSelected, onBackPressed and
     * updateOriginAndDestination use params!! and so need it present.
     */
    val screenArgs: SelectDestinationScreenArgs by navArgs()

    override val layoutId: Int
        get() = R.layout.screen_select_destination

    /**
     * Station markers built for the items in circledItems. updateCircles changes both collections
     * together and onDestroyView clears both, so each drawn circle item has one marker here.
     */
    private val markers = mutableListOf<CarpoolMarker>()
    override var drawerState: LockState = LockState.Locked

    /**
     * Circle items already drawn on the map. Each new circle list is diffed against this set, so
     * only changed items are attached or detached.
     */
    private val circledItems = mutableSetOf<PoiItem.CircledPoiItem>()

    override fun getShowsNoInternetDialog() = true

    internal val favoriteViewModel: FavoriteViewModel2 by viewModel()

    /**
     * Indicates if currently editing a destination or not
     */
    val isEditing: Boolean
        get() = screenArgs.params?.selectedCoordinates != null

    /**
     * Computed once, on first read in onViewCreated. When editing one of several destinations, the
     * ordinal is its position plus one: destinations [A, B, C] with B selected give index 1 and
     * ordinal 2. When adding after existing destinations, it is their count plus one: one existing
     * destination gives ordinal 2.
     */
    val selectButtonTitle: String by lazy {

        if (isEditing) {
            if (screenArgs.params!!.destinations.size > 1) {
                val index = screenArgs.params!!.destinations.indexOfFirst {
                    screenArgs.params!!.selectedCoordinates == it
                }

                val destinationTitle = getString(R.string.edit_destination_button_title,
                    PersianUtils.Companion.getOrdinal(index + 1)
                )

                destinationTitle
            } else {
                getString(R.string.edit_single_destination_button_title)
            }
        } else if (homeViewModel.currentState.hasActiveDestination()) {
            val childIndex = homeViewModel.currentState.destinations.size + 1

            val destinationTitle = getString(R.string.add_destination_button_title,
                PersianUtils.Companion.getOrdinal(childIndex)
            )
            destinationTitle
        } else {
            getString(R.string.select_destination_button_title)
        }

    }

    val appConfigCache: AppConfigRepository by inject()

    val locationHandler: LocationDataMapViewModel by viewModel()

    /**
     * The PoiViewModel is created with relatedPoiId, the destination role and false as its
     * parameters.
     */
    val circleViewModel: PoiViewModel by viewModel { parametersOf(screenArgs.relatedPoiId, StationRole.DESTINATION, false) }

    /**
     * Built lazily on the first marker creation because it needs a context. The flag passed says
     * whether the device runs an SDK above KitKat.
     */
    val carpoolBitmap by lazy {
        getCarpoolBitmap(requireContext(), Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
    }

    /**
     * Source of the marker object created for each new circle item in updateCircles.
     */
    private val markerFactory: MarkerPool = MarkerPool()
    /**
     * Origin and destination labels paired with their map coordinates. updateMarkerPositions moves
     * each label on every map move, and detachAttachments removes the labels and forgets them.
     */
    private var attachments = mutableListOf<Pair<Coordinates, CustomView>>()

    // Search suggestion to report once a destination is set
    private var pendingSearchSuggestion: SelectedFromSearch? = null
    /**
     * Set on the first onResume, so the camera reset there runs once per fragment instance unless
     * a search suggestion is pending.
     */
    private var mapInitialized = false

    internal val homeSearchFeedbackViewModel: HomeSearchFeedbackViewModel by viewModel()

    val deepLinkHandler: DeepLinkHandler by inject()

    /**
     * One shared label that stands in for the selected station marker. It is created near the end
     * of onViewCreated, so code that reads it must run after that point.
     */
    private lateinit var stationTip: CustomView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes to the home view model with an empty callback.
        homeViewModel.subscribe { }

    }

    override fun onResume() {
        // The status bar is styled as translucent and transparent before super.onResume runs.
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .dawn()
        super.onResume()

        // Pads the top by the status bar height, because the translucent status bar otherwise
        // covers the top of the layout.
        setPadding(0, requireContext().resources.getDimensionPixelSize(R.dimen.status_bar_height), 0, 0)

        // Runs on the first resume and again after a search result has set
        // pendingSearchSuggestion. It clears the padding an earlier screen left on the map, moves the
        // camera to the selected location, hides the tip and reattaches any tipped markers.
        if (!mapInitialized || pendingSearchSuggestion != null) {
            mapInitialized = true
            mapState.applyOnMap(MapPaddingResetter)
            mapState.applyOnMap(AnimateToSelectedLocation())
            mapState.onMap {
                hideStationTip(this)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the destination suggestion as shown when the view is destroyed.
        homeViewModel.shownDestinationSuggestion()
        // circledItems is cleared together with markers, so the next view's updateCircles treats
        // every circle as new and attaches a fresh marker for it.
        circledItems.clear()
        mapState.onMap {
            // Station markers and the tip are taken off the map before the list that references
            // the markers is cleared.
            markers.forEach { detach(it.marker) }
            detach(stationTip)
        }
        markers.clear()
        mapState.onMap {
            detachAttachments(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drops the destination being edited: destinations [A, B] with B selected leave [A]. When
        // not editing, selectedCoordinates is null and the whole list is kept.
        val tempDestinations = screenArgs.params?.destinations.orEmpty().filter {
            it != screenArgs.params?.selectedCoordinates
        }
        // Removes labels left from an earlier view before the new ones are added.
        mapState.onMap {
            detachAttachments(this)
        }
        homeViewModel.setDestinations(tempDestinations)


        screenArgs.params?.origin?.let {
            // The origin label is added only when params carries an origin.
            attachments.add(addOriginMarker(requireContext(), it, mapState))
        }

        // Labels are drawn for the full destination list, including the one being edited, and the
        // selected coordinates are passed alongside.
        attachments.addAll(
            addDestinationsMarker(requireContext(), 
                screenArgs.params?.destinations.orEmpty(),
                screenArgs.params?.selectedCoordinates,
                mapState
            )
        )

        // Must come after the additions above. It only registers a map-move observer that
        // repositions whatever attachments holds when each move arrives.
        updateMarkerPositions()


        requireView().findViewById<CardView>(R.id.searchScreenBoxBackground).setSafeOnClickListener {
            navigateToSearch()
            log(tapSearchBoxEvent)
        }
        // The menu button is reused as a back button on this screen. Its click, icon and content
        // description are all replaced.
        requireView().findViewById<ImageView>(R.id.searchScreenMenuButton).setSafeOnClickListener{
            activity?.onBackPressed()
        }
        requireView().findViewById<ImageView>(R.id.searchScreenMenuButton).setImageResource(
            R.drawable.ic_back_primary)
        requireView().findViewById<ImageView>(R.id.searchScreenMenuButton).apply {
            contentDescription = getString(R.string.navigate_back_content_description)
        }
        requireView().findViewById<TextView>(R.id.searchTitleText).text = getString(
            R.string.destination_search_bar_title)
        requireView().findViewById<MaterialButton>(R.id.selectDestinationButton).setSafeOnClickListener {
            onSelectDestinationClicked()
            log(selectDestinationEvent)
        }
        requireView().findViewById<MapPinView>(R.id.destinationPinImageView).apply {
            // The pin follows camera moves and touch events, and stops observing them when the
            // view lifecycle ends.
            attachTo(
                viewLifecycleOwner,
                currentApiType = mapState.onMapMoved,
                isTouchingLive = mapState.mapTouchEvents
            )
        }
        requireView().findViewById<MapPinView>(R.id.destinationPinImageView).setSafeOnClickListener {
            onSelectDestinationClicked()
            log(selectDestinationPinEvent)
        }
        requireView().findViewById<MaterialButton>(R.id.selectDestinationButton).text = selectButtonTitle
        // A null favorite list is treated as empty, which places the add-favorite button in the
        // first slot.
        favoriteViewModel.observe(viewLifecycleOwner) { favoriteStates ->
            bindFavorites(favoriteStates.favoriteLocations.data ?: emptyList())
        }
        requireView().findViewById<TextView>(R.id.searchTitleText).text = getString(
            R.string.destination_search_bar_title)

        // Suggestions are listened for only when the screen was not opened for a specific
        // destination and no destination is active yet.
        if (screenArgs.destinationId == null && !homeViewModel.currentState.hasActiveDestination()) {
            homeViewModel.destinationSuggestionLiveData.observe(viewLifecycleOwner) { data ->
                when (data) {
                    is CancelRideSuccess -> {
                        // Only a CancelRideSuccess value carries a suggestion, and other values
                        // are ignored. After navigating, the suggestion is marked shown.
                        data.output.run {
                            navigateToSuggestion(toSmartLocationNto(this))
                            homeViewModel.shownDestinationSuggestion()
                        }
                    }
                }
            }
        }

        val viewOwner = viewLifecycleOwner
        mapState.onMap {
            // Kept as a local so the observer below can reach the map outside the onMap receiver.
            val map = this
            // Station markers are only shown while the map is zoomed in
            var markersVisible = false
            mapState.onMapMoved.observe(viewOwner) { cameraMove ->
                if (cameraMove != null) {
                    // Each camera move updates, in this order, the place lookup, the circle query,
                    // the tip position, the tip visibility and the marker visibility.
                    locationHandler.mapMoved(mapState.currentLocation())
                    circleViewModel.updateOriginCamera(
                        mapState.currentLocation(),
                        mapState.currentPosition().zoom
                    )
                    updateStationTipPosition(map)
                    // True when any station marker currently has showTip set.
                    val hasTip = markers.map { it.showTip }.count { it } > 0
                    // Evaluated before the zoom check below, so it uses the markersVisible value
                    // set by the previous camera move.
                    stationTip.customView.visibility = if (markersVisible && hasTip) View.VISIBLE else View.GONE
                    // Zoom 14 shows the markers and zoom 13 hides them. Marker visibility is
                    // rewritten only when the zoom crosses 13.6, and only on markers whose
                    // visibility differs.
                    val zoomedIn = map.cameraPosition.zoom > 13.6f
                    if (zoomedIn != markersVisible) {
                        markersVisible = zoomedIn
                        markers.forEach {
                            if (it.marker.visible != markersVisible) {
                                it.marker.visible = markersVisible
                            }
                        }
                    }
                }
            }
        }

        // A loaded place's short address becomes the search box's accessibility description. While
        // loading, a loading message is used instead.
        locationHandler.placeData.observe(viewLifecycleOwner) { data ->
            data.onLoad {
                showPlaceAddress(it)
            }; data.onLoading {
                showLoading()
            }
        }


        // Subscribes with an empty callback.
        circleViewModel.subscribe { }
        // Each new circle list is diffed against the circle items already drawn.
        circleViewModel.circles.observe(viewLifecycleOwner) {
            updateCircles(it)
        }
        // Observed with an empty callback.
        circleViewModel.insideChipRadius.observe(viewLifecycleOwner) { }

        requireView().findViewById<View>(R.id.destinationScreenCarpoolStation).apply {
            findViewById<TextView>(R.id.carpoolStationMoreText).setCompoundDrawablesWithIntrinsicBounds(
                VectorDrawableCompat.create(this@SelectDestinationScreen.resources, R.drawable.ic_left_orange, null),
                null,
                null,
                null
            )
            findViewById<ImageView>(R.id.carpoolStationTypeImage).apply {
                setImageResource(R.drawable.ic_ecoline_enabled)
            }
            // relatedPoi!! holds inside this click because the card is made visible below only
            // when relatedPoi is non-null. The map centre is sent as plain coordinates.
            setOnClickListener {
                log(HamkhatAnalytics.hamkhatSelectDestinationGuide)
                findNavController().navigate(
                    SelectDestinationScreenDirections.actionDestinationToCarpoolGuide(
                        screenArgs.relatedPoi!!.id,
                        with(mapState.currentLocation()) {
                            Coordinates(latitude, longitude)
                        },
                        screenArgs.relatedPoi!!.title,
                        screenArgs.relatedPoi!!.location
                    )
                )
            }
            // The description text is set only when the related POI has a title.
            screenArgs.relatedPoi?.title?.let {
                findViewById<TextView>(R.id.carpoolStationDescriptionText).text = getString(
                    R.string.carpool_destination_format,
                    it
                )
            }
        }
        // The carpool station card shows only for a screen opened with a related POI.
        if (screenArgs.relatedPoi != null) {
            requireView().findViewById<View>(R.id.destinationScreenCarpoolStation).apply {
                visible()
            }
        } else {
            requireView().findViewById<View>(R.id.destinationScreenCarpoolStation).apply {
                gone()
            }
        }


        mapState.onMap {
            camera.move(CameraRequest.scrollBy(2f, 2f))
            // Check for pending deep link and handle it
            val currentDeepLink = deepLinkHandler.currentDeepLink()
            // Handles only a RideLocationsSelected deep link that has an origin and at least one
            // destination.
            if (currentDeepLink != null && currentDeepLink is DeepLinkDefinition.RideLocationsSelected && currentDeepLink.origin != null && currentDeepLink.destinations.isNotEmpty()) {
                // The link is marked handled before navigating on.
                deepLinkHandler.deepLinkHandled(currentDeepLink)
                // Builds params from the link. The third and fourth arguments are null, and the
                // link's waiting time and return flag are kept.
                val params = DestinationScreenParams(
                    currentDeepLink.origin!!.toLocation(),
                    currentDeepLink.destinations.map { it.toLocation() },
                    null,
                    null,
                    currentDeepLink.waitingTime,
                    currentDeepLink.hasReturn
                )
                // The service key is boxed only when the link names one; otherwise null is passed.
                navigateToProperState(params, currentDeepLink.serviceKeySelected?.let { TorvaVexServiceKey.box_impl(it) })
            }
        }


        // Created hidden. PoiItemObserver fills it in and shows it for a selected station.
        stationTip = CustomView(
            MapLocationLabelView(requireContext())
        ).apply {
            customView.visibility = View.GONE
        }

        observeAttachmentClicks()

    }

    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)

        // The select button fades in once the view is initialized.
        requireView().findViewById<MaterialButton>(R.id.selectDestinationButton).fadeInAndVisible()
    }

    fun onSelectDestinationClicked() {
        // The carpool check runs on its own coroutine, so it does not delay the selection.
        logCarpoolEvent()
        launch {
            // The pin's on-screen position is converted to map coordinates, which become the new
            // destination.
            val coordinates = mapState.screenLocationToCoordinates(
                requireView().findViewById<MapPinView>(R.id.destinationPinImageView).pinLocationView
            )
            updateOriginAndDestination(coordinates.toLatLng(), true)
        }
    }

    fun navigateToProperState(params: DestinationScreenParams, torvaVexServiceKey: TorvaVexServiceKey?) {
        // This screen is popped first, so the next screen replaces it on the back stack.
        findNavController().popBackStack()
        val deepLink = deepLinkHandler.currentDeepLink() as? DeepLinkDefinition.RideLocationsSelected
        // A pending RideLocationsSelected deep link supplies the origin when params has none.
        val origin = params.origin ?: deepLink?.origin?.toLocation()
        val destinations = params.destinations

        // The deep link is consumed only when its origin was the one used, that is, when params
        // had no origin.
        if (deepLink != null && params.origin == null) {
            deepLinkHandler.deepLinkHandled(deepLink)
        }

        // With no origin, the flow goes to origin selection and carries the destinations. With an
        // origin, the destinations are stored and the ride preview opens. For example, null params
        // origin and no deep link lead to origin selection.
        when (origin) {
            null -> {
                val originParams = OriginScreenParams(
                    params.selectedCoordinates,
                    destinations,
                    params.waitingTime,
                    params.hasReturn
                )
                findNavController().navigate(
                    PassengerNavDirections.actionGlobalOriginSelectionView(false, false, originParams)
                )
            }
            else -> {
                homeViewModel.setDestinations(destinations)
                val previewData = TorvaVexRequestData(
                    origin,
                    destinations,
                    torvaVexServiceKey,
                    params.waitingTime,
                    params.hasReturn
                )
                val direction = PassengerNavDirections.actionToTorvaVexView(previewData)
                findNavController().navigate(direction)
            }
        }

    }

    fun observeAttachmentClicks() {
        // Logs only when the clicked marker is one of the station markers. Labels and other
        // attachments are ignored.
        mapState.onAttachmentClicked.observe(viewLifecycleOwner) {
            if (it is Marker) {
                val item = markers.find { marker -> marker.marker == it }
                if (item != null) {
                    log(HamkhatAnalytics.hamkhat_click_destination)
                }
            }
        }
    }

    fun navigateToSearch() {
        // Passes the search box, title and select button views, the map centre as a location, the
        // destination source and the current params.
        SearchNavigator.navigateToSearch(
            findNavController(),
            requireView().findViewById(R.id.searchScreenBoxBackground),
            requireView().findViewById(R.id.searchTitleText),
            requireView().findViewById(R.id.selectDestinationButton),
            mapState.currentLocation().toLocation(),
            AldeZaSource.Destination,
            params(),
            false
        )
    }

    /**
     * Returns null when the screen has no params. Otherwise it copies the fields across, with null
     * as the fifth argument.
     */
    fun params() = screenArgs.params?.run { RequestRideNavigationParams(origin, destinations, selectedCoordinates, cameraCenter, null, waitingTime, hasReturn) }

    fun modifyViewsByBottomSheetTop(top: Int) {
        val pin = requireView().findViewById<View>(R.id.destinationPinImageView)
        // Moves the pin by half the gap between the sheet top and the view bottom. With view
        // height 1000 and top 600 the offset is -200, so the pin moves up 200 px.
        pin.translationY = (top - requireView().height) / 2f
    }

    /**
     * Replaces all destinations with the one given. Needs params present.
     */
    fun rideSelected(origin: Coordinates, destination: Coordinates) =
        navigateToProperState(screenArgs.params!!.copy(origin = origin, destinations = listOf(destination)), null)

    fun navigateToFavorite() = findNavController().navigate(SelectDestinationScreenDirections.actionFavoriteDialog())

    /**
     * A given location is used directly. With null, the pin's current position is used.
     */
    fun submitDestinationPressed(latLng: LatLng?) = latLng?.let { updateOriginAndDestination(it, false) } ?: onSelectDestinationClicked()

    fun navigateToSuggestion(selectedSuggestion: SmartLocationNto) {
        // Returns when the fragment is no longer added, because navigation needs it attached.
        if (!isAdded) return

        val currentOrigin = screenArgs.params?.origin
        // Without a known origin, the suggestion is dropped without navigating.
        if (currentOrigin != null) {
            val direction = SelectDestinationScreenDirections.actionDestinationSelectionViewToDestinationSuggestionView(
                selectedSuggestion,
                currentOrigin
            )
            findNavController().navigate(direction)
        }
    }

    fun logCarpoolEvent() {
        fragmentScope.launch {
            // Logs only when getNearCircle finds a circle for the pin's current coordinates.
            val nearCircle = circleViewModel.getNearCircle(mapState.screenLocationToCoordinates(requireView().findViewById<MapPinView>(R.id.destinationPinImageView).pinLocationView).toLatLng())
            if (nearCircle != null) {
                log(HamkhatAnalytics.hamkhatSelectDestinationHome)
            }
        }
    }

    fun updateStationTipPosition(map: BaseMap) {
        // Moves the single shared tip to each tipped marker's screen point in turn, so if several
        // markers are tipped the last one sets the position.
        markers.filter { it.showTip }.forEach {
            (stationTip.customView as MapLocationLabelView).updatePosition(map.projectionHandler!!.toScreenLocation(it.item.location.toLatLng())!!)
        }
    }

    fun hideStationTip(map: BaseMap) {
        // Re-attaches every tipped marker, which PoiItemObserver detached while the tip replaced
        // it, and clears the tip flags.
        stationTip.customView.visibility = View.GONE
        markers.filter { it.showTip }.forEach {
            map.attach(it.marker)
            it.showTip = false
        }
    }

    fun showPlaceAddress(it: Place) {
        requireView().findViewById<CardView>(R.id.searchScreenBoxBackground).contentDescription = it.shortAddress
    }

    fun showLoading() {
        requireView().findViewById<CardView>(R.id.searchScreenBoxBackground).contentDescription =  getString(R.string.loading_message)
    }


    fun updateCircles(circles: List<PoiItem.CircledPoiItem>) {

        mapState.onMap {
            // Uses set difference: drawn {A, B} and new {B, C} remove A and add C, and B's marker
            // stays as it is.
            val toRemove = circledItems - circles
            val toAdd = circles - circledItems
            // Remove outdated
            circledItems.removeAll(toRemove)
            // Each removed item loses its marker from both the map and the markers list.
            toRemove.forEach { poiItem ->
                markers.find { it.item == poiItem }?.let { marker ->
                    detach(marker.marker)
                    markers.remove(marker)
                }
            }
            // Add new
            circledItems.addAll(toAdd)
            // Each added item gets a pooled marker at its location and is attached at once,
            // whatever the current zoom.
            toAdd.forEach { poiItem ->
                val marker = CarpoolMarker(
                    markerFactory.getAMarker(
                        carpoolBitmap,
                        poiItem.location.toLatLng()
                    ),
                    poiItem
                )
                markers.add(marker)
                attach(marker.marker)
                circledItems.add(poiItem)
            }
        }
    }

    /**
     * Sets lng as the destination and navigates on, through updateOriginAndDestination run inside
     * onMap. The camera itself is not moved here.
     */
    fun moveCameraTo(lng: LatLng) {
        mapState.onMap {
            updateOriginAndDestination(lng, false)
        }
    }

    fun detachAttachments(map: BaseMap) {
        attachments.forEach { pair ->
            map.detach(pair.second)
        }
        // Cleared after detaching, so a second call finds nothing left to remove.
        attachments.clear()
    }

    fun updateMarkerPositions() {
        // On every map move, each attachment's coordinates are projected to a screen point and its
        // label is moved there.
        mapState.onMapMoved.observe(viewLifecycleOwner) {
            mapState.onMap {
                for ((coordinates, attachment) in attachments) {
                    val point = projectionHandler!!.toScreenLocation(coordinates.toLatLng())!!
                    (attachment.customView as MapLocationLabelView).updatePosition(point)
                }
            }
        }
    }

    fun bindAddFavoriteButton(button: MaterialButton) {
        // Turns the button into an add-favorite shortcut that opens the favorite dialog.
        button.fadeInAndVisible()
        button.text = getString(R.string.select_destination_favorite)
        button.setSafeOnClickListener {
            findNavController().navigate(SelectDestinationScreenDirections.actionFavoriteDialog())
        }
        button.icon = button.context.getDrawableCompat(R.drawable.ic_add_fav)
        // The marquee scrolls only while the text is single-line and the button is selected.
        button.setSingleLine()
        button.maxLines = 1
        button.isSelected = true
        button.ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    fun bindFavoriteButton(button: MaterialButton, smartLocation: SmartLocation) {
        button.fadeInAndVisible()
        button.text = smartLocation.title
        button.setSafeOnClickListener {
            // Clicking a favorite makes its location the destination and leaves this screen.
            moveCameraTo(smartLocation.place.location.toLatLng())
            log(selectFavoriteHomePageEvent)
        }
        button.loadIcon(smartLocation.icon.url)
        button.ellipsize = TextUtils.TruncateAt.MARQUEE
        button.setSingleLine(true)
        button.isSelected = true
    }

    fun bindFavorites(list: List<SmartLocation>) {
        // Sorted by title, so the two favorites shown are the first two alphabetically: titles
        // Work, Gym and Home show Gym and Home.
        val sortedLocations = list.sortedBy { it.title }

        // show first item
        val first = sortedLocations.firstOrNull()
        if (first != null) {
            bindFavoriteButton(requireView().findViewById(R.id.selectDestinationFirstFavoriteButton), first)
        } else {
            requireView().findViewById<MaterialButton>(R.id.selectDestinationFirstFavoriteButton).visibility = View.INVISIBLE
        }

        // show second item
        val second = sortedLocations.getOrNull(1)
        if (second != null) {
            bindFavoriteButton(requireView().findViewById(R.id.selectDestinationSecondFavoriteButton), second)
        } else {
            requireView().findViewById<MaterialButton>(R.id.selectDestinationSecondFavoriteButton).visibility = View.INVISIBLE
        }

        // The add button takes the slot after the last favorite shown: the first slot for none,
        // the second for one, the third for two or more. With none, the first button is set
        // INVISIBLE above and then shown again by bindAddFavoriteButton's fadeInAndVisible.
        when (sortedLocations.size) {
            0 -> {
                // show "Add location" button
                bindAddFavoriteButton(requireView().findViewById(R.id.selectDestinationFirstFavoriteButton))
                // hide rest of them
                requireView().findViewById<MaterialButton>(R.id.selectDestinationSecondFavoriteButton).visibility = View.INVISIBLE
                requireView().findViewById<MaterialButton>(R.id.selectDestinationThirdFavoriteButton).visibility = View.INVISIBLE
            }
            1 -> {
                // show "Add location" button
                bindAddFavoriteButton(requireView().findViewById(R.id.selectDestinationSecondFavoriteButton))
                // hide last one
                requireView().findViewById<MaterialButton>(R.id.selectDestinationThirdFavoriteButton).visibility = View.INVISIBLE
            }
            else -> {
                // show "Add location" button
                bindAddFavoriteButton(requireView().findViewById(R.id.selectDestinationThirdFavoriteButton))
            }
        }

    }


    override fun navigate(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    override fun onResultProvided(request: Any, result: Any): Boolean {
        // Each branch matches one request and result type pair. Returning true marks the result as
        // handled, and unmatched pairs go to super.
        return when {
            request is GetSearchRequest && result is GetSearchResponse -> {
                // Sets the search result on the home view model, or clears it when the response
                // has none.
                homeViewModel.setSearchResult(result.result?.let { toEntity(it) })
                // The suggestion is stored before moveCameraTo, so updateOriginAndDestination can
                // report it. A response without a result goes to super.
                result.result?.let { searchResult ->
                    pendingSearchSuggestion = SelectedFromSearch(
                        searchResult.id,
                        searchResult.location
                    )
                    // The picked place becomes the destination, as a picked favorite does; the
                    // selection is reported then.
                    moveCameraTo(searchResult.location.toLatLng())
                    true
                } ?: super.onResultProvided(request, result)
            }

            // A chosen favorite's location becomes the destination.
            request is FavoriteBottomSheetDialog.SelectionResults.Cancelled && result is FavoriteBottomSheetDialog.SelectionResults.FavoriteSelectionResult -> {
                moveCameraTo(result.latLng.location)
                true
            }

            request is CarpoolResults.Empty && result is CarpoolResults.CarpoolGuideResultData -> {
                // The carpool service key comes from the cached app config and is null when no
                // config is cached.
                updateOriginAndDestination(
                    result.destination,
                    false,
                    appConfigCache.getCachedAppConfig()?.carpoolConfig?.torvaVexKey
                )
                true
            }
            request is CarpoolResults.Empty && result is CarpoolResults.CarpoolSearchResult -> {
                updateOriginAndDestination(
                    result.destination,
                    false,
                    appConfigCache.getCachedAppConfig()?.carpoolConfig?.torvaVexKey
                )
                true
            }

            request is CarpoolLineScreen.ResultKey && result is CarpoolLineScreen.CarpoolLineData -> {
                // result.destinations must not be empty, because first() throws on an empty list.
                updateOriginAndDestination(
                    result.destinations.first().toLatLng(),
                    false,
                    appConfigCache.getCachedAppConfig()?.carpoolConfig?.torvaVexKey
                )
                // When the screen has no params, new params are built with zero waiting time and
                // no return trip.
                val params = screenArgs.params?.copy(destinations = result.destinations) ?: DestinationScreenParams(
                    result.origin,
                    result.destinations,
                    waitingTime = 0,
                    hasReturn = false
                )

                // Navigate to proper state handles the TorvaVex nav if origin exists
                val serviceKey = appConfigCache.getCachedAppConfig()?.carpoolConfig?.torvaVexKey
                navigateToProperState(params, serviceKey)
                true
            }

            else -> super.onResultProvided(request, result)
        }
    }

    override fun onBackPressed(): Boolean {
        homeViewModel.setSearchResult(null)
        // When editing, the current origin and destinations are kept. Otherwise both are emptied,
        // so navigateToProperState goes to origin selection unless a deep link supplies an origin.
        val destinations = if (isEditing) screenArgs.params!!.destinations else emptyList()
        val origin = if (isEditing) screenArgs.params!!.origin else null
        // The previous origin is passed as the third positional argument of copy. Needs params
        // present.
        navigateToProperState(screenArgs.params!!.copy(origin, destinations, screenArgs.params!!.origin), null)
        return true
    }

    fun updateOriginAndDestination(
        lng: LatLng,
        fromPin: Boolean,
        torvaVexServiceKey: TorvaVexServiceKey? = null
    ) {
        val screenArg: DestinationScreenParams? = screenArgs.params
        // Replaces the edited destination or appends a new one. [A, B] with B selected and new
        // point X give [A, X]; [A] with nothing selected gives [A, X].
        val destinations = screenArg?.destinations.orEmpty().toMutableList()
        val index = destinations.indexOfFirst { it == screenArg?.selectedCoordinates }
        if (index >= 0 && destinations.set(index, lng.toLocation()) != null) {
        } else {
            destinations.add(lng.toLocation())
        }
        // Any pending search suggestion is reported to the feedback view model once and then
        // cleared, before navigating.
        homeViewModel.setDestinations(destinations)

        pendingSearchSuggestion?.let { suggestion ->
            pendingSearchSuggestion = null
            homeSearchFeedbackViewModel.suggestionSelected(suggestion)
        }

        // Requires screen params. The service key is passed through to the ride preview.
        navigateToProperState(
            screenArg!!.copy(destinations = destinations),
            torvaVexServiceKey
        )
    }


    // Orders locations as home first, then work, then everything else
    class LocationOrderComparator<T> : Comparator<T> {
        /**
         * Casts both values to SmartLocation, so other element types throw ClassCastException.
         * Home ranks 0, work 1 and all others 2, and equal ranks compare as 0.
         */
        override fun compare(p0: T, p1: T): Int {
            p0 as SmartLocation
            val firstOrder = when {
                isHome(p0) -> 0
                isWork(p0) -> 1
                else -> 2
            }
            p1 as SmartLocation
            val secondOrder = when {
                isHome(p1) -> 0
                isWork(p1) -> 1
                else -> 2
            }
            return compareValues(firstOrder, secondOrder)
        }
    }

    inner class PoiItemObserver<T> : Observer<T> {
        override fun onChanged(p0: T) {
            // A non-null item swaps that station's marker for the tip label. A null item only
            // hides the tip.
            p0 as PoiItem.CircledPoiItem?
            if (p0 != null) {
                mapState.onMap {
                    hideStationTip(this)
                    // If no marker matches the item, the tip stays hidden after hideStationTip.
                    val carpoolMarker = markers.find { it.item == p0 }
                    if (carpoolMarker != null) {
                        carpoolMarker.showTip = true
                        // The marker is detached so the tip label can stand in its place.
                        detach(carpoolMarker.marker)
                        (stationTip.customView as MapLocationLabelView)
                            .setLabel(
                                carpoolMarker.item.additionalInfo.title,
                                DrawableRes.ic_ecoline_mini,
                                false,
                                true,
                                null,
                                null,
                                null,
                                6.getDp(),
                                false,
                                false
                            )
                        stationTip.customView.visibility = View.VISIBLE
                        // The shared tip is detached and then attached again, after its label and
                        // visibility are set.
                        detach(stationTip)
                        attach(stationTip)
                        // Places the tip over the newly tipped marker's screen position.
                        updateStationTipPosition(this)
                    }
                }
            }
            // Only a null item continues past this point.
            if (p0 != null) return
            mapState.onMap {
                hideStationTip(this)
            }
        }
    }

    /**
     * Animates to latLng at zoom 17 over 400 ms and hands this object to SmartLocationCallback.
     * screen exposes the enclosing fragment.
     */
    inner class MoveCameraToLatLng(val latLng: LatLng) : (BaseMap) -> Unit {
        val screen get() = this@SelectDestinationScreen
        override fun invoke(p1: BaseMap) {
            p1.camera.animate(
                newLatLngZoom(this.latLng, 17f),
                400,
                SmartLocationCallback(this)
            )
        }
    }

    inner class AnimateToSelectedLocation : (BaseMap) -> Unit {

        override fun invoke(p1: BaseMap) {
            // A pending search suggestion takes priority: the camera goes there at zoom 15, and
            // the suggestion is cleared.
            val pendingSuggestion = pendingSearchSuggestion
            if (pendingSuggestion != null) {
                p1.camera.animate(
                    newLatLngZoom(
                        pendingSuggestion.selectedLocation.toLatLng(),
                        15f,
                        0f
                    )
                )
                this@SelectDestinationScreen.pendingSearchSuggestion = null

            } else {
                fragmentScope.launch {
                    // Otherwise the params' camera centre is the target.
                    val coordinates = screenArgs.params?.cameraCenter?.toLatLng()
                    val shouldCameraCenterAnimate =
                        screenArgs.params?.shouldCameraCenterAnimate == true
                    // With no params, or no camera centre in them, the camera does not move.
                    coordinates ?: return@launch
                    val screenPoint = mapState.coordinatesToScreen(coordinates)
                    // With the flag set, the target is 40 dp above the centre's screen point. A
                    // centre at (540, 960) with 40 dp equal to 80 px gives (540, 880).
                    val point = if (shouldCameraCenterAnimate) Point(screenPoint.x, (screenPoint.y - 40.getDp())) else screenPoint
                    val screenLocationToCoordinates =
                        mapState.screenLocationToCoordinates(point)
                    mapState.onMap {
                        // Without the flag, the camera goes to zoom 17 over 1000/2 = 500 ms. With
                        // it, the camera goes to zoom 15, also over 500 ms.
                        if (!shouldCameraCenterAnimate) {
                            camera.animate(
                                newLatLngZoom(
                                    screenLocationToCoordinates.toLatLng(),
                                    17f,
                                    0f
                                ),
                                1000.div(2)
                            )
                        } else {
                            camera.animate(
                                newLatLngZoom(
                                    screenLocationToCoordinates.toLatLng(),
                                    15f
                                ),
                                500
                            )
                        }
                    }
                }
            }
        }
    }
}
