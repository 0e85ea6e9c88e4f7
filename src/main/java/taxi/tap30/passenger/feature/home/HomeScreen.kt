/*
 * Hosts the home map and a nested navigation host that runs the ride request flow. When the view
 * is created, it sets up the origin/destination markers and touch forwarding, and picks the nested
 * graph's start destination. That choice comes from a pending ride deep link, a home deep link or
 * the start destination provider. On every resume it checks the pending deep link again and may
 * reset the nested graph to origin selection or ride preview. Map state is attached to the map
 * fragment for each view and detached when that view is destroyed.
 */
package taxi.tap30.passenger.feature.home

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.resource.ids.DriverSearchNavigator
import app.resource.ids.HomeNavigator
import app.resource.ids.Navigator
import app.credit.repository.AppConfigRepository
import app.util.deeplink.DeepLinkHandler
import app.favorite.adapter.FavoriteViewModel2
import app.home.viewmodel.AppViewModel
import app.home.viewmodel.HintViewModel
import app.home.viewmodel.HomeViewModel
import taxi.tap30.passenger.play.R
import app.feature.home.announcement.AnnouncementViewModel
import app.home.map.HomeMapState
import app.home.map.OriginDestinationMarkers
import app.home.origin.SelectOriginScreenArgs
import app.torvavex.TorvaVexScreenArgs
import app.navigation.args.StartDestinationProvider
import feature.flags.FeatureFlags
import com.zalrerex.cartographer.MapFragment
import kotlinx.android.synthetic.main.home_screen.mapTouchInterceptor
import app.map.CameraRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition

class HomeScreen : BaseFragment(), Navigator {

    val mapState: HomeMapState by sharedViewModel()

    val homeViewModel: HomeViewModel by sharedViewModel()

    private val rideEstimateViewModel: FavoriteViewModel2 by sharedViewModel()
    private val mapStyleProvider: AppConfigRepository by inject()

    private val announcementViewModel: AnnouncementViewModel by sharedViewModel()
    private val brateNorNavigator: DriverSearchNavigator by inject()
    private val fullPageOpener: HomeNavigator by inject()

    private val deepLinkHandler: DeepLinkHandler by inject()

    override val layoutId: Int = R.layout.home_screen

    private val rideRequestViewModel: AppViewModel by sharedViewModel()

    private val startDestinationProvider: StartDestinationProvider by inject()

    /**
     * Assigned in onViewCreated because it needs viewLifecycleOwner, which exists only once the
     * view is created. First use is in onViewCreated.
     */
    private lateinit var mapOverlayHandler: OriginDestinationMarkers

    private val homeStateViewModel: HintViewModel by sharedViewModel()

    override var applyTopMargin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment itself as owner, so they last for the whole fragment
        // lifetime instead of one view, and their lambdas ignore the emitted values.
        mapState.observe(this) {}

        homeViewModel.observe(this) {}
        rideEstimateViewModel.observe(this) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the attachTo call made in onViewCreated, so each recreated view attaches
        // the map state afresh.
        mapState.detach()
    }

    override fun onResume() {
        super.onResume()
        // The pending deep link is checked each time the screen resumes, including the first
        // resume that follows onViewCreated.
        handleCurrentDeepLink()
    }

    private fun handleCurrentDeepLink() {
        when (val deeplink = deepLinkHandler.currentDeepLink()) {
            is DeepLinkDefinition.RideLocationsSelected -> {
                // With the redesign flag on, the link is not marked handled and stays pending.
                if (FeatureFlags.isRideRequestRedesignEnabled().enabled.not()) {
                    val navHost = childFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
                    val navController = navHost.navController
                    val navGraph = navController.navInflater.inflate(R.navigation.ride_request_nav_graph)
                    // This path accepts a null origin, unlike the check in onViewCreated, and
                    // sends it to origin selection.
                    setupRideRequestGraph(navGraph, navController, deeplink)

                    deepLinkHandler.deepLinkHandled(deeplink)
                }
            }
            DeepLinkDefinition.Home -> Unit
            is DeepLinkDefinition.Destination -> {
            }

            is DeepLinkDefinition.RideChat -> Unit
            is DeepLinkDefinition.CarpoolTicketTransactionInfo -> Unit
            null -> Unit
        }
    }

    private fun setupRideRequestGraph(navGraph: NavGraph, navController: NavController, deeplink: DeepLinkDefinition.RideLocationsSelected) {
        // For example, a link with no origin and two destinations starts at origin_selection_view
        // with two Coordinates and a null origin parameter.
        if (deeplink.origin == null) {
            navGraph.startDestination = R.id.origin_selection_view
            val destinations = deeplink.destinations.map { Coordinates(it.latitude, it.longitude) }
            val args = SelectOriginScreenArgs(
                    params = OriginScreenParams(null, destinations, 0, false)
            )
            // setGraph starts the nested host again at the chosen start destination, with these
            // args as its arguments.
            navController.setGraph(navGraph, args.toBundle())
        } else {
            navGraph.startDestination = R.id.ride_preview_view
            val args = TorvaVexScreenArgs(
                    TorvaVexRequestData(
                            deeplink.origin!!.toLocation(),
                            deeplink.destinations.map { it.toLocation() },
                            deeplink.serviceKey,
                            0,
                            false
                    )
            )
            navController.setGraph(navGraph, args.toBundle())
        }
    }

    override fun navigate(navDirections: NavDirections) {
        // When canRequestRide returns false, the directions are dropped without any notice.
        if (rideRequestViewModel.canRequestRide()) {
            val navHost = childFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
            navHost.navController.navigate(navDirections)
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted pair opens BrateNor with both values and then finishes the hosting
        // activity.
        homeViewModel.navigateToBrateNorLiveData.observe(viewLifecycleOwner) {
            brateNorNavigator.openBrateNor(requireActivity(), it.first, it.second)
            requireActivity().finish()
        }

        // This is assigned here because it needs viewLifecycleOwner, and create is called before
        // any other use.
        mapOverlayHandler = OriginDestinationMarkers(requireContext(), viewLifecycleOwner, mapState, homeViewModel)
        mapOverlayHandler.create()
        mapState.applyOnMap { }
        homeStateViewModel.observe(viewLifecycleOwner) { _homeState ->

        }

        // Reports true while a finger is down or moving and false on UP or CANCEL. Returning false
        // leaves the event unconsumed, so the map beneath still receives it.
        mapTouchInterceptor.setOnTouchListener { _, event -> mapState.mapTouchChanged(event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL); false }

        // A pending home deep link is marked as handled
        val prebookedRide = deepLinkHandler.currentDeepLink() is DeepLinkDefinition.Home
        deepLinkHandler.currentDeepLink()?.let { deepLinkDefinition ->
            if (deepLinkDefinition is DeepLinkDefinition.Home) {
                deepLinkHandler.deepLinkHandled(deepLinkDefinition)
            }
        }

        announcementViewModel.observe(viewLifecycleOwner) { state ->
            if (state.shouldShowFullPageAnnouncement && mapState.currentState == HomeMapState.State.SelectOrigin) {
                fullPageOpener.openFullPage(requireContext())
            }
        }

        rideRequestViewModel.observe(viewLifecycleOwner) { state ->

        }

        val navHost = childFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.ride_request_nav_graph)
        val deeplink = deepLinkHandler.currentDeepLink()
        // This path requires both an origin and at least one destination. For example, a link with
        // a null origin skips it, stays pending, and is then handled by handleCurrentDeepLink in
        // the onResume that follows.
        if (deeplink is DeepLinkDefinition.RideLocationsSelected &&
                deeplink.origin != null &&
                deeplink.destinations.isNotEmpty() &&
                FeatureFlags.isRideRequestRedesignEnabled().enabled.not()) {
            setupRideRequestGraph(navGraph, navController, deeplink)
            deepLinkHandler.deepLinkHandled(deeplink)
        } else {
            // The start destination is chosen in this order: a pending home deep link gives
            // prebooked_finding_driver_view, and otherwise the provider decides.
            navGraph.startDestination = if (prebookedRide) {
                R.id.prebooked_finding_driver_view
            } else {
                startDestinationProvider.startDestination()
            }
            // The provider's bundle is passed even when the prebooked destination was chosen
            // instead of the provider's own destination.
            navController.setGraph(navGraph, startDestinationProvider.startDestinationBundle())
        }

        val mapFragment = childFragmentManager.findFragmentById(R.id.home_map) as MapFragment
        mapFragment.setupPassengerMap(requireContext(), mapStyleProvider.getMapStyle())

        // The map state is attached per view lifecycle and undone by detach in onDestroyView.
        mapState.attachTo(mapFragment, viewLifecycleOwner)
        mapFragment.onInitialized {
            // The camera is moved to the view model's initial location at zoom 15 through
            // onInitialized.
            it.camera.move(CameraRequest.newLatLngZoom(homeViewModel.initialLocation, 15F, 0F))
        }

        // Every config emission re-applies the traffic setting through onInitialized, using the
        // same map object that the camera move uses.
        mapState.mapConfig.observe(viewLifecycleOwner) { config ->
            mapFragment.onInitialized { it.setTrafficEnabled(config.isTrafficEnabled) }
        }
    }
}
