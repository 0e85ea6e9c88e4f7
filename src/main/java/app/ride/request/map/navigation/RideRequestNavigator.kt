/*
 * Decides where the ride-request flow goes next from the current screen and the navigation params,
 * and adjusts the NavController back stack to match. screenCreated and screenResumed pick a
 * starting location from the params or from a stored ride-locations deep link and pass it to
 * onLocationSelected. locationSelected turns a chosen point into new params and opens the
 * destination, origin, confirm or TorvaVex screen. Every route to TorvaVex goes through
 * navigateToTorvaVex, which merges the deep link's service values into the params. The deep link
 * store is shared state: it is read in several places and marked handled only after the origin
 * step uses it.
 */
package app.ride.request.map.navigation

import androidx.navigation.NavController
import app.carpool.navigation.RideRequestNavDirections as RideNavDirections
import app.credit.repository.AppConfigRepository
import app.home.viewmodel.ResourceIds
import app.navigation.args.RideNavigationActions
import app.resource.ids.RideRequestRouter
import app.resource.ids.RideRequestRouter.RequestScreen
import app.resource.ids.RideRequestRouter.RequestScreen.CarpoolSelector
import app.resource.ids.RideRequestRouter.RequestScreen.ConfirmDestination
import app.resource.ids.RideRequestRouter.RequestScreen.Destination
import app.resource.ids.RideRequestRouter.RequestScreen.Origin
import app.resource.ids.RideRequestRouter.RequestScreen.Search
import app.resource.ids.RideRequestRouter.RequestScreen.TorvaVex
import app.util.deeplink.DeepLinkHandler
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition

class RideRequestNavigator(
    private val deepLinkDataStore: DeepLinkHandler,
    private val appRepository: AppConfigRepository,
) : RideRequestRouter {

    /**
     * When editing, each destination equal to selectedCoordinates is replaced by the new point;
     * otherwise the point is appended. For example, [A, B] with B selected and new point C gives
     * [A, C], while adding C gives [A, B, C].
     */
    private fun RequestRideNavigationParams.applyLocationToDestinations(lng: LatLng) =
        if (isEditingDestination())
            copy(destinations = destinations.map { (if (it == selectedCoordinates) lng.toLocation() else it) })
        else
            copy(destinations = destinations + lng.toLocation())

    private fun RequestRideNavigationParams.withOrigin(lng: LatLng) =
        copy(origin = lng.toLocation())

    override fun backPressed(
        navController: NavController,
        currentScreen: RequestScreen,
        params: RequestRideNavigationParams?,
    ): Boolean = navController.popBackStack()

    /**
     * Returns null unless the stored deep link is a RideLocationsSelected; reading it does not
     * mark it handled.
     */
    private fun deepLinkDestinations(): List<LatLng>? {
        val storedDeepLink = deepLinkDataStore.currentDeepLink()
        return (storedDeepLink as? DeepLinkDefinition.RideLocationsSelected)?.destinations
    }

    override fun carpoolSelected(
        navController: NavController,
        currentScreen: RequestScreen,
        params: RequestRideNavigationParams?,
        origin: LatLng,
        destinations: List<LatLng>,
    ) {
        // Builds fresh params from the carpool pick, so any earlier params are ignored. The
        // service key comes from the cached carpool config and may be null, with zero waiting time
        // and no return trip.
        navigateToTorvaVex(
            navController = navController,
            params = RequestRideNavigationParams(
                origin = origin.toLocation(),
                destinations = destinations.map { it.toLocation() },
                serviceKey = appRepository.getCachedAppConfig()?.carpoolConfig?.torvaVexKey, waitingTime = 0, hasReturn = false
            ),
        )
    }

    private fun deepLinkOrigin(): LatLng? {
        val storedDeepLink = deepLinkDataStore.currentDeepLink()
        return (storedDeepLink as? DeepLinkDefinition.RideLocationsSelected)?.origin
    }

    private fun navigateToConfirmDestination(navController: NavController) {
        navController.navigate(RideNavDirections.actionToConfirmDestination())
    }

    private fun navigateToDestinationScreen(
        navController: NavController,
        params: RequestRideNavigationParams,
    ) {
        navController.navigate(RideNavDirections.actionOpenDestinationScreen(params))
    }

    private fun navigateToOriginScreen(
        navController: NavController,
        params: RequestRideNavigationParams,
    ) {
        navController.navigate(RideNavigationActions.actionDestinationToOrigin(params))
    }

    override fun goToEditDestination(
        navController: NavController,
        requestRideNavigationParams: RequestRideNavigationParams,
    ) {
        navigateToDestinationScreen(navController, requestRideNavigationParams)
    }

    override fun goToEditOrigin(
        navController: NavController,
        requestRideNavigationParams: RequestRideNavigationParams,
    ) {
        navController.navigate(RideNavigationActions.actionDestinationToOrigin(requestRideNavigationParams))
    }

    private fun navigateToTorvaVex(
        navController: NavController,
        params: RequestRideNavigationParams,
        rideLocationsSelected: DeepLinkDefinition.RideLocationsSelected? = null,
    ) {

        // Deep link values win, except a non-positive waiting time or a return trip that isn't requested
        val newParams = params.copy(serviceKey = rideLocationsSelected?.serviceKey
            ?: params.serviceKey, waitingTime = rideLocationsSelected?.waitingTime
            ?.takeIf { it > 0 }
            ?: params.waitingTime, hasReturn = rideLocationsSelected?.hasReturn?.takeIf { it } ?: params.hasReturn
        )
        // Example of the merge above: with params waitingTime 5 and hasReturn true, a deep link
        // carrying waitingTime 0 and hasReturn false leaves 5 and true, while a deep link
        // waitingTime of 10 gives 10.
        navController.navigate(RideNavDirections.actionToTorvaVexPopToOrigin(newParams.toTorvaVexData()))
    }

    /**
     * Requires a non-null origin; the !! throws otherwise.
     */
    private fun RequestRideNavigationParams.toTorvaVexData() =
        TorvaVexRequestData(origin!!, destinations, serviceKey, waitingTime, hasReturn)

    override fun locationSelected(
        navController: NavController,
        currentScreen: RequestScreen,
        params: RequestRideNavigationParams?,
        location: LatLng,
    ) {
        params ?: return
        // True when the screen was opened to add or edit rather than for a first pick; only the
        // Destination branch uses it, to decide whether to pop.
        val shouldReNavigate =
            params.isAddingDestination || params.isEditingDestination() || params.isEditingOrigin()
        when (currentScreen) {
            Destination -> {
                // Adding always goes to TorvaVex, while editing does so only when both an origin
                // and a destination exist. Otherwise a destination that needs confirmation opens
                // the confirm screen, and any other case moves on to the origin screen with the
                // updated destinations.
                val shouldNavigateToTorvaVex =
                    (params.hasDestination() && params.hasOrigin() && params.isEditingDestination()) || params.isAddingDestination
                val newParams = params.applyLocationToDestinations(location)
                when {
                    shouldNavigateToTorvaVex -> {
                        if (shouldReNavigate) {
                            // Removes the destination selection entry and everything above it, so
                            // TorvaVex is not stacked on top of an edit screen.
                            navController.popBackStack(ResourceIds.select_destination_pre_ride_view, true)
                        }
                        navigateToTorvaVex(navController, newParams)
                    }
                    params.doesDestinationNeedConfirm -> {
                        navigateToConfirmDestination(navController)
                    }
                    else -> {
                        navigateToOriginScreen(navController, newParams)
                    }
                }
            }
            Origin -> {
                if (params.isEditingOrigin()) {
                    // Editing the origin drops the origin selection entry, and whatever sits above
                    // it, before TorvaVex opens.
                    navController.popBackStack(ResourceIds.select_origin_pre_ride_view, true)
                }
                val rideLocationsSelected =
                    deepLinkDataStore.currentDeepLink() as? DeepLinkDefinition.RideLocationsSelected
                navigateToTorvaVex(
                    navController,
                    params.withOrigin(location),
                    rideLocationsSelected,
                )
                // The deep link is marked handled only after its service key, waiting time and
                // return flag have gone into the navigation.
                rideLocationsSelected?.let(deepLinkDataStore::deepLinkHandled)
            }
            CarpoolSelector -> {
                // A carpool origin pick navigates only if a destination already exists; otherwise
                // the call does nothing.
                if (params.hasDestination()) {
                    navigateToTorvaVex(navController, params.withOrigin(location))
                }
            }
            // These screens ignore location picks.
            ConfirmDestination, Search, TorvaVex -> {}
        }
    }

    override fun screenCreated(
        navController: NavController,
        currentScreen: RequestScreen,
        params: RequestRideNavigationParams?,
        onLocationSelected: (LatLng) -> Unit,
    ) {
        params ?: return
        when (currentScreen) {
            // The params' first destination wins over the deep link's first destination; while
            // editing or adding, nothing is selected automatically.
            Destination -> {
                (params.destinations.firstOrNull()?.toLatLng()
                    ?: deepLinkDestinations()?.firstOrNull())?.let { destination ->
                    if (!(params.isEditingDestination() || params.isAddingDestination)) {
                        onLocationSelected(destination)
                    }
                }
            }
            // The same rule holds for the origin: the params origin comes first, then the deep
            // link's, and there is no automatic pick while the origin is being edited.
            Origin -> {
                (params.origin?.toLatLng() ?: deepLinkOrigin())?.let { origin ->
                    if (!params.isEditingOrigin()) {
                        onLocationSelected(origin)
                    }
                }
            }
            CarpoolSelector -> {}
            ConfirmDestination, Search, TorvaVex -> {}
        }
    }

    override fun screenResumed(
        navController: NavController,
        currentScreen: RequestScreen,
        params: RequestRideNavigationParams?,
        onLocationSelected: (LatLng) -> Unit,
    ) {
        params ?: return

        // On resume only a pending deep link can supply a location
        when (currentScreen) {
            Destination -> {
                // Unlike screenCreated, this ignores the params' own destination.
                deepLinkDestinations()?.firstOrNull()?.let { destination ->
                    if (!(params.isEditingDestination() || params.isAddingDestination)) {
                        onLocationSelected(destination)
                    }
                }
            }
            Origin -> {
                deepLinkOrigin()?.let { origin ->
                    if (!params.isEditingOrigin()) {
                        onLocationSelected(origin)
                    }
                }
            }
            CarpoolSelector -> {}
            ConfirmDestination, Search, TorvaVex -> {}
        }
    }
}
