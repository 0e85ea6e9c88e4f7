/*
 * Lets the user pick a ride origin on a shared map, and keeps the map's car, point-of-interest and
 * carpool-circle markers in step with the view models that feed them. onViewCreated wires every
 * LiveData observer and click listener, sets up the my-location controller and creates the station
 * tip view. Each camera move flows from the map's onMapMoved into several view models and back
 * into marker visibility, which depends on zoom and on the POI visibility state. The marker
 * collections are shared by those observers and are all detached and cleared in onDestroyView.
 * Every way of choosing an origin ends in homeViewModel and originNavigationHandler, and results
 * from other screens arrive through onResultProvided.
 */
package taxi.tap30.passenger.feature.home.origin

import app.ui.helpers.dp
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resource.ids.ControllerRouter
import app.resource.ids.Navigator
import app.analytics.EventLoggerKt.log
import app.search.nav.SearchNavigator.getCarpoolBitmap
import app.common.base.MapDimensions
import app.common.base.syncDeviceTimeWithServer
import app.credit.repository.AppConfigRepository
import app.util.deeplink.DeepLinkHandler
import app.util.deeplink.HelpAction
import app.carpool.HamkhatAnalytics
import app.carpool.poi.CarpoolStationViewModel
import app.carpool.CarpoolStationAdapter
import app.carpool.poi.PoiCompat
import app.carpool.poi.PoiViewModel
import app.home.viewmodel.CarMapLocation as CarLocation
import app.home.viewmodel.CarpoolMarker
import taxi.tap30.passenger.play.R
import app.home.map.HomeMapState
import app.home.map.VectorBitmapKt.createBitmapFromVector
import app.home.origin.MarkerPool
import app.home.origin.PassengerNavDirections
import app.home.origin.TorvaVexNavigator
import app.home.origin.SelectOriginScreenArgs
import app.home.origin.map.OriginSuggestionMapController
import app.feature.home.search.navigateToSearch
import app.home.viewmodel.HomeAnalyticsEvents.selectCurrentLocationEvent
import app.home.viewmodel.HomeAnalyticsEvents.selectOriginEvent
import app.home.viewmodel.HomeAnalyticsEvents.selectOriginPinEvent
import app.home.viewmodel.HomeAnalyticsEvents.tapSearchBoxEvent
import app.home.viewmodel.SearchResultMapperKt.toEntity
import taxi.tap30.passenger.play.R as SafetyR
import app.feature.safety.SafetyEvents as SafetyAnalytics
import app.feature.safety.SafetyStatusViewModel as SafetyViewModel
import app.menu.NotificationViewModel as MenuViewModel
import app.loyalty.model.ActivityDestinationNavigator as DeepLinkNavigator
import app.ui.StatusBarStyler
import android.widget.Toast as AppToast
import app.util.makeCompatible
import app.util.setVisible
import app.util.slideUpAndVisible
import app.util.toLocalTime
import app.util.toLocaleDigits
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalrerex.cartographer.LatLng
import app.ui.lock.LockState
import app.location.currentlocation.LocationDataMapViewModel
import app.map.mylocation.MyLocationController
import app.map.mylocation.MyLocationComponentViewModel
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import kotlinx.android.synthetic.main.screen_select_origin.*
import kotlinx.coroutines.launch
import app.map.Anchor
import app.map.BaseMap
import app.map.CameraRequest
import app.map.CancelFinishListener
import app.map.model.CustomView
import app.map.model.Marker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.api.Hint
import taxi.tap30.core.ui.view.MapPinView
import taxi.tap30.passenger.FavoriteResultNto
import taxi.tap30.passenger.FavoriteSelectionRequest
import taxi.tap30.passenger.GetSearchRequest
import taxi.tap30.passenger.GetSearchResponse
import taxi.tap30.passenger.datastore.Prebook
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.PoiCategory
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.PoiItemV22
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import taxi.tap30.passenger.feature.carpool.line.CarpoolLineScreen
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.favorite.FavoriteBottomSheetDialog
import taxi.tap30.passenger.feature.home.favoritesuggestion.FavoriteSuggestionContainer
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import taxi.tap30.passenger.ride.request.destination.HomeBannerContainer

/**
 * Runs in the SelectOrigin map state and implements Navigator so that other code can push
 * NavDirections into this fragment's NavController.
 */
class SelectOriginScreen : RequestRideScreen(HomeMapState.State.SelectOrigin), Navigator {
    override fun getShowsNoInternetDialog(): Boolean = true
    /**
     * The navigation drawer stays unlocked while this screen is shown.
     */
    override var drawerState: LockState = LockState.Unlocked
    /**
     * The args are read through .value only when they are needed: on back press, on origin
     * selection and when the suggestion controller is created.
     */
    internal val originArgsDelegate = navArgs<SelectOriginScreenArgs>()
    private val menuViewModel: MenuViewModel by viewModel()
    private val mapLocationViewModel: LocationDataMapViewModel by viewModel()
    private val appRouter: ControllerRouter by inject()
    private val deepLinkNavigator: DeepLinkNavigator by inject()
    private val deepLinkStore: DeepLinkHandler by inject()
    internal val poiViewModel: PoiViewModel by viewModel(parameters = DefaultParametersProvider)
    private val carpoolStationViewModel: CarpoolStationViewModel by viewModel()
    /**
     * Built on first access, so it needs an attached context and a ready map state. Both
     * suggestion icons are vector drawables rendered to bitmaps and scaled to 24dp squares.
     * onDestroyView calls hide and clear on it, which builds it there if nothing has used it yet.
     */
    internal val originSuggestion by lazy {
        OriginSuggestionMapController(
            getString(R.string.origin_suggestion_your_location_hint),
            getString(R.string.origin_suggestion_others_hint),
            createBitmapFromVector(requireContext(), R.drawable.ic_origin_suggestion_mine).scale(24.dp, 24.dp),
            createBitmapFromVector(requireContext(), R.drawable.ic_origin_suggestion_others).scale(24.dp, 24.dp),
            getMapState(),
            homeViewModel
        )
    }
    private val appConfigStore: AppConfigRepository by inject()
    private val safetyViewModel: SafetyViewModel by viewModel()
    /**
     * Injected with this fragment as a parameter and registered as a lifecycle observer in
     * onViewCreated.
     */
    private val favoriteSuggestionContainer: FavoriteSuggestionContainer by inject { parametersOf(this) }
    private val homeBannerContainer: HomeBannerContainer by inject { parametersOf(this) }
    /**
     * True on API level 20 and above, because the check is SDK_INT > 19. The flag is passed to
     * getCarpoolBitmap.
     */
    private val isAboveKitKat = Build.VERSION.SDK_INT > 19
    /**
     * Built once and reused as the icon for every carpool circle marker taken from markerPool.
     */
    private val carpoolBitmap by lazy {
        getCarpoolBitmap(requireContext(), isAboveKitKat)
    }
    /**
     * Assigned in onCreate, before any view exists, because onBackPressed and the origin-selection
     * paths depend on it.
     */
    private lateinit var originNavigationHandler: TorvaVexNavigator
    /**
     * Created hidden in onViewCreated. onDestroyView detaches it, so it has to exist by the time
     * the view is torn down.
     */
    private lateinit var stationTip: CustomView
    private var myLocationController: MyLocationController? = null
    /**
     * Set by search and favorite results while the screen is in the background. refreshMyLocation
     * applies it as a zoom-17 camera move and then clears it.
     */
    internal var pendingSearchLocation: LatLng? = null
    /**
     * Set when a location arrives without animation. refreshMyLocation applies it and clears it.
     */
    internal var pendingMyLocation: LatLng? = null
    internal var searchResultPending = false
    private var myLocationRequested = false
    /**
     * Supplies and takes back the markers used for carpool circles, so that circle updates reuse
     * markers.
     */
    private val markerPool = MarkerPool()
    /**
     * Caches one icon bitmap per POI category, filled by Glide callbacks. Until a category has a
     * bitmap, its POIs get no marker.
     */
    internal var poiBitmapItems: MutableMap<PoiCategory, Bitmap> = mutableMapOf()
    private val carMarkers = mutableListOf<Marker>()
    /**
     * Holds the last car list received, so that refreshCarMarkers can rebuild the markers when the
     * car icon changes.
     */
    private val carLocations = mutableListOf<CarLocation>()
    /**
     * Holds only the POIs that currently have an attached marker. This can be fewer than the
     * latest list when some icons are still loading.
     */
    private val visiblePois = mutableSetOf<PoiItemV22>()
    private val poiMarkers = mutableMapOf<PoiItemV22, Marker>()
    /**
     * Pairs each carpool circle item with its marker and its showTip flag.
     */
    private val circledItems = mutableListOf<CarpoolMarker>()
    /**
     * Set to false just before an animated move to the user's location, and back to true when that
     * animation finishes or is cancelled. It is handed to originSuggestion.create.
     */
    internal val visibleFlag = MutableLiveData(true)
    internal val animateToLocationCallback = object : CancelFinishListener {
        override fun onFinish() {
            visibleFlag.value = true
        }

        override fun onCancel() {
            visibleFlag.value = true
        }
    }

    override val layoutId: Int
        get() = R.layout.screen_select_origin

    /**
     * Returns null until loadPoiIcons has stored a bitmap for this category.
     */
    private fun getPoiBitmap(type: PoiCategory): Bitmap? = poiBitmapItems[type]

    /**
     * Only logs an analytics event, and only when a nearby circle was found.
     */
    private fun openMenuForCircle(circle: PoiItem.CircledPoiItem?) {
        if (circle != null) {
            log(HamkhatAnalytics.hamkhatSelectOriginHome)
        }
    }

    /**
     * Hands the search bar views, the current camera center as the location and the origin hint
     * text to navigateToSearch.
     */
    private fun openSearch() {
        navigateToSearch(
            findNavController(),
            searchScreenMenuButton,
            searchBarSearchIcon,
            searchTitleText,
            searchScreenBoxBackground,
            getMapState().currentLocation().toLocation(),
            getString(R.string.search_origin_hint),
            null
        )
    }

    override fun navigate(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    /**
     * A null answer from the handler means it did not handle the back press, so the default
     * handling runs.
     */
    override fun onBackPressed(): Boolean {
        return originNavigationHandler.newOnBackPressed(originArgsDelegate.value)
            ?: super.onBackPressed()
    }

    /**
     * Acts on a Destination deep link at once. The other deep link kinds are ignored here, and
     * RideLocationsSelected is handled later in onViewCreated and handleDeepLink. The navigator is
     * created after that, using the NavController reachable once the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkStore.currentDeepLink()?.let { deepLink ->
            when (deepLink) {
                is DeepLinkDefinition.Destination -> {
                    deepLinkNavigator.navigate(requireActivity(), deepLink.deepLinkDestination.destination)
                }
                is DeepLinkDefinition.RideLocationsSelected,
                is DeepLinkDefinition.RideChat,
                DeepLinkDefinition.Home,
                is DeepLinkDefinition.CarpoolTicketTransactionInfo -> Unit
            }
        }
        originNavigationHandler = TorvaVexNavigator(findNavController(), deepLinkStore)
    }

    /**
     * Clears the icon cache, so icons load again for the next view. Destroys the location
     * controller's view, hides and clears the suggestions, then detaches every marker and the
     * station tip before emptying the collections that tracked them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        poiBitmapItems.clear()
        myLocationController?.destroy(myLocationComponentView)
        originSuggestion.hide()
        originSuggestion.clear()
        getMapState().applyOnMap { map -> map.run {
            carMarkers.forEach { detach(it) }
            carMarkers.clear()
            // Iterates over a copy of the map's values.
            poiMarkers.toMap().values.forEach { detach(it) }
            circledItems.forEach { detach(it.marker) }
            detach(stationTip)
            poiMarkers.clear()
            visiblePois.clear()
            circledItems.clear()
        } }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the fine-location permission is requested, so the first grant result is that
        // permission. The location is fetched only when it was granted for this request code.
        if (requestCode == ACCESS_LOCATION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            myLocationController?.getLocation()
        }
    }

    /**
     * Returns true when a result is handled here, and otherwise defers to the base class. A search
     * result whose location is null still sets a null search result on homeViewModel, then falls
     * through to super because that branch does not return.
     */
    override fun onResultProvided(request: Any, result: Any): Boolean {
        when {
            // A cancelled favorite request paired with a favorite selection result is consumed and
            // nothing else is done.
            request is FavoriteBottomSheetDialog.SelectionResults.Cancelled &&
                result is FavoriteBottomSheetDialog.SelectionResults.FavoriteSelectionResult -> {
                return true
            }
            request is GetSearchRequest && result is GetSearchResponse -> {
                val searchResult1 = result.result
                Log.d("searchResult", searchResult1?.location.toString())
                homeViewModel.setSearchResult(searchResult1?.let { toEntity(it) })
                if (searchResult1 != null) {
                    pendingSearchLocation = searchResult1.location.toLatLng()
                    myLocationRequested = false
                    return true
                }
            }
            // A favorite both stores the pending camera target and selects the origin at once with
            // forceMove = true.
            request is FavoriteSelectionRequest && result is FavoriteResultNto -> {
                pendingSearchLocation = result.location.toLatLng()
                myLocationRequested = false
                originSelected(result.location.toLatLng(), forceMove = true)
                return true
            }
            // Sets a single destination from the carpool guide, then hands origin and destination
            // to the navigation handler. It needs a cached app config with a non-null carpool
            // torvaVexKey, and otherwise throws.
            request is CarpoolStationAdapter.Empty && result is CarpoolStationAdapter.CarpoolGuideResultData -> {
                homeViewModel.setOriginDestinationData(
                    result.origin,
                    listOf(result.destination)
                )
                homeViewModel.setSelectedTorvaVexKey(appConfigStore.getCachedAppConfig()!!.carpoolConfig.torvaVexKey!!)
                originNavigationHandler.originDestinationSelected(
                    result.origin,
                    listOf(result.destination),
                    appConfigStore.getCachedAppConfig()!!.carpoolConfig.torvaVexKey,
                    0,
                    false,
                    homeViewModel.currentState
                )
                return true
            }
            // Clears the current origin and destinations first, then sets the line's origin and
            // every destination, converted to LatLng, and navigates the same way as the guide
            // branch.
            request is CarpoolLineScreen.ResultKey && result is CarpoolLineScreen.CarpoolLineData -> {
                homeViewModel.deactivateOrigin()
                homeViewModel.clearDestinations()
                homeViewModel.setOriginDestinationData(
                    result.origin.toLatLng(),
                    result.destinations.map { it.toLatLng() }
                )
                homeViewModel.setSelectedTorvaVexKey(appConfigStore.getCachedAppConfig()!!.carpoolConfig.torvaVexKey!!)
                originNavigationHandler.originDestinationSelected(
                    result.origin.toLatLng(),
                    result.destinations.map { it.toLatLng() },
                    appConfigStore.getCachedAppConfig()!!.carpoolConfig.torvaVexKey,
                    0,
                    false,
                    homeViewModel.currentState
                )
                return true
            }
        }
        return super.onResultProvided(request, result)
    }

    override fun onResume() {
        // Styles the status bar as translucent and transparent with dark icons before the base
        // onResume runs.
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColor(android.R.color.transparent)
            .dawn()
        super.onResume()
        val resources = requireContext().resources
        val statusBarHeight =
            resources.getDimensionPixelSize(R.dimen.status_bar_height)
        // Top padding equal to the status bar height keeps the content below the translucent bar.
        setPadding(0, statusBarHeight, 0, 0)
        // Applies any camera target that a screen result stored while this screen was not visible.
        refreshMyLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(favoriteSuggestionContainer)
        lifecycle.addObserver(homeBannerContainer)

        carpoolShowRoutesButton.makeCompatible()
        // These empty observers subscribe without rendering anything. This one is tied to the
        // fragment's lifecycle, not the view's.
        poiViewModel.observe(this) {}

        val myLocationViewModel by viewModel<MyLocationComponentViewModel>()
        homeAnnouncementContent.makeCompatible()

        // The first callback acts only while the map is still in the SelectOrigin state: it shows
        // the location and logs the event. The second callback opens the turn-GPS-on dialog and
        // returns true.
        val locationController by viewModel<MyLocationController> {
            parametersOf(
                myLocationViewModel,
                { location: LatLng, animate: Boolean ->
                    if (getMapState().currentState == HomeMapState.State.SelectOrigin) {
                        showMyLocation(location, animate)
                        log(selectCurrentLocationEvent)
                    }
                },
                {
                    findNavController().navigate(
                        PassengerNavDirections.actionGlobalTurnGpsOn(
                            getString(R.string.home_gps_negative_button_title)
                        )
                    )
                    true
                }
            )
        }
        myLocationController = locationController
        locationController.setUp(myLocationComponentView, viewLifecycleOwner)
        // Before Lollipop the announcement card is flattened: no radius, no elevation, with compat
        // padding.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            homeAnnouncementContent.radius = 0f
            homeAnnouncementContent.cardElevation = 0f
            homeAnnouncementContent.maxCardElevation = 0f
            homeAnnouncementContent.preventCornerOverlap = false
            homeAnnouncementContent.useCompatPadding = true
        }
        // INVISIBLE rather than GONE, so the container keeps its layout space while hidden.
        homeAnnouncementContainer.visibility = View.INVISIBLE
        System.currentTimeMillis()
        // Requests fine location if it is not granted yet. The answer comes back in
        // onRequestPermissionsResult.
        checkLocationPermission()
        selectOriginButton.setSafeOnClickListener {
            // The default location is the current camera center, and the camera is not forced to
            // move.
            originSelected(forceMove = false)
            log(selectOriginEvent)
        }

        homeViewModel.observe(viewLifecycleOwner) { }

        poiViewModel.showPoiTooltipLiveData.observe(viewLifecycleOwner, Observer {
            // The pair's second value gates the tooltip, and the first value is the hint itself.
            if (it != null && it.second) {
                showPoiTooltip(it.first)
            }
        })

        poiViewModel.pioVisibilityLiveData.observe(viewLifecycleOwner, Observer {
            updateMarkersVisibility()
        })

        // Binds the pin to the suggestion hint state and to map motion and touch events, all for
        // the view's lifetime.
        originPinImageView.attachTo(
            viewLifecycleOwner,
            originSuggestion.hintLiveData,
            getMapState().onMapMoved,
            getMapState().mapTouchEvents
        )

        originPinImageView.setSafeOnClickListener {
            originSelected(forceMove = false)
            log(selectOriginPinEvent)
        }

        // Suggestions start active unless the screen was opened to edit an existing origin.
        originSuggestion.create(viewLifecycleOwner, !originArgsDelegate.value.isEdit, visibleFlag)
        getMapState().applyOnMap(OnMapReadyAction(this))

        prebookReminderContainer.setSafeOnClickListener {
            appRouter.goToController(
                requireContext(),
                HelpAction.Retry
            )
        }

        searchScreenBoxBackground.setSafeOnClickListener {
            openSearch()
            log(tapSearchBoxEvent)
        }

        searchScreenMenuButton.setSafeOnClickListener { openMenu() }
        searchScreenMenuButton.contentDescription =
            getString(R.string.open_menu_content_description)
        // A null reservation hides the reminder. A reservation shows it after SHOW_PREBOOK_DELAY.
        homeViewModel.prebookLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showPrebookReminder(it)
            } else {
                prebookReminderContainer.setVisible(false)
            }
        })

        // Each camera move pushes the new center to the location, home, POI and carpool view
        // models, then re-evaluates marker visibility and the station tip.
        getMapState().onMapMoved.observe(viewLifecycleOwner, Observer {
            val cameraCenter = getMapState().currentLocation()
            mapLocationViewModel.mapMoved(cameraCenter)
            homeViewModel.updateOriginCamera(cameraCenter)
            poiViewModel.updateOriginCamera(cameraCenter, getMapState().currentPosition().zoom)
            carpoolStationViewModel.updateOriginLocation(cameraCenter, getMapState().currentPosition().zoom)
            updateMarkersVisibility()
            getMapState().applyOnMap { map -> map.run {
                updateStationTipPosition(this)
                // Counts how many circles currently want their tip shown.
                val showTip = circledItems.map { it.showTip }.count { it }

                // The tip shows only above zoom 13.6 with at least one tip requested. For example,
                // at zoom 14 with one such circle it shows, and at zoom 13 it hides. Circle
                // markers follow the same zoom threshold.
                stationTip.customView.visibility =
                    if (cameraPosition.zoom > 13.6f && showTip > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                circledItems.forEach { marker ->
                    marker.marker.visible = cameraPosition.zoom > 13.6f
                }
            } }
        })

        homeViewModel.carLocations.observe(viewLifecycleOwner, Observer {
            updateCarMarkers(it)
        })

        searchTitleText.text = getString(R.string.origin_search_bar_title)
        searchScreenBoxBackground.contentDescription = getString(R.string.origin_search_bar_title)

        // A new car icon rebuilds every car marker from the stored locations.
        homeViewModel.carIconBitmap.observe(viewLifecycleOwner, Observer {
            refreshCarMarkers()
        })
        poiViewModel.poiItemsLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Idle -> {
                }
                is Success -> {
                    // Legacy POIs are used as they are, and newer POI lists are first reduced to
                    // marker items. If both lists are present, the second updatePois call diffs
                    // against the first, so POIs found only in the legacy list are detached again.
                    it.data.legacy?.let { legacy ->
                        updatePois(legacy.toSet())
                        loadPoiIcons(legacy)
                    }

                    it.data.pois?.let { list ->
                        val legacy = markerPois(list)
                        updatePois(legacy.toSet())
                        loadPoiIcons(legacy)
                    }
                }
                is Failure -> {
                }
            }
        })

        poiViewModel.circles.observe(viewLifecycleOwner, Observer {
            updateCircles(it)
        })

        mapLocationViewModel.placeData.observe(viewLifecycleOwner, Observer {
            // A loaded place sets the search box's accessibility description to its short address,
            // and loading swaps in the loading text.
            it.onLoad { place ->
                setSearchDescription(place)
            }
            it.onLoading {
                showLoading()
            }
        })

        poiViewModel.insideChipRadius.observe(viewLifecycleOwner, Observer {
            // Sets the same fixed two-line label whatever value arrives.
            carpoolChipRadius.text = "۲۵۰ متری \n ایستگاه"
            carpoolChipRadius.maxLines = 2
        })
        ViewCompat.setElevation(selectOriginTooltip, 16f)
        observeAttachmentClicks()
        carpoolShowRoutesButton.setSafeOnClickListener {
            findNavController().navigate(PassengerNavDirections.actionShowCarpoolLine())
        }

        // Updates the menu badge and the routes button, then sets the near-station button's
        // visibility, activation and icon from the station state. NoStation leaves the button as
        // it was.
        carpoolStationViewModel.observe(viewLifecycleOwner) { state ->
            updateCarpoolBadge(state.carpoolBadgeCount, state.prebookBadgeCount)
            carpoolShowRoutesButton.visibility =
                if (state.isCarpoolEnabled) View.VISIBLE else View.GONE
            when (state.nearStation) {
                is CarpoolStationViewModel.NearStation.LoadingStation -> {
                    selectOriginCarpoolNearFab.gone()
                }
                is CarpoolStationViewModel.NearStation.FoundStation -> {
                    selectOriginCarpoolNearFab.visible()
                    selectOriginCarpoolNearFab.isActivated = true
                    selectOriginCarpoolNearFab.setImageResource(R.drawable.ic_ecoline_enabled)
                }
                is CarpoolStationViewModel.NearStation.UnknownStation -> {
                    selectOriginCarpoolNearFab.visible()
                    selectOriginCarpoolNearFab.isActivated = false
                    selectOriginCarpoolNearFab.setImageResource(R.drawable.ic_ecoline_disabled)
                }
                is CarpoolStationViewModel.NearStation.NoStation -> {
                }
                is CarpoolStationViewModel.NearStation.InsideStation -> {
                    selectOriginCarpoolNearFab.visible()
                    selectOriginCarpoolNearFab.isActivated = true
                    selectOriginCarpoolNearFab.setImageResource(R.drawable.ic_ecoline_enabled)
                }
            }
        }
        // Each non-null station animates the camera to it.
        carpoolStationViewModel.nearStation.observe(viewLifecycleOwner, Observer { station ->
            if (station != null) {
                getMapState().applyOnMap { map -> map.run {
                    camera.animate(CameraRequest.newLatLng(station))
                } }
            }
        })
        selectOriginCarpoolNearFab.setOnClickListener {
            log(HamkhatAnalytics.hamkhatButtonSelect)
            // The reloaded station returns through nearStation, which moves the camera.
            carpoolStationViewModel.reloadNearStation()
        }
        stationTip = CustomView(MapLocationLabelView(requireContext())).apply {
            customView.visibility = View.GONE
        }
        getMapState().applyOnMap { map -> map.run {
            // A tapped marker showing the carpool icon moves the camera to that marker's first
            // point.
            addOnAttachmentClickedListener {
                if (it is Marker) {
                    if (it.icon == getCarpoolBitmap(requireContext(), isAboveKitKat)) {
                        it.markers.firstOrNull()?.let { latLng ->
                            camera.move(
                                CameraRequest.newLatLng(
                                    latLng
                                )
                            )
                        }
                    }
                }
            }
            // A RideLocationsSelected deep link that carries an origin selects it once the map is
            // ready, without forcing a camera move.
            val deepLinkDef = deepLinkStore.currentDeepLink()
            if (deepLinkDef is DeepLinkDefinition.RideLocationsSelected) {
                if (deepLinkDef.origin != null) {
                    originSelected(deepLinkDef.origin!!, false)
                }
            }
        } }
        setupSafety()
        menuViewModel.observe(viewLifecycleOwner) {}
        handleDeepLink()
    }

    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)
        // The select button slides in only after the view has been initialized.
        selectOriginButton.slideUpAndVisible()
    }

    /**
     * Enables the map's my-location button, then moves to the location only if the suggestion
     * controller did not already move to the user's origin. An animated move hides the suggestions
     * through visibleFlag until the zoom-17 animation ends. A non-animated move goes through
     * pendingMyLocation and refreshMyLocation. The view model always receives the location.
     */
    private fun showMyLocation(location: LatLng, animate: Boolean) {
        getMapState().applyOnMap { map -> map.run {
            this@SelectOriginScreen.context?.let {
                setMyLocationButtonEnabled(it, true)
            }
        } }
        if (!originSuggestion.moveToMyOrigin()) {
            if (animate) {
                fragmentScope.launch {
                    // Round-trips through screen space so the target lands where the pin is drawn
                    val coordinates = getMapState().screenLocationToCoordinates(
                        getMapState().coordinatesToScreen(location)
                    )
                    getMapState().applyOnMap { map -> map.run {
                        visibleFlag.value = false
                        camera.animate(
                            CameraRequest.newLatLngZoom(coordinates.toLatLng(), 17f),
                            callback = animateToLocationCallback
                        )
                    } }
                }
            } else {
                pendingMyLocation = location
                refreshMyLocation()
            }
        }
        homeViewModel.userLocationUpdated(location)
    }

    private fun showPrebookReminder(reservation: Prebook.Reservation) {
        // Posting through the button's handler delays showing the reminder by SHOW_PREBOOK_DELAY
        // milliseconds and keeps the update on the main thread.
        selectOriginButton.postDelayed({
            prebookReminderContainer.visibility = View.VISIBLE
            prebookReminderContainer.text =
                requireContext().getString(R.string.reserve, toLocalTime(reservation.time.timeMillis))
        }, SHOW_PREBOOK_DELAY)
    }

    private fun setSearchDescription(place: Place) {
        searchScreenBoxBackground.contentDescription = place.shortAddress
    }

    /**
     * Adds one for an optional update. For example, 2 carpool, 1 prebook and an optional update
     * give 4, shown in localized digits. A total of 0 hides the badge.
     */
    private fun updateCarpoolBadge(carpoolBadgeCount: Int, prebookBadgeCount: Int) {
        val count = carpoolBadgeCount + prebookBadgeCount +
            (if (menuViewModel.currentState.optionalUpdate) 1 else 0)
        menuUnreadText.text = count.toLocaleDigits(false)
        menuUnreadText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Diffs the items by equality. For example, current [A, B] and new [B, C] give removed [A] and
     * added [C]. Markers of removed items go back to markerPool and are detached, and added items
     * get a pooled marker with the carpool icon.
     */
    private fun updateCircles(circles: List<PoiItem.CircledPoiItem>) {
        val currentItems = circledItems.map { it.item }
        getMapState().applyOnMap { map -> map.run {
            val removedItems = currentItems - circles
            val addedItems = circles - currentItems
            markerPool.noNeed(
                removedItems.map { item -> circledItems.first { it.item == item } }.map { it.marker }
            )
            removedItems.forEach { item ->
                circledItems.find { it.item == item }?.let {
                    detach(it.marker)
                    circledItems.remove(it)
                }
            }
            addedItems.forEach { item ->
                val marker = markerPool.getAMarker(carpoolBitmap, item.location.toLatLng())
                val carpoolMarker = CarpoolMarker(marker, item)
                circledItems.add(carpoolMarker)
                attach(carpoolMarker.marker)
            }
        } }
    }

    /**
     * Rebuilds every car marker from scratch, rotated to the car's bearing and centered on its
     * point. It requires carIconBitmap to hold a value already.
     */
    private fun updateCarMarkers(locations: List<CarLocation>) {
        carLocations.clear()
        carLocations.addAll(locations)
        val carIcon = homeViewModel.carIconBitmap.value!!
        getMapState().applyOnMap { map -> map.run {
            carMarkers.forEach { detach(it) }
            carMarkers.clear()
            locations.forEach { carLocation ->
                carMarkers.add(
                    Marker(
                        carIcon,
                        LatLng(carLocation.location.latitude, carLocation.location.longitude)
                    ).apply {
                        rotation = carLocation.bearing
                        anchor = Anchor.ANCHOR_CENTER
                        // Visibility is set when the marker is created. Later camera moves adjust
                        // it through updateMarkersVisibility.
                        visible = shouldShowCars()
                        attach(this)
                    }
                )
            }
        } }
    }

    private fun refreshCarMarkers() {
        updateCarMarkers(carLocations.toList())
    }

    private fun hideStationTips(map: BaseMap) {
        circledItems.filter { it.showTip }.forEach {
            map.attach(it.marker)
            it.showTip = false
        }
        stationTip.customView.visibility = View.GONE
    }

    /**
     * Projects each tip-showing circle to screen space and moves the single tip view there. With
     * several such circles, the last one wins. Circles are skipped when the map has no projection
     * handler.
     */
    private fun updateStationTipPosition(map: BaseMap) {
        circledItems
            .filter { it.showTip }
            .filter { it.item != null }
            .mapNotNull { map.projectionHandler?.toScreenLocation(it.item!!.location.toLatLng()) }
            .forEach { point ->
                (stationTip.customView as MapLocationLabelView).updatePosition(point)
            }
    }

    /**
     * Cars and POIs never show together, and neither shows below zoom 15. At zoom 16 with POIs
     * showing, only POIs appear. At zoom 14 neither appears.
     */
    private fun shouldShowCars(): Boolean =
        getMapState().currentPosition().zoom >= 15f && !isPoiShowing()

    private fun shouldShowPois(): Boolean =
        getMapState().currentPosition().zoom >= 15f && isPoiShowing()

    private fun showDeepLinkDestinationToast() {
        AppToast.makeText(requireContext(), getString(R.string.deeplink_destination_selected), AppToast.LENGTH_LONG).show()
    }

    /**
     * Applies the search target first and then the user's location, each at zoom 17 and each
     * cleared once used. If both are pending, the second move decides where the camera ends.
     */
    private fun refreshMyLocation() {
        getMapState().applyOnMap { map -> map.run {
            pendingSearchLocation?.let { location ->
                camera.move(CameraRequest.newLatLngZoom(location, 17f))
                pendingSearchLocation = null
            }
            pendingMyLocation?.let { location ->
                camera.move(CameraRequest.newLatLngZoom(location, 17f))
                pendingMyLocation = null
            }
        } }
    }

    private fun updateMarkersVisibility() {
        // Iterates over a copy.
        carMarkers.toList().forEach { it.visible = shouldShowCars() }
        poiMarkers.toMap().values.forEach { it.visible = shouldShowPois() }
    }

    /**
     * Diffs against the POIs that already have markers. For example, visible {A, B} and new {B, C}
     * with no icon yet for C's category: A is detached, and C gets no marker and stays out of
     * visiblePois, so a later refreshPois can add it.
     */
    private fun updatePois(pois: Set<PoiItemV22>) {
        getMapState().applyOnMap { map -> map.run {
            val removedPois = visiblePois - pois
            val addedPois = pois - visiblePois
            visiblePois.removeAll(removedPois)
            removedPois.forEach { poi ->
                poiMarkers[poi]?.let {
                    detach(it)
                    poiMarkers.remove(poi)
                }
            }
            addedPois.forEach { poi ->
                getPoiBitmap(poi.type)?.let { bitmap ->
                    val marker = Marker(
                        bitmap,
                        LatLng(poi.location.latitude, poi.location.longitude)
                    )
                    poiMarkers[poi] = marker
                    marker.anchor = Anchor.ANCHOR_BOTTOM
                    marker.visible = shouldShowPois()
                    attach(marker)
                    visiblePois.add(poi)
                }
            }
        } }
    }

    /**
     * A click on a circle or POI marker moves the camera to its first point. The analytics event
     * is logged only for circle markers.
     */
    private fun observeAttachmentClicks() {
        getMapState().onAttachmentClicked.observe(viewLifecycleOwner, Observer { attachment ->
            if (attachment is Marker) {
                val marker = circledItems.find { it.marker == attachment }?.marker
                    ?: poiMarkers.toMap().values.find { it == attachment }
                marker?.markers?.firstOrNull()?.let {
                    moveCameraTo(it)
                }
                if (circledItems.find { it.marker == attachment } != null) {
                    log(HamkhatAnalytics.hamkhat_click_origin)
                }
            }
        })
    }

    private fun moveCameraTo(latLng: LatLng) {
        getMapState().applyOnMap { map -> map.run {
            camera.move(CameraRequest.newLatLng(latLng))
        } }
    }

    private fun handleDeepLink() {
        val deepLink = deepLinkStore.currentDeepLink()
        // A deep link with destinations but no origin only shows a toast telling the user the
        // destination was set.
        if (deepLink is DeepLinkDefinition.RideLocationsSelected) {
            if (deepLink.destinations.isNotEmpty() && deepLink.origin == null) {
                showDeepLinkDestinationToast()
            }
        }
    }

    /**
     * Returns true when fine location is already granted. Otherwise it starts the permission
     * request and returns false.
     */
    private fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), ACCESS_LOCATION_REQUEST_CODE)
        return false
    }

    /**
     * When safety V3 is disabled the section is always hidden. Otherwise Enabled shows it only
     * before expiry, InProgress shows it with the in-progress text, and Unavailable hides it.
     */
    private fun setupSafety() {
        safetyViewModel.observe(viewLifecycleOwner) { }
        safetyViewModel.status.observe(viewLifecycleOwner, Observer { status ->
            if (!safetyViewModel.currentState.isSafetyV3Enabled) {
                selectOriginSafetyV3Section.gone()
            } else {
                when (status) {
                    is SafetyViewModel.SafetyStatus.Enabled -> {
                        val expiredAt = status.expiredAt
                        // Counts as expired when there is no expiry time, or when the time left
                        // after syncing the device clock with the server is zero or less.
                        val isExpired = expiredAt == null ||
                            expiredAt.syncDeviceTimeWithServer().diffToNow() <= 0L
                        selectOriginSafetyV3Section.setVisible(!isExpired)
                    }
                    is SafetyViewModel.SafetyStatus.InProgress -> {
                        selectOriginSafetyV3Section.visible()
                        safetyV3SafetyFab.isInProgress(true)
                        safetyV3SafetyFab.setText(getString(SafetyR.string.safety_in_progress))
                    }
                    SafetyViewModel.SafetyStatus.Unavailable -> {
                        selectOriginSafetyV3Section.gone()
                    }
                }
            }
        })
        safetyV3SafetyFab.setOnClickListener {
            log(SafetyAnalytics.INSTANCE.safetyAfterRideSelect)
            findNavController().navigate(PassengerNavDirections.actionGlobalSafetyWithShareDialog("origin"))
        }
    }

    private fun showPoiTooltip(hint: Hint.Tutorial?) {
        if (hint != null) {
            hint.payload.description
            // Marks the tooltip as seen on the next pass of the view's message queue.
            view?.post {
                poiViewModel.seenPoiTooltip()
            }
        }
    }

    /**
     * Only the search box's accessibility description changes while the place is loading.
     */
    fun showLoading() {
        searchScreenBoxBackground.contentDescription = getString(R.string.loading_message)
    }

    private fun isPoiShowing(): Boolean {
        val visibility = poiViewModel.pioVisibilityLiveData.value
        // True only for the Visible state with its POI-item flag set.
        return visibility is PoiViewModel.PoiVisibility.Visible && visibility.isShowingPoiItem
    }

    /**
     * Groups POIs by category and loads one icon per uncached category from the first item's URL,
     * at the square POI marker size. Each loaded bitmap is cached and then refreshPois adds the
     * markers it was holding back.
     */
    private fun loadPoiIcons(poiItems: List<PoiItemV22>) {
        poiItems.groupBy { it.type }.forEach { item ->
            val poiType = item.value.first().type
            val iconLink = item.value.first().mapIconUrl
            if (!poiBitmapItems.containsKey(poiType)) {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(iconLink)
                    .override(MapDimensions.poiItemSize, MapDimensions.poiItemSize)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            poiBitmapItems[poiType] = resource
                            refreshPois()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    private fun originSelected(
        location: LatLng = getMapState().currentLocation(),
        forceMove: Boolean
    ) {
        // Runs in fragmentScope, so the origin is stored on homeViewModel before the nearby circle
        // is looked up and navigation is handed the args, circle and location.
        fragmentScope.launch {
            homeViewModel.selectOrigin(
                location,
                originSuggestion.hintLiveData.value !is MapPinView.HintState.Hidden,
                false,
                forceMove
            )
            val circle = poiViewModel.getNearCircle(location)
            openMenuForCircle(circle)
            originNavigationHandler.newOriginSelected(originArgsDelegate.value, circle, location)
        }
    }

    /**
     * Rebuilds POI markers from the last Success value, if there is one, once a new icon has
     * arrived.
     */
    private fun refreshPois() {
        @Suppress("UNCHECKED_CAST")
        val data = (poiViewModel.poiItemsLiveData.value as? Success<PoiCompat>)?.data
        data?.legacy?.let {
            updatePois(it.toSet())
        }
        data?.pois?.let { list ->
            updatePois(markerPois(list).toSet())
        }
    }

    /**
     * Keeps only marker items and converts each one to a PoiItemV22, taking the icon URL from its
     * additional info and the category from its type.
     */
    private fun markerPois(list: List<PoiItem>): List<PoiItemV22> =
        list.filterIsInstance<PoiItem.MarkerPoiItem>().map { item ->
            PoiItemV22(
                item.id,
                item.additionalInfo.mapIconUrl,
                item.location,
                PoiCategory(item.type)
            )
        }

    companion object {
        /**
         * onRequestPermissionsResult matches this code. SHOW_PREBOOK_DELAY is in milliseconds.
         */
        const val ACCESS_LOCATION_REQUEST_CODE = 0
        const val SHOW_PREBOOK_DELAY = 300L
        const val animateToLocationDelay = 300L
    }
}
