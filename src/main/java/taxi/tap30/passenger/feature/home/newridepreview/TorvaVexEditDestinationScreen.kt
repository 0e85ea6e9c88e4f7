/*
 * Shows the ride's origin and destinations as an editable list over a shared map, and routes the
 * user to origin or destination selection or back to the ride view with the edited points. The
 * ride stored in the activity-scoped view model fills a DestinationAdapter. The map handler's
 * getState reads its points from that adapter once it is installed. Adapter callbacks and map taps
 * lead either to navigation or to a map recolor. Every navigation path checks a feature flag and
 * uses either the injected router with RequestRideNavigationParams or older nav directions built
 * from the stored ride.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.resource.ids.RideRequestRouter
import feature.flags.FeatureFlags
import app.core.passenger.feature.home.R
import app.home.map.HomeMapState
import app.home.origin.PassengerNavDirections
import app.torvavex.TorvaVexNavDirections
import app.torvavex.TorvaVexViewModel
import torvavex.adapter.DestinationAdapter
import torvavex.adapter.TorvaVexPoint
import app.core.ui.extensions.getColorFromTheme
import app.core.ui.extensions.getDp
import kotlin.math.max
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.TorvaVexRequestData
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.home.torvavex.main.map.TorvaVexMapHandler

/**
 * Needs the hosting activity's view models to already hold a loaded ride and a selected service;
 * onViewCreated and the navigation helpers dereference torvaVex.value!!.data!! and throw if either
 * is null.
 */
class TorvaVexEditDestinationScreen :
    BaseFragment() {

    /**
     * Told the current step on each resume, so coming back from a child screen marks this step
     * again.
     */
    private val stepper by inject<TorvaVexStepNavigator>()
    /**
     * Used only when the ride-request redesign flag is enabled; the other branches navigate
     * through findNavController directly.
     */
    private val navigator by inject<RideRequestRouter>()

    override fun getLayoutId(): Int = R.layout.screen_ride_preview_edit_destination

    /**
     * Scoped to the activity, so it is the same instance the earlier ride screens filled, and its
     * ride data is already available here.
     */
    val torvaVexViewModel by sharedViewModel<TorvaVexViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Activity-scoped map state; the map changes below run inside applyOnMap on this shared
     * instance.
     */
    val mapState by sharedViewModel<HomeMapState>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    override fun onResume() {
        super.onResume()
        stepper.setCurrentStep(NavigationStep.EditDestination)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created; later edits live only in the adapter, while approval
        // still takes waitingTime and hasReturn from this snapshot.
        val torvaVex = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex
        requireView().findViewById<ImageView>(R.id.torvaVexEditDestinationsBackButton)
            .setOnClickListener {
                activity?.onBackPressed()
            }

        // A local lazy value, so the handler is built on first access, which is the
        // setOnLocationClickListener call just below.
        val handler by lazy {
            TorvaVexMapHandler(
                context = requireContext(),
                lifecycleOwner = this@TorvaVexEditDestinationScreen.viewLifecycleOwner,
                mainMapState = mapState,
                getState = {
                    val currentParams = torvaVexViewModel.currentParams()!!

                    val destinationAdapter =
                        requireView().findViewById<RecyclerView>(R.id.torvaVexEditDestinationsList).adapter as? DestinationAdapter

                    // Points being edited in the list take precedence over the current request
                    if (destinationAdapter != null) {
                        // mapFocusData and stepTwoDestination are passed as null in both branches,
                        // so only origin and destinations shape the map state.
                        createLocationPairs(
                            context = requireContext(),
                            origin = destinationAdapter.origin,
                            destinations = destinationAdapter.destinations,
                            mapFocusData = null,
                            stepTwoDestination = null,
                        )
                    } else {
                        // currentParams()!! is evaluated before the adapter check, so it must be
                        // non-null even when this branch is not taken.
                        createLocationPairs(
                            context = requireContext(),
                            origin = currentParams.origin,
                            destinations = currentParams.destinations,
                            mapFocusData = null,
                            stepTwoDestination = null,
                        )
                    }
                }
            )
        }

        // Taps are matched by position: a tap on the origin opens origin selection; otherwise the
        // destination with equal coordinates is looked up, and if none matches nothing happens.
        handler.setOnLocationClickListener {
            if (it.position != torvaVexViewModel.currentParams()!!.origin.toLatLng()) {
                torvaVexViewModel.currentParams()!!.destinations.find { coordinates ->
                    coordinates == it.position.toLatLng()
                }?.let { coordinates ->
                    navigateToDestinationSelection(coordinates)
                }
            } else {
                navigateToOriginSelection()
            }
        }

        // Selecting a row opens the edit-destination flow, removing a row opens destination
        // selection for that point's location, and an update refreshes the list and recolors the
        // map.
        val destinationAdapter =
            DestinationAdapter(
                onDestinationSelect = { navigateToEditDestination() },
                onDestinationUpdated = {
                    onDestinationUpdated(it, handler)
                },
                onRemove = {
                    navigateToDestinationSelection(it.location)
                },
                onOriginSelect = {
                    navigateToOriginSelection()
                }
            )


        // Once this adapter is installed, the handler's getState takes the adapter branch instead
        // of the view model's current params.
        requireView().findViewById<RecyclerView>(R.id.torvaVexEditDestinationsList).adapter =
            destinationAdapter

        // The origin always comes first, then the destinations in stored order; for example an
        // origin with two destinations gives three points.
        val points = mutableListOf<TorvaVexPoint>(
            TorvaVexPoint.OriginPoint(torvaVex.origin)
        ).also {
            it.addAll(torvaVex.destinations.map { destination ->
                TorvaVexPoint.DestinationPoint(destination)
            })
        }

        // A service must already be selected; its destinationsLimit is handed to the adapter
        // together with the points.
        val currentSelectedService = torvaVexViewModel.currentSelectedService!!

        destinationAdapter.submitList(
            currentSelectedService.torvaVexServiceConfig.destinationsLimit,
            points
        )

        // The handler is initialized before the size listener is attached, so the later updateZoom
        // runs on an initialized handler.
        observeSelectedService(handler)
        initMapLayout(handler)

        requireView().findViewById<LinearLayout>(R.id.torvaVexEditDestinationsApproveLayout)
            .setOnClickListener {
                // Inclusive pop removes ride_preview_view and everything above it, this screen
                // included, before the ride view is opened with the adapter's edited points;
                // requestStep and serviceId are sent as null.
                findNavController().popBackStack(R.id.ride_preview_view, true)


                findNavController().navigate(
                    PassengerNavDirections.actionToTorvaVexView(
                        torvaVexRequestData = TorvaVexRequestData(
                            origin = destinationAdapter.origin,
                            destinations = destinationAdapter.destinations,
                            requestStep = null,
                            waitingTime = torvaVex.waitingTime,
                            hasReturn = torvaVex.hasReturn,
                            serviceId = null
                        )
                    )
                )
            }
    }

    /**
     * Initializes the handler before observing, so the first service emission recolors a ready
     * handler; observing with viewLifecycleOwner stops updates when the view is destroyed.
     */
    private fun observeSelectedService(handler: TorvaVexMapHandler) {
        handler.initialize()
        // LiveData delivers an already-set value on observe, so the map is colored at once when a
        // service is selected.
        torvaVexViewModel.selectedServiceCardData().observe(viewLifecycleOwner) {
            updateMapColor(it, handler)
        }
    }

    /**
     * Zoom and padding depend on the list's measured size, so the map update waits for size
     * changes of the list rather than running immediately.
     */
    private fun initMapLayout(handler: TorvaVexMapHandler) {
        val mainView = requireView()
        val editDestinationsLayout =
            mainView.findViewById<RecyclerView>(R.id.torvaVexEditDestinationsList)

        waitForViewSize(editDestinationsLayout, handler)
    }

    private fun updateMapColor(
        serviceCard: TorvaVexViewModel.SelectedServiceCardData,
        handler: TorvaVexMapHandler
    ) {
        // Color.parseColor throws IllegalArgumentException if the configured color string cannot
        // be parsed.
        val serviceColor = Color.parseColor(serviceCard.serviceConfig.color)
        // The pair holds the theme's colorSecondary first and the service color second.
        handler.update(
            Pair(
                getColorFromTheme(requireContext(), R.attr.colorSecondary),
                serviceColor
            ), true
        )
    }

    /**
     * Does nothing when no service card data has been emitted yet.
     */
    private fun updateMapColorFromCurrentService(handler: TorvaVexMapHandler) {
        torvaVexViewModel.selectedServiceCardData().value?.let { currentServiceCardData ->
            updateMapColor(
                currentServiceCardData, handler
            )
        }
    }

    private fun waitForViewSize(view: View, handler: TorvaVexMapHandler) {
        // Each size change reported for the list, while the view lifecycle is active, schedules a
        // fresh padding and zoom pass.
        view.onViewSizeChangedListener(this@TorvaVexEditDestinationScreen.viewLifecycleOwner) {
            postMapUpdate(handler)
        }
    }

    // Helper function to post the map update with necessary delays and checks
    private fun postMapUpdate(handler: TorvaVexMapHandler) {
        // Posting defers the work until after the current layout pass, so the heights read below
        // are measured; if the view is already gone, nothing is posted.
        view?.post {
            mapState.applyOnMap {
                // The posted block can run after the fragment is detached, and requireView would
                // then throw.
                if (!isAdded) return@applyOnMap

                // The bottom padding is a fixed 48dp.
                val destinationPanelHeight = getDp(48)
                val padding = destinationPanelHeight

                val topView =
                    requireView().findViewById<ConstraintLayout>(R.id.editDestinationTopArea)
                // For example, with a top area 300 high and getDp(32) and getDp(16) returning 64
                // and 32, the top padding is 300 + 64 + 32 = 396.
                val topViewHeight = topView.height + getDp(32)

                // Side padding is 20dp on each side, so the route is framed between the top area
                // and the bottom panel.
                this.setPadding(
                    getDp(20),
                    topViewHeight + getDp(16),
                    getDp(20),
                    max(padding, 0)
                )

                // Zoom runs 50 ms later, after the padding has taken effect, and checks isAdded
                // again because the fragment may have been removed in the meantime.
                val runnable: Runnable = object : Runnable {
                    override fun run() {
                        if (!isAdded) return
                        mapState.applyOnMap {
                            handler.updateZoom(requireView())
                        }
                    }
                }
                requireView().postDelayed(runnable, 50)
            }
        }
    }

    private fun navigateToOriginSelection() {
        // With the flag on, the router gets params built from the stored ride, and the origin is
        // passed in the alreadyAddedDestination field.
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val params = buildRequestParams()
            navigator.goToEditOrigin(
                findNavController(),
                params.copy(alreadyAddedDestination = params.origin)
            )
        } else {
            // With the flag off, the ride preview and this screen are popped inclusively, and
            // origin selection is opened with the stored ride's points and options.
            findNavController().popBackStack(R.id.ride_preview_view, true)
            findNavController().navigate(
                TorvaVexNavDirections.actionGlobalOriginSelectionView(
                    originScreenParams = OriginScreenParams(
                        destinations = torvaVexViewModel
                            .torvaVex
                            .value!!
                            .data!!
                            .torvaVex
                            .destinations
                            .map {
                                Coordinates(
                                    it.location.latitude,
                                    it.location.longitude
                                )
                            },
                        origin = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location,
                        waitingTime = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime,
                        hasReturn = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn
                    ), isFromPreviousDestinationFlow = false, isComingFromHomeSelection = false
                )
            )
        }
    }

    /**
     * targetPosition comes from a map tap or from a removed row; null means no specific
     * destination is targeted.
     */
    private fun navigateToDestinationSelection(targetPosition: Coordinates?) {
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val params = buildRequestParams()
            navigator.goToEditDestination(
                findNavController(),
                params.copy(alreadyAddedDestination = targetPosition, isEditing = false)
            )
        } else {
            val destinations = torvaVexViewModel
                .torvaVex
                .value!!
                .data!!
                .torvaVex
                .destinations
                .map {
                    Coordinates(
                        it.location.latitude,
                        it.location.longitude
                    )
                }
            val origin =
                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
            val waitingTime =
                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
            val hasReturn =
                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn

            // This pops only the top entry, unlike the other branches, which pop to
            // ride_preview_view inclusively.
            findNavController().popBackStack()
            findNavController().navigate(
                TorvaVexNavDirections.actionGlobalDestinationSelectionView(
                    null,
                    null,
                    DestinationScreenParams(
                        origin = origin,
                        destinations = destinations,
                        currentDestination = targetPosition,
                        waitingTime = waitingTime,
                        hasReturn = hasReturn
                    ),
                    null
                )
            )
        }
    }

    private fun onDestinationUpdated(activePoint: Place?, handler: TorvaVexMapHandler) {
        (requireView().findViewById<RecyclerView>(R.id.torvaVexEditDestinationsList).adapter as DestinationAdapter).notifyDataSetChanged()

        // The current service card is reapplied so the handler redraws with the refreshed points.
        updateMapColorFromCurrentService(handler)
    }

    private fun navigateToEditDestination() {
        val value = torvaVexViewModel.torvaVex.value
        // Unlike the other navigation helpers, this one checks for a loaded ride first and does
        // nothing without one.
        if (value != null && value.data != null) {
            if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
                val params = buildRequestParams()
                navigator.goToEditDestination(
                    findNavController(),
                    params.copy(isEditing = true)
                )
            } else {
                val destinations = torvaVexViewModel.torvaVex.value!!
                    .data!!.torvaVex.destinations.map {
                        Coordinates(it.location.latitude, it.location.longitude)
                    }

                val origin =
                    torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
                val waitingTime =
                    torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
                val hasReturn =
                    torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn

                findNavController().popBackStack(R.id.ride_preview_view, true)
                findNavController().navigate(
                    TorvaVexNavDirections
                        .actionGlobalDestinationSelectionView(
                            null,
                            null,
                            DestinationScreenParams(
                                origin = origin,
                                destinations = destinations,
                                currentDestination = null,
                                waitingTime = waitingTime,
                                hasReturn = hasReturn
                            ),
                            null
                        )
                )
            }
        }
    }

    /**
     * Built from the ride stored in the view model, not from the adapter, so edits made in the
     * list are not part of these params; each destination becomes Coordinates from its location's
     * latitude and longitude.
     */
    private fun buildRequestParams(): RequestRideNavigationParams {
        val origin =
            torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
        val waitingTime =
            torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
        val hasReturn =
            torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn
        val destinations = torvaVexViewModel.torvaVex.value!!
            .data!!.torvaVex.destinations.map {
                Coordinates(it.location.latitude, it.location.longitude)
            }

        return RequestRideNavigationParams(
            origin = origin,
            destinations = destinations,
            waitingTime = waitingTime,
            hasReturn = hasReturn
        )
    }

}
