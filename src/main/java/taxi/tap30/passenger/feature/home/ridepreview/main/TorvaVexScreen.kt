/*
 * Ride-preview screen: it shows the available ride services in a bottom sheet over a map and lets
 * the user edit the route, pick a service, request a ride, reserve a carpool or start a prebook.
 * Service data arrives through homeViewModel.torvaVex, is cached in preview and is drawn by
 * renderPreview, which wires item clicks into selectService. The request button starts a loop:
 * proceedToNextStep asks the stepper for the next step and opens a dialog, and onResultProvided
 * stores that dialog's answer and calls proceedToNextStep again until a ride or carpool request is
 * made. Request, reserve, credit, prebook and bank-activity LiveData are observed with the view
 * lifecycle. The animations handler must be built in onViewCreated before these observers fire,
 * because they call into it.
 */
package taxi.tap30.passenger.feature.home.ridepreview.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isLaidOut
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrerex.cartographer.LatLng
import kotlinx.android.synthetic.main.screen_ride_preview.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.common.models.Failed
import taxi.tap30.common.models.InProgress
import taxi.tap30.common.models.LoadableData
import taxi.tap30.common.models.Loaded
import taxi.tap30.common.models.Loading
import taxi.tap30.common.models.NotLoaded
import taxi.tap30.core.extension.click.setSafeOnClickListener
import taxi.tap30.core.extension.getColorFromTheme
import taxi.tap30.core.extension.getDp
import taxi.tap30.core.extension.view.gone
import taxi.tap30.core.extension.view.visible
import taxi.tap30.core.navigation.drawer.state.model.DrawerState
import taxi.tap30.core.ui.view.ExtendedBottomSheetBehavior
import taxi.tap30.passenger.AppRestarter
import taxi.tap30.passenger.CarpoolNto
import taxi.tap30.passenger.CarpoolTicketNto
import taxi.tap30.passenger.Navigator
import taxi.tap30.passenger.TicketOriginDestinationsNto
import taxi.tap30.passenger.data.error.error
import taxi.tap30.passenger.datastore.LegacyTorvaVex
import taxi.tap30.passenger.datastore.LegacyTorvaVexService
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.extension.lifecycleLazy
import taxi.tap30.passenger.feature.carpool.prebook.CarpoolPreBookScreen
import taxi.tap30.passenger.feature.credit.CreditViewModel
import taxi.tap30.passenger.feature.home.HomeViewModel
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.feature.home.RequestRideScreen
import taxi.tap30.passenger.feature.home.TorvaVexUnavailableException
import taxi.tap30.passenger.feature.home.SelectedLocation
import taxi.tap30.passenger.feature.home.UserRequestOptions
import taxi.tap30.passenger.feature.home.destination.DestinationScreenDirections
import taxi.tap30.passenger.feature.home.dialog.GuideDialogDirections
import taxi.tap30.passenger.feature.home.guide.TorvaVexGuideDialogScreen
import taxi.tap30.passenger.feature.home.map.MapState
import taxi.tap30.passenger.feature.home.origin.OriginScreenDirections
import taxi.tap30.passenger.feature.home.passengercount.PassengerCountScreen
import taxi.tap30.passenger.feature.home.pickup.PickupSuggestionScreen
import taxi.tap30.passenger.feature.home.ridepreview.RidePreviewStep
import taxi.tap30.passenger.feature.home.ridepreview.RidePreviewStepper
import taxi.tap30.passenger.feature.home.ridepreview.RidePreviewViewModel
import taxi.tap30.passenger.feature.home.ridepreview.main.map.LocationWithTitle
import taxi.tap30.passenger.feature.home.ridepreview.main.map.TorvaVexLocations
import taxi.tap30.passenger.feature.home.ridepreview.main.map.TorvaVexMapHandler
import taxi.tap30.passenger.feature.home.ridepreview.requestoptions.TorvaVexRequestDescriptionDialog
import taxi.tap30.passenger.feature.home.toNto
import taxi.tap30.passenger.feature.prebook.PrebookViewModel
import taxi.tap30.passenger.feature.prebook.navigation.PrebookDirections
import taxi.tap30.passenger.feature.reserve.viewmodel.ReserveViewModel
import taxi.tap30.passenger.format.toLocaleDigits
import taxi.tap30.passenger.navigation.controller.destination.ControllerArgs
import taxi.tap30.passenger.navigation.controller.destination.ControllerScreen
import taxi.tap30.passenger.utils.text.Ordinal
import kotlin.math.max
import kotlin.math.min

/**
 * This is ride-preview screen which is responsible for manage e-hailing service.
 * */
@Suppress("TooManyFunctions", "LargeClass")
class TorvaVexScreen :
    RequestRideScreen(MapState.ScreenType.TorvaVex) {

    /**
     * Created in setupEditDestinations and cleared in onDestroyView, so home-state updates that
     * arrive without a view skip the list through the safe call.
     */
    private var editDestinationsAdapter: EditDestinationsAdapter? = null
    /**
     * Rebuilt on every view creation; every call goes through a safe call, so calls made after the
     * view is gone do nothing.
     */
    private var animationsHandler: TorvaVexAnimationsHandler? = null
    /**
     * Built once per fragment instance, and only when the loading image URL can be read; it is
     * kept when the view is destroyed and reattached to the recycler on the next view.
     */
    private var serviceCategoryAdapter: ServiceCategoryAdapter? = null

    /**
     * While true, the torvaVex observer renders even when the emitted value equals preview;
     * onDetach sets it back to true.
     */
    private var needsReDraw: Boolean = true
    /**
     * The navigation drawer stays locked while this screen is shown.
     */
    override var drawerState: DrawerState = DrawerState.Locked

    override val showsNoInternetDialog: Boolean = true
    private val creditViewModel: CreditViewModel by viewModel()
    private val prebookViewModel: PrebookViewModel by viewModel()
    private val navigator: Navigator by inject()
    private val appRestarter: AppRestarter by inject()
    private val screenArgs by navArgs<TorvaVexScreenArgs>()
    private val torvaVexState: RidePreviewViewModel by inject()
    private val torvaVexStepper: RidePreviewStepper by inject()
    private val reserveViewModel: ReserveViewModel by inject()
    /**
     * Created lazily and tied to the fragment lifecycle. The lambda rebuilds marker data on each
     * call from the current home state: the origin gets index 0 with the optional pickup, and
     * destination i gets index i+1 with its drop-off. Drop-offs are used only when their count
     * equals the destination count; with 2 destinations and 1 drop-off, every drop-off is null.
     */
    private val mapHandler by lifecycleLazy {
        TorvaVexMapHandler(context!!, activity as AppCompatActivity, mapState) {
            val viewModel = homeViewModel
            TorvaVexLocations(
                Pair(
                    viewModel.currentState.origin.toLocationWithTitle(0),
                    viewModel.currentState.pickupLocation?.toLocationWithTitle()
                ),
                viewModel.currentState.destinations.mapIndexed { index, destination ->
                    Pair(
                        destination.toLocationWithTitle(index + 1),
                        viewModel.currentState.dropOffLocations
                            ?.takeIf { it.size == viewModel.currentState.destinations.size }
                            ?.get(index)
                            ?.toLocationWithTitle()
                    )
                }
            )
        }
    }
    /**
     * The last torvaVex value the observer accepted; it is used to skip repeated renders and to
     * redraw the last loaded preview when a ride request fails.
     */
    private var preview: LoadableData<LegacyTorvaVex> = NotLoaded
    /**
     * Toggled by the edit button, the back button and onBackPressed, and watched by the animations
     * handler; the non-null reads rely on its initial false value.
     */
    private val editingDestinations = MutableLiveData(false)
    private val bankActivityViewModel: BankActivityViewModel by viewModel()

    /**
     * Visibility the prebook button was last animated to; updatePrebookButton compares it with the
     * newly computed visibility.
     */
    private var prebookButtonShown: Boolean = true
    /**
     * While true, the next updatePrebookButton call animates even if the visibility is unchanged;
     * onViewCreated sets it so each new view gets a first layout pass.
     */
    private var prebookAnimationPending = true

    override val layoutId: Int
        get() = R.layout.screen_ride_preview

    /**
     * Looked up on every access; the cast only succeeds when the layout declares the extended
     * behavior on this view.
     */
    private val bottomSheet: ExtendedBottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(torvaVexBottomSheetLayout) as ExtendedBottomSheetBehavior<View>

    /**
     * With a loaded preview it returns the service whose key matches the selected key, but only if
     * that service is available. Otherwise it falls back to preselectedService. Example: when the
     * selected key belongs to an unavailable service, preselectedService is returned.
     */
    private fun getSelectedService(): LegacyTorvaVexService? {
        val preview = (preview as? Loaded)?.data?.services ?: return homeViewModel.preselectedService
        return preview.find {
            it.key == homeViewModel.selectedTorvaVexKey &&
                it is LegacyTorvaVexService.AvailableTorvaVexService
        } ?: homeViewModel.preselectedService
    }

    /**
     * Stores the user's answer in the stepper. On agreement it asks the home view model to request
     * the ride at the suggested location; otherwise it records the rejection there too.
     */
    private fun handlePickupSuggestion(result: PickupSuggestionScreen.ResultContract.Result) {
        val state = torvaVexStepper.getNextTorvaVexStep(torvaVexState.currentState, homeViewModel.currentState)
        if (result.agreed) {
            torvaVexStepper.acceptPickupSuggestion(result.location)
            homeViewModel.requestPickupSuggestionRide(result.location, torvaVexState.currentState)
        } else {
            torvaVexStepper.rejectPickupSuggestion(result.location)
            homeViewModel.rejectPickupSuggestion(result.location, torvaVexState.currentState)
        }
    }

    /**
     * Routes results of dialogs this screen opened. Each handled request returns true, and any
     * other request goes to the parent. The casts assume each request always comes with its
     * matching result type.
     */
    override fun onResultProvided(
        request: Any,
        result: Any
    ): Boolean {
        return when (request) {
            is TorvaVexGuideDialogScreen.ResultContract.Request -> {
                onGuideAccepted()
                true
            }
            is PassengerCountScreen.ResultContract.Request -> {
                setPassengerCount(
                    (result as PassengerCountScreen.ResultContract.Result).count
                )
                true
            }
            is TorvaVexRequestDescriptionDialog.ResultContract.Request -> {
                setRequestOptions(
                    (result as TorvaVexRequestDescriptionDialog.ResultContract.Result).option
                )
                true
            }
            is PickupSuggestionScreen.ResultContract.Request -> {
                handlePickupSuggestion(
                    result as PickupSuggestionScreen.ResultContract.Result
                )
                true
            }

            is CarpoolPreBookScreen.ResultContract.Request -> {
                // Only a true result from the carpool prebook screen clears the route and returns
                // to origin selection.
                if (result == true) {
                    resetToOriginSelection()
                }
                true
            }
            else -> super.onResultProvided(request, result)
        }
    }

    /**
     * Applies the key passed in the navigation arguments before any view exists, so
     * getSelectedService sees it from the first render.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenArgs.preSelectedServiceKey?.let {
            homeViewModel.setSelectedTorvaVexKey(TorvaVexServiceKey(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each new view starts outside destination-editing mode, even if the old view was editing.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            editingDestinations.value = false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while no adapter exists, normally on the first view creation of this instance.
        if (serviceCategoryAdapter == null) {
            // Reading the URL can throw, so it is wrapped to turn a failure into a restart.
            val loadingImageUrl = runCatching { homeViewModel.torvaVexLoadingImageUrl }
            // Without the loading image url the screen can't be built, so the app is restarted.
            if (loadingImageUrl.isFailure) {
                appRestarter.restartApp(activity!!)
                return
            }
            // The adapter's info callback opens the guide with dontShowAgain false, unlike the
            // stepper-driven guide.
            loadingImageUrl.getOrNull()?.let { imageUrl ->
                serviceCategoryAdapter = ServiceCategoryAdapter(imageUrl) { torvaVexService ->
                    navigateToGuide(torvaVexService, false)
                }
            }
        }
        // Together with the next line, this forces the first updatePrebookButton call on this view
        // to animate and set constraints.
        prebookButtonShown = false
        prebookAnimationPending = true
        setupEditDestinations()

        // Card elevation is zeroed on pre-Lollipop devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            carpoolLinesToolbar.cardElevation = 0f
            carpoolLinesToolbar.maxCardElevation = 0f
        }

        // The handler gets the views it animates and the LiveData that drives it, and subscribes
        // with the view lifecycle owner. The last lambda lets it ask for a new map padding after
        // its layout changes.
        TorvaVexAnimationsHandler(
            // deps
            context!!,
            torvaVexRootView,
            torvaVexBottomSheetLayout,
            torvaVexErrorLayout,
            bottomSheetTopHandle,
            torvaVexCategoryRecyclerView,
            torvaVexFooterLayout,
            torvaVexHandle,
            torvaVexEditDestinationsButton,
            torvaVexCoordinatorLayout,
            torvaVexBottomSheetContainer,
            torvaVexEditDestinationsList,
            torvaVexSurgeLayout,
            torvaVexShowCarpoolLinesLayout,
            carpoolLinesToolbar,
            torvaVexBottomSheetHeightHandler,
            torvaVexRootView,
            torvaVexCreditContainer,
            torvaVexFooterBackground,
            rideRequestButton,
            // live data
            homeViewModel.torvaVex,
            homeViewModel.rideRequest,
            mapState.screenMapTouchVisibility,
            editingDestinations,
            torvaVexStepper.carpoolConfigLiveData,
            { updateMapPadding() }

        ).apply {
            onViewCreated(viewLifecycleOwner)
        }.also {
            animationsHandler = it
        }

        // Scrolling and swiping stay off by default; renderPreview only ever turns swiping off
        // again.
        torvaVexCategoryRecyclerView.setCanScrollVertically(false)
        bottomSheet.setSwipeEnabled(false)
        torvaVexCategoryRecyclerView.adapter = serviceCategoryAdapter

        // Set default state
        BottomSheetBehavior.from(torvaVexBottomSheetLayout).apply {
            // Every new view opens with the sheet collapsed.
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        torvaVexSurgeLayout.setSafeOnClickListener {
            (homeViewModel.torvaVex.value as? Loaded)?.data?.surgePricingInfoDto
        }

        // The handle and the shadow both toggle the sheet through the animations handler.
        torvaVexHandleForeground.setOnClickListener {
            animationsHandler?.changeBottomSheetState()
        }
        torvaVexBottomSheetShadow.setOnClickListener {
            animationsHandler?.changeBottomSheetState()
        }

        torvaVexHandleForeground.apply {
            // Rounds only the top corners to 20dp. cornerRadii takes four x/y pairs in the order
            // top-left, top-right, bottom-right, bottom-left.
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(context!!.getColorFromTheme(R.attr.colorBackground))
                cornerRadii = floatArrayOf(
                    getDp(20).toFloat(), // TopLeft
                    getDp(20).toFloat(),
                    getDp(20).toFloat(), // TopRight
                    getDp(20).toFloat(),
                    0f, // BottomRight
                    0f,
                    0f, // BottomLeft
                    0f
                )
            }
        }

        // Captured and reassigned by the home-state observer below.
        var destinationsState: List<EditDestinationItem> = listOf()
        // On every home state the route is recolored, and the edit list is rebuilt with the origin
        // first and then each destination with its title. The list is submitted with
        // maxDestinationsCount.
        homeViewModel.observe(viewLifecycleOwner) {
            updateRouteColor()
            val items = mutableListOf<EditDestinationItem>().apply {
                add(EditDestinationItem.Origin(it.origin, it.originTitle))
                addAll(it.destinations.mapIndexed { index, destination ->
                    EditDestinationItem.Destination(destination, it.getDestinationTitle(index))
                })
            }

            if (destinationsState != items) {
                destinationsState = items
            }
            editDestinationsAdapter?.submitList(it.maxDestinationsCount, items)
        }

        // Renders only when the value changed or a redraw is forced, then re-evaluates prebook
        // visibility.
        homeViewModel.torvaVex.observe(viewLifecycleOwner, Observer {
            if (preview != it || needsReDraw) {
                preview = it
                updatePreviewState()
                updatePrebookButton()
            }
        })

        // Opens the increase-credit screen with the shortfall, extra = first price's passenger
        // share minus current credit, floored at 0. Example: cost 12000 and credit 5000 give 7000;
        // credit 15000 gives -3000, sent as 0. toInt drops any fraction.
        torvaVexCreditContainerIncreaseCreditButton.setSafeOnClickListener {
            val selectedService =
                getSelectedService() as? LegacyTorvaVexService.AvailableTorvaVexService
            // The click is ignored unless the selected service is available and has at least one
            // price.
            val selectedServiceCost = selectedService?.prices?.firstOrNull()?.passengerShare
                ?: return@setSafeOnClickListener
            // The click is ignored unless credit is Loaded at click time.
            val currentCreditInfo = (creditViewModel.currentState.credit as? Loaded<CreditData>)?.data?.amount
                ?: return@setSafeOnClickListener
            val extraNeededCredit = selectedServiceCost - currentCreditInfo
            navigator.goToController(
                requireContext(),
                ControllerScreen.IncreaseCredit(
                    ControllerArgs.IncreaseCredit(
                        if (extraNeededCredit < 0) 0 else extraNeededCredit.toInt()
                    )
                )
            )
        }

        rideRequestButton.setSafeOnClickListener {
            requestServiceClicked()
        }

        // Marker clicks are ignored while the preview, a ride request or a prebook check is in
        // progress. An origin marker opens origin selection and a destination marker edits that
        // destination; other types are ignored.
        mapHandler.setOnLocationClickListener { location ->
            if (!isPrebookAvailable()) {
                return@setOnLocationClickListener
            }

            when (homeViewModel.getLocationType(location.id)) {
                HomeViewModel.LocationType.Origin -> navigateToOriginSelection()
                HomeViewModel.LocationType.Destination -> editDestination(location.id)
                else -> Unit
            }
        }

        // Loaded and Loading hide the back button. Failed shows it again, redraws the last loaded
        // preview and shows the error title or a generic message. Every state re-evaluates prebook
        // visibility, because the button hides while a request is loading or loaded.
        homeViewModel.rideRequest.observe(viewLifecycleOwner, Observer { rideRequestState ->
            val previousRideRequest = homeViewModel.lastRideRequest
            when (rideRequestState) {
                is Loaded -> {
                    hideBackButton()
                    onIdle()
                }
                is Failed -> {
                    showBackButton()
                    if (preview is Loaded) {
                        renderPreview((preview as Loaded).data)
                    }
                    showError(rideRequestState.title ?: getString(R.string.unknown_error))
                }
                Loading -> {
                    hideBackButton()
                    onIdle()
                }
                NotLoaded -> Unit
            }

            updatePrebookButton()
        })
        updateRouteColor()

        // Loaded(true) means a prebook already exists, so a toast is shown and the prebook list
        // opens. Loaded(false) opens the date picker with the origin, destinations, a count of 1
        // and the selected key, but only when the preview is loaded and the selected service is
        // available. The info is cleared afterwards so the event is handled once.
        prebookViewModel.isPrebookAvailableLiveEvent().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Loaded -> {
                    torvaVexPrebookButton.showLoading(false)
                    if (it.data) {
                        Toast.makeText(
                            requireContext(),
                            R.string.already_have_prebook,
                            Toast.LENGTH_LONG
                        ).show()
                        navigator.goToController(
                            requireContext(),
                            ControllerScreen.Prebooks
                        )
                    } else {
                        (homeViewModel.torvaVex.value as? Loaded)?.data?.let { torvaVex ->
                            (getSelectedService() as? LegacyTorvaVexService.AvailableTorvaVexService)?.let { service ->
                                findNavController().navigate(
                                    PrebookDirections.actionPrebookDatePicker(
                                        torvaVex.origin,
                                        torvaVex.destinations.toTypedArray(),
                                        1,
                                        service.key
                                    )
                                )
                            }
                        }
                    }
                    prebookViewModel.clearIsPrebookAvailableInfo()
                }
                is Failed -> {
                    torvaVexPrebookButton.showLoading(false)
                    showError(
                        it.throwble.error()?.message
                            ?: getString(
                                R.string.unknown_error
                            )
                    )
                }
                Loading -> {
                    torvaVexPrebookButton.showLoading(true)
                }
                NotLoaded -> {
                    torvaVexPrebookButton.showLoading(false)
                }
            }
        })

        // Initialized after the observers above are registered.
        mapHandler.initialize()

        // Only loaded credit is drawn; other credit states leave the text unchanged.
        creditViewModel.observe(viewLifecycleOwner) { creditState ->
            if (creditState.credit is Loaded) {
                showCredit(creditState.credit.data!!)
            }
        }

        // show error dialog
        screenArgs.error?.let { error ->
            findNavController().navigate(
                GuideDialogDirections.actionGlobalGuideScreenDestination(
                    getString(R.string.ride_request_error_title),
                    getString(R.string.dialog_understood),
                    error
                )
            )
        }

        // Drives the request button spinner during carpool reservation. On Loaded, the step is
        // recomputed and only a Carpool step opens the carpool prebook with the reserved trips and
        // the current route as coordinates; any other step shows a generic error. Origin and
        // destination positions must be non-null here.
        reserveViewModel.reserveState.observe(viewLifecycleOwner, Observer { reserveState ->
            when (reserveState) {
                is Loading -> {
                    rideRequestButton.showLoading(true)
                }
                is Failed -> {
                    rideRequestButton.showLoading(false)
                    showError(
                        reserveState.throwble.error()?.message
                            ?: getString(R.string.unknown_error)
                    )
                }
                is Loaded -> {
                    rideRequestButton.showLoading(false)
                    torvaVexStepper.getNextTorvaVexStep(
                        torvaVexState.currentState,
                        homeViewModel.currentState
                    ).run {
                        // Inside run, guide and disclaimer come from this Carpool step.
                        if (this is RidePreviewStep.Carpool) {
                            findNavController().navigate(
                                TorvaVexScreenDirections.actionTorvaVexToCarpoolPrebook(
                                    CarpoolTicketNto(
                                        reserveState.data.title,
                                        reserveState.data.listTitle,
                                        reserveState.data.carpools.map { carpool ->
                                            CarpoolNto(
                                                carpool.carpoolId,
                                                carpool.serverTimeStamp,
                                                carpool.timeStamp,
                                                carpool.remaining,
                                                carpool.price,
                                                null
                                            )
                                        },
                                        guide,
                                        disclaimer,
                                        homeViewModel.currentState.origin.position!!
                                            .let { position ->
                                                Coordinates(position.latitude, position.longitude)
                                            },
                                        homeViewModel.currentState.destinations
                                            .map { destination -> destination.position!! }
                                            .map { position ->
                                                Coordinates(position.latitude, position.longitude)
                                            }
                                    )
                                )
                            )
                        } else {
                            showError(getString(R.string.unknown_error))
                        }
                    }
                }
            }
        })
        // Opens the carpool lines screen.
        torvaVexShowCarpoolLinesLayout.setSafeOnClickListener {
            findNavController().navigate(TorvaVexScreenDirections.actionTorvaVexToLineScreen())
        }
        // A completed bank activity resets to origin selection. It is then set back to Idle so a
        // re-observed Completed value is not handled twice.
        bankActivityViewModel.bankActivity.observe(viewLifecycleOwner, Observer {
            if (it is BankActivityViewModel.BankActivity.Completed) {
                resetToOriginSelection()
                bankActivityViewModel.activityUpdate(BankActivityViewModel.BankActivity.Idle)
            }
        })
    }

    /**
     * Wires the edit toggle, the back button and the destination list adapter.
     */
    private fun setupEditDestinations() {
        torvaVexEditDestinationsButton.setOnClickListener {
            editingDestinations.value = editingDestinations.value!!.not()
        }

        // The back button first leaves editing mode and only otherwise acts like a system back
        // press.
        torvaVexBackButton.setSafeOnClickListener {
            if (editingDestinations.value!!) {
                editingDestinations.value = false
            } else {
                onBackPressed()
            }
        }

        // Callbacks in order: add a destination (null id means a new one), remove one (exceptions
        // are printed and swallowed), edit one, and open origin selection.
        EditDestinationsAdapter(
            {
                findNavController().navigate(
                    DestinationScreenDirections.actionGlobalDestinationSelectionView(
                        null,
                        screenArgs.destinationRelatedPoiId,
                        null,
                        screenArgs.destinationPoi
                    )
                )
            },
            { id ->
                try {
                    homeViewModel.removeDestination(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            { destinationId -> editDestination(destinationId) },
            { navigateToOriginSelection() }
        ).also {
            editDestinationsAdapter = it
            torvaVexEditDestinationsList.adapter = it
        }
    }

    /**
     * Marks the location as not approved before reopening destination selection for that id.
     */
    private fun editDestination(id: String) {
        homeViewModel.disapproveLocation(id)
        findNavController().navigate(
            TorvaVexScreenDirections.actionGlobalDestinationSelectionView(
                id,
                screenArgs.destinationRelatedPoiId,
                null,
                screenArgs.destinationPoi
            )
        )
    }

    /**
     * Clears the preview, destinations and origin, then opens origin selection. The pop clears the
     * whole ride-request graph, inclusive, so back cannot return to this flow.
     */
    private fun resetToOriginSelection() {
        homeViewModel.torvaVexCleared()
        homeViewModel.clearDestinations()
        homeViewModel.deactivateOrigin()
        findNavController().navigate(
            DestinationScreenDirections.actionGlobalOriginSelectionView(false),
            NavOptions.Builder().setPopUpTo(R.id.ride_request_nav_graph, true).build()
        )
    }

    /**
     * Requires a non-null position; index picks the marker title.
     */
    fun SelectedLocation.toLocationWithTitle(index: Int): LocationWithTitle {
        return LocationWithTitle(position!!, getMarkerTitle(index), id)
    }

    /**
     * Every pickup and drop-off marker gets the same id "1", unlike origin and destination
     * markers, which use their own ids.
     */
    fun LegacyTorvaVexService.AddressWithLocation.toLocationWithTitle(): LocationWithTitle {
        return LocationWithTitle(LatLng(location.latitude, location.longitude), address, "1")
    }

    /**
     * 0 is the origin, 1 the singular destination title, and larger indices use an ordinal; index
     * 3 formats the title with Ordinal.getOrdinal(3).
     */
    private fun getMarkerTitle(index: Int): String {
        return when (index) {
            0 -> context!!.getString(R.string.origin_marker_title)
            1 -> context!!.getString(R.string.destination_marker_title_singular)
            else -> context!!.getString(R.string.destination_marker_title, Ordinal.getOrdinal(index))
        }
    }

    /**
     * Records acceptance and resumes the step loop.
     */
    private fun onGuideAccepted() {
        torvaVexState.guideAccepted()
        proceedToNextStep()
    }

    /**
     * Formats the amount in locale digits and reads it with its title for accessibility. Negative
     * balances use the theme error color, and all others use black.
     */
    private fun showCredit(creditData: CreditData) {
        val creditAmountAsString = creditData.amount.toLocaleDigits(true)
        torvaVexCreditContainerCreditText.apply {
            text = creditAmountAsString
            contentDescription = "$creditAmountAsString ${torvaVexCreditContainerCreditTitle.text}"
            if (creditData.amount < 0) {
                setTextColor(requireContext().getColorFromTheme(R.attr.colorError))
            } else {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    /**
     * Stores the count and resumes the step loop.
     */
    private fun setPassengerCount(passengerCount: Int) {
        torvaVexState.setCurrentPassengerCount(passengerCount)
        proceedToNextStep()
    }

    /**
     * Central step dispatcher. Dialog steps return through onResultProvided, which records the
     * answer and calls this again, so the loop ends at Idle, Wait, RequestRide or Carpool. The
     * Guide step requires a selected service.
     */
    private fun proceedToNextStep() {
        val currentState = torvaVexState.currentState
        val torvaVexService = currentState.selectedService
        val torvaVexStep = torvaVexStepper.getNextTorvaVexStep(
            torvaVexState.currentState, homeViewModel.currentState
        )
        when (torvaVexStep) {
            RidePreviewStep.Idle -> Unit
            is RidePreviewStep.Guide -> navigateToGuide(
                torvaVexService = torvaVexService!!,
                dontShowAgain = true
            )
            is RidePreviewStep.PassengerCount -> findNavController().navigate(
                TorvaVexScreenDirections.actionGlobalViewPassengerCount(
                    torvaVexStep.pricingNto.toTypedArray(),
                    torvaVexStep.torvaVexServiceKey
                )
            )
            is RidePreviewStep.RequestOptions -> findNavController().navigate(
                TorvaVexScreenDirections.actionRequestOptionsDialog(
                    torvaVexStep.torvaVexRequestDescription,
                    torvaVexStep.requestTitle
                )
            )
            is RidePreviewStep.Wait -> Unit
            is RidePreviewStep.PickupSuggestion -> findNavController().navigate(
                TorvaVexScreenDirections.actionTorvaVexToPickupSuggestion(
                    torvaVexStep.pickUpSuggestions
                )
            )
            is RidePreviewStep.RequestRide -> {
                homeViewModel.requestRide(torvaVexStep)
            }

            is RidePreviewStep.Carpool -> {
                // The reserve result is handled by the reserveState observer, which opens the
                // carpool prebook.
                reserveViewModel.loadConfig(
                    TicketOriginDestinationsNto(
                        torvaVexStep.origin,
                        torvaVexStep.destinations
                    )
                )
            }
        }
    }

    /**
     * Marks the guide as seen in the stepper before navigating, so the stepper can account for it
     * on later passes.
     */
    private fun navigateToGuide(
        torvaVexService: LegacyTorvaVexService,
        dontShowAgain: Boolean
    ) {
        torvaVexStepper.markGuideScreenAsSeen(torvaVexService)

        findNavController().navigate(
            TorvaVexScreenDirections.actionGlobalToGuideScreen(
                dontShowAgain,
                torvaVexService.key
            )
        )
    }

    /**
     * Records the welcome page as seen, then opens it; Color.parseColor throws
     * IllegalArgumentException on an unparsable color string.
     */
    private fun navigateToWelcome(service: LegacyTorvaVexService) {
        homeViewModel.seenWelcomePage(service)

        findNavController().navigate(
            TorvaVexScreenDirections.actionGlobalTorvaVexWelcome(
                service.serviceCategoryTitle,
                Color.parseColor(service.color),
                service.welcomeScreen.toNto()
            )
        )
    }

    /**
     * Sets the button label to the service's request title and recolors the map for that service.
     */
    private fun setRequestTitle(service: LegacyTorvaVexService) {
        rideRequestButton.text = service.requestTitle
        updateMapColors()
    }

    /**
     * A TorvaVexUnavailableException shows its title or a generic error and returns to destination
     * selection. Other failures show the in-sheet error state with retry. Loading and NotLoaded
     * change nothing.
     */
    private fun updatePreviewState() {
        when (val state = preview) {
            is Loaded -> renderPreview(state.data)
            is Failed -> {
                if (state.throwble is TorvaVexUnavailableException) {
                    val error = state.title ?: getString(R.string.error_unknown)
                    showError(error)
                    navigateToDestinationSelection()
                } else {
                    showErrorState(state.title)
                }
            }
            is Loading -> Unit
            is NotLoaded -> Unit
        }
    }

    /**
     * The button is shown only with a loaded preview, no ride request loading or loaded, and a
     * selected service that has prebook enabled. It animates only on a change or when pending.
     * When hidden it slides left by its own width and fades out, and the request button's end is
     * reattached either to the prebook button with an 8-pixel margin or to the parent's end.
     */
    private fun updatePrebookButton() {
        val shouldShow = homeViewModel.torvaVex.value is Loaded &&
            homeViewModel.rideRequest.value !is Loading && homeViewModel.rideRequest.value !is Loaded &&
            (getSelectedService()?.isPrebookEnabled() ?: false)

        if (shouldShow == prebookButtonShown && !prebookAnimationPending) return

        prebookButtonShown = shouldShow
        prebookAnimationPending = false

        torvaVexPrebookButton
            .animate()
            .translationX(
                if (shouldShow) 0f else -1f
                    .times(torvaVexPrebookButton.width)
            )
            .alpha(
                if (shouldShow) 1f else 0f
            )
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()

        val constraintSet =
            ConstraintSet().apply {
                clone(
                    torvaVexRequestButtonContainer
                )

                if (shouldShow) {
                    connect(R.id.rideRequestButton, ConstraintSet.END, R.id.torvaVexPrebookButton, ConstraintSet.START, 8)
                } else {
                    connect(R.id.rideRequestButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
            }
        // The delayed transition must start before applyTo so ChangeBounds animates the constraint
        // change.
        TransitionManager.beginDelayedTransition(
            torvaVexRequestButtonContainer,
            ChangeBounds()
        )
        constraintSet.applyTo(torvaVexRequestButtonContainer)
    }

    /**
     * Updates the route with the theme secondary color and the selected service color. It does
     * nothing when no service is selected.
     */
    private fun updateRouteColor() {
        getSelectedService()?.run {
            val parseColor = Color.parseColor(color)
            mapHandler.update(
                Pair(
                    context!!.getColorFromTheme(R.attr.colorSecondary),
                    parseColor
                ),
                true
            )
        }
    }

    /**
     * Like updateRouteColor, but only changes the colors without the route update call.
     */
    private fun updateMapColors() {
        getSelectedService()?.run {
            val parseColor = Color.parseColor(color)
            mapHandler.updateColors(
                Pair(
                    context!!.getColorFromTheme(R.attr.colorSecondary),
                    parseColor
                )
            )
        }
    }

    /**
     * Posted so the handler's header and footer heights are measured. Top padding is status bar +
     * header + 16dp, and bottom is footer - 8dp floored at 0; with a 300px footer and 8dp = 24px,
     * it is 276. The zoom is refreshed 50ms later. Both steps check isAdded because the fragment
     * may detach in between.
     */
    private fun updateMapPadding() {
        carpoolLinesToolbar.post {
            if (!isAdded) {
                return@post
            }
            val footerHeight = animationsHandler?.footerHeight ?: 0
            val headerHeight = animationsHandler?.headerHeight ?: 0
            setPadding(
                getDp(20),
                context!!.resources.getDimensionPixelSize(R.dimen.status_bar_height) + headerHeight + getDp(16),
                getDp(20),
                max(footerHeight - getDp(8), 0)
            )
            carpoolLinesToolbar.postDelayed({
                if (isAdded) {
                    mapState.applyOnMap {
                        mapHandler.updateZoom(carpoolLinesToolbar)
                    }
                }
            }, 50L)
        }
    }

    /**
     * Sizes the sheet, wires item clicks, applies any preselected service, shows credit, recolors
     * the route and wires the prebook button.
     */
    private fun renderPreview(data: LegacyTorvaVex) {
        val servicesCount = data.services.size

        // With this few services the bottom sheet is not swiped.
        if (servicesCount <= 2) {
            bottomSheet.setSwipeEnabled(false)
        }

        // If the bounding view is already measured, the height is set now; otherwise a one-shot
        // layout listener sets it after the next layout.
        torvaVexMiddleHeightView.let { validHeightView ->
            if (validHeightView.isLaidOut && !validHeightView.isLayoutRequested) {
                val validHeight = validHeightView.height
                // Rows of all services plus half a row,
                // the top handle and the list padding.
                val intendedHeight =
                    ((servicesCount.toDouble() + 0.5) * getDp(64).toDouble() +
                        bottomSheetTopHandle.height.toDouble() + getDp(40).toDouble()).toInt()
                val recyclerHeight = min(validHeight, intendedHeight)
                torvaVexCoordinatorLayout.updateLayoutParams {
                    height = recyclerHeight
                }
            } else {
                validHeightView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so the listener runs only once.
                        v.removeOnLayoutChangeListener(this)
                        val validHeight = torvaVexMiddleHeightView.height
                        // Rows of all services plus half a row,
                        // the top handle and the list padding.
                        val intendedHeight =
                            ((servicesCount.toDouble() + 0.5) * getDp(64).toDouble() +
                                bottomSheetTopHandle.height.toDouble() + getDp(40).toDouble()).toInt()
                        val recyclerHeight =
                            min(
                                validHeight,
                                intendedHeight
                            )
                        torvaVexCoordinatorLayout.updateLayoutParams {
                            height = recyclerHeight
                        }
                    }
                })
            }
        }

        (torvaVexCategoryRecyclerView.adapter as ServiceCategoryAdapter).apply {

            // Clicking row i selects services[i] and opens its welcome page when auto-show is
            // required.
            setOnItemClicked { index ->
                val service = data.services[index]
                selectService(torvaVexService = service)
                if (homeViewModel.isWelcomePageAutoShowRequired(service)) {
                    navigateToWelcome(service)
                }
            }
        }

        // The preselected service is applied on every render, and the list scrolls to it.
        homeViewModel.preselectedService?.let {
            selectService(it)
            animationsHandler?.calculateAndScrollItemPosition()
        }

        showCredit(data.credit)
        updateRouteColor()
        // The availability result is handled by the prebook observer in onViewCreated.
        torvaVexPrebookButton.setSafeOnClickListener {
            prebookViewModel.checkAvailablePrebook()
        }
        subscribe(torvaVexState) {
        }
    }

    /**
     * Only available services update the animation and torvaVexState. The key and map locations
     * are updated even for an unavailable one.
     */
    private fun selectService(torvaVexService: LegacyTorvaVexService) {
        if (torvaVexService is LegacyTorvaVexService.AvailableTorvaVexService) {
            animationsHandler?.serviceKeySelected(
                torvaVexState.currentState.selectedService?.key,
                torvaVexService.key,
                torvaVexService.serviceCategoryName
            )
            torvaVexState.serviceSelected(torvaVexService)
        }
        // The key and map locations are updated even for an unavailable service. Only available
        // services reach torvaVexState.
        homeViewModel.setSelectedTorvaVexKey(torvaVexService.key)
        homeViewModel.updateLocationsWithSelectedItem(torvaVexService.key)
        // Index of the service in the loaded preview, or -1 when none is loaded or the key is
        // absent. In that case the list highlight, title and prebook button are left unchanged.
        val position = (homeViewModel.torvaVex.value as? Loaded)?.data?.services
            ?.indexOfFirst { it.key == torvaVexService.key } ?: -1
        if (position < 0) {
            return
        }
        animationsHandler?.serviceSelectedPosition(position)
        (torvaVexCategoryRecyclerView.adapter as ServiceCategoryAdapter).selectedItem(position)
        setRequestTitle(torvaVexService)
        updatePrebookButton()
    }

    /**
     * Shows the error or a connection message, and retry refreshes the preview.
     */
    private fun showErrorState(error: String?) {
        torvaVexErrorTitle.text = error ?: getString(R.string.errorparser_internetconnectionerror)
        torvaVexRetryButton.setSafeOnClickListener {
            homeViewModel.getOrRefreshTorvaVex()
        }
    }

    /**
     * Doubles as a busy check: it returns false while the preview, a ride request or a prebook
     * check is in progress.
     */
    private fun isPrebookAvailable(): Boolean {
        return when {
            homeViewModel.torvaVex.value is Loading -> false
            homeViewModel.rideRequest.value is Loading -> false
            prebookViewModel.isPrebookAvailableLiveEvent().value is InProgress ->
                false
            else -> true
        }
    }

    /**
     * Tells torvaVexState the button was pressed, then runs the step loop.
     */
    private fun requestServiceClicked() {
        torvaVexState.requestServiceButtonClicked()
        proceedToNextStep()
    }

    private fun onIdle() {
    }

    override fun onPause() {
        super.onPause()
        animationsHandler?.onPause()
    }

    /**
     * After the handler resumes and colors are refreshed, a pending prebook addition is marked
     * shown and reported to home, and this screen is replaced by origin selection.
     */
    override fun onResume() {
        super.onResume()
        animationsHandler?.onResume()
        updateMapColors()
        if (prebookViewModel.isPrebookAdded().value != null) {
            prebookViewModel.prebookAdditionShown()
            homeViewModel.prebookAdded()
            findNavController().popBackStack()
            findNavController()
                .navigate(
                    OriginScreenDirections.actionGlobalOriginSelectionView(false, true)
                )
        }
    }

    /**
     * Tells the handler its view is gone and drops the list adapter reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animationsHandler?.onViewDestroyed()
        editDestinationsAdapter = null
    }

    /**
     * Forces the next torvaVex emission to render after reattachment.
     */
    override fun onDetach() {
        super.onDetach()
        needsReDraw = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Recolors the route with getSelectedService; the second call runs only when preview is
        // loaded.
        updateRouteColor()
        (preview as? Loaded)?.run {
            updateRouteColor()
        }
    }

    /**
     * The map handler lives as long as the fragment, matching its lazy creation.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapHandler.destroy()
    }

    private fun showBackButton() {
        torvaVexBackButton.visible()
    }

    private fun hideBackButton() {
        torvaVexBackButton.gone()
    }

    override fun onBackPressed(): Boolean {
        /**
         * In order to preserve user flow, when he/she is editing destinations
         * then go back to normal state of view instead of taking him/her[user]
         * to destination selection.
         * */
        if (editingDestinations.value!!) {
            editingDestinations.value = false
            return true
        }

        // While a ride request is loading, the press is not consumed here.
        if (homeViewModel.rideRequest.value is Loading) {
            return false
        }

        // Otherwise the press leaves this screen for destination selection and is consumed.
        navigateToDestinationSelection()
        return true
    }

    /**
     * Clears the preview and the prebook check, pops this screen and opens destination selection
     * for a new destination with the argument POI data.
     */
    private fun navigateToDestinationSelection() {
        homeViewModel.torvaVexCleared()
        prebookViewModel.preBookCheckingCleared()
        findNavController().popBackStack()
        findNavController()
            .navigate(
                TorvaVexScreenDirections.actionGlobalDestinationSelectionView(
                    null,
                    screenArgs.destinationRelatedPoiId,
                    null,
                    screenArgs.destinationPoi
                )
            )
    }

    private fun navigateToOriginSelection() {
        // Opens origin selection, passing true, without clearing the route.
        findNavController().navigate(OriginScreenDirections.actionGlobalOriginSelectionView(true))
    }

    /**
     * Stores the chosen options and resumes the step loop.
     */
    private fun setRequestOptions(
        requestOption: UserRequestOptions
    ) {
        torvaVexState.setUserRequestOptions(requestOption)
        proceedToNextStep()
    }
}
