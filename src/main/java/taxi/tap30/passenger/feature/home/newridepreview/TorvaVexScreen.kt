/*
 * Shows a ride preview. The preview has a map of the route, a child nav host of service
 * categories, a submit button, a prebook button, the passenger's credit and a surge capsule.
 * TorvaVexViewModel supplies the loaded preview and the selected service. Each state change
 * updates the button title, the carpool routes button, the prebook visibility, and the automatic
 * surge and welcome pages. Submit clicks go through TorvaVexStepNavigator, which picks the next
 * NavigationStep; onButtonClicked and the step flow collectors turn that step into navigation, a
 * carpool config load or a ride request through RideRequestViewModel. serviceCategoryNavController
 * is assigned in onViewInitialized and must be set before any prebook or carpool result navigates
 * with it. The map padding cache, surgePageShownForKey and panningFlow are state that several
 * observers share.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import app.ui.helpers.dp
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.resource.Failure as Failed
import app.common.resource.Success as Loaded
import app.shared.common.resource.Loading
import app.common.resource.Empty as NotLoaded
import app.ui.lock.LockState
import app.ui.helpers.getColorFromTheme
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.resource.ids.ControllerRouter
import app.resource.ids.DriverSearchNavigator
import app.resource.ids.TorvaVexNavigator
import app.resource.ids.RideRequestRouter
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.resource.ids.ButtonData
import app.analytics.EventLoggerKt.log
import app.ride.preview.EvvoMexAnalyticsEvents
import app.torvavex.EditCapsuleEvents
import app.splash.SplashEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import feature.flags.FeatureFlags
import app.carpool.HamkhatAnalytics
import carpool.prebook.CarpoolPreBookViewModel
import app.credit.CreditViewModel
import taxi.tap30.passenger.play.R
import app.home.map.HomeMapState
import app.navigation.args.PassengerNavDirections
import app.torvavex.PreBookNavigation
import app.torvavex.TorvaVexEvents
import app.torvavex.TorvaVexScreenArgs
import app.torvavex.TorvaVexNavDirections
import app.torvavex.TorvaVexService
import app.torvavex.TorvaVexCategoriesViewModel
import app.torvavex.TorvaVexViewModel
import app.util.deeplink.HelpAction
import app.util.deeplink.RideState
import app.home.torvavex.request.RideRequestViewModel
import surge.SurgePriceChangeRequest
import surge.SurgePriceChangeResult
import app.ride.setting.pricechange.SurgePricingInfo
import app.ride.setting.pricechange.SurgeViewModel
import app.ride.setting.pricechange.PriceChangeMapperKt
import app.home.viewmodel.TorvaVexMapperKt
import app.datepicker.PreBookViewModel
import app.util.fadeInAndVisible
import app.util.fadeOutAndGone
import app.util.makeCompatible
import app.util.mediumFont
import app.util.toLocaleDigits
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import java.util.UUID
import kotlin.math.max
import kotlinx.android.synthetic.main.screen_ride_preview.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.OriginScreenParams
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.TicketOriginDestinationsNto
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TorvaVexPresentationType
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.carpool.line.CarpoolLineScreen
import taxi.tap30.passenger.feature.home.newridepreview.navigator.TorvaVexButtonHandler
import taxi.tap30.passenger.feature.home.torvavex.main.map.TorvaVexMapHandler

class TorvaVexScreen : BaseFragment() {

    /**
     * screenArgs.param carries the origin, destinations, waiting time and return flag. The map
     * markers, back navigation and edit screens all read them from here, not from the loaded
     * preview.
     */
    private val screenArgs by navArgs<TorvaVexScreenArgs>()

    /**
     * Scoped to the activity through Koin's sharedViewModel, so other screens in the same activity
     * see the same instance. screenArgs.param is handed over as its creation parameter.
     */
    private val torvaVexViewModel by sharedViewModel<TorvaVexViewModel> {
        parametersOf(screenArgs.param)
    }

    /**
     * Keeps the navigation drawer locked while this screen is shown.
     */
    override var drawerState: LockState = LockState.Locked

    private val driverSearchNavigator by inject<DriverSearchNavigator>()

    /**
     * Holds the current NavigationStep and the submit button data, and computes the next step for
     * a service. The submit button's look and its click handling both go through it.
     */
    private val rideRequestStepManager by inject<TorvaVexStepNavigator>()

    private val creditViewModel by viewModel<CreditViewModel>()

    private val prebookViewModel by viewModel<PreBookViewModel>()

    private val ticketingNavigator by inject<ControllerRouter>()

    private val rideRedesignNavigator by inject<RideRequestRouter>()

    /**
     * Its expanded flag stops map re-padding while the category sheet is open, and it switches the
     * bottom card's corner radius in vertical presentation. It is reset in onViewInitialized.
     */
    private val sheetViewModel by viewModel<TorvaVexCategoriesViewModel>()

    /**
     * Activity-scoped map state. Padding and zoom changes reach the map only through its
     * applyOnMap.
     */
    val mapState by sharedViewModel<HomeMapState>()

    private val carpoolConfigViewModel by viewModel<CarpoolPreBookViewModel>()

    /**
     * Emits one-shot navigation updates (ticket, time suggestion) and carpool detail. Each handler
     * writes null back after acting so the same update is not handled again when observed later.
     */
    private val rideNavigationStore by inject<TorvaVexNavigator>()

    private val surgeViewModel by viewModel<SurgeViewModel>()

    // Emits a new value whenever the bottom layout is resized while the sheet is collapsed.
    private val panningFlow = MutableStateFlow<String?>(null)

    /**
     * Controller of the child NavHostFragment holding the service categories. Reading it before
     * onViewInitialized assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var serviceCategoryNavController: NavController

    // Service whose important surge page was last opened automatically.
    private var surgePageShownForKey: Any? = null

    /**
     * Last padding pushed to the map. Both start at 0, so the first real measurement always
     * differs and gets applied.
     */
    private var currentTopMapPadding = 0
    private var currentBottomMapPadding = 0

    override val layoutId: Int = R.layout.screen_ride_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFonts()

        // Each surge state shows the capsule when surge info exists and hides it when it is null.
        surgeViewModel.subscribeOnView { surgeState ->
            setupSurgeInfoView(surgeState.surgePricingInfo)
        }

        // Built lazily, then forced below by setOnLocationClickListener. Its lambda recomputes the
        // marker pairs on every call from the screen args plus the currently selected service's
        // pickup and drop-off points; null drop-off entries are dropped.
        val mapHandler = lazy {
            TorvaVexMapHandler(
                requireContext(),
                viewLifecycleOwner,
                mapState
            ) {
                ExtensionKt.createLocationPairs(
                    requireContext(),
                    screenArgs.param.origin,
                    screenArgs.param.destinations,
                    torvaVexViewModel.getCurrentSelectedService()?.pickUpLocation,
                    torvaVexViewModel.getCurrentSelectedService()?.dropOffLocations?.filterNotNull()
                )
            }
        }

        // Only a Loaded credit with non-null data is rendered. Loading or failed states leave the
        // last rendered amount on screen.
        creditViewModel.subscribeOnView { state ->
            val credit = state.credit
            if (credit is Loaded<*>) {
                credit.data?.let { creditData -> renderCreditStatus(creditData) }
            }
        }

        // Runs on every view model state emission. It refreshes the carpool button and handles the
        // selected service if there is one. It then re-evaluates prebook visibility with request =
        // false, so the button reappears once the selected service allows prebooking.
        torvaVexViewModel.observe(viewLifecycleOwner) {
            updateCarpoolRoutesButtonVisibility()
            torvaVexViewModel.getCurrentSelectedService()?.let { selected ->
                onServiceChanged(selected)
            }
            setPrebookVisibility(false)
        }

        // The click only notifies the step manager; the actual handling arrives in the
        // TorvaVexButtonHandler callback below.
        rideRequestButton.setOnClickListener {
            rideRequestStepManager.submitButtonClicked()
        }
        torvaVexPrebookButton.setOnClickListener {
            log(TorvaVexEvents.prebookSelectEvent)

            prebookViewModel.checkAvailablePrebook()
        }

        // Result of the prebook availability check started by the prebook button. The button's
        // spinner follows Loading and is turned off in every other state.
        prebookViewModel.isPrebookAvailableLiveEvent.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Loaded<*> -> {
                    torvaVexPrebookButton.showLoading(false)

                    // true means the passenger already has a prebook, so only a toast is shown.
                    // Otherwise the prebook screen opens inside the child graph; the !! here
                    // require a loaded preview and a selected service.
                    if (response.data == true) {
                        Toast.makeText(
                            requireContext(),
                            R.string.already_have_prebook,
                            Toast.LENGTH_LONG
                        ).show()

                    } else {
                        serviceCategoryNavController.navigate(
                            PreBookNavigation.Companion.actionToPreBook(
                                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin,
                                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.destinations.toTypedArray(),
                                1,
                                torvaVexViewModel.getCurrentSelectedService()!!.key.key
                            )
                        )
                    }
                    // Clears the event after handling it so a later observer does not reopen the
                    // prebook screen or repeat the toast.
                    prebookViewModel.clearIsPrebookAvailableInfo()
                }
                is Failed<*> -> {
                    torvaVexPrebookButton.showLoading(false)
                    showError(
                        response.title ?: getString(R.string.unknown_error)
                    )
                }
                is Loading -> {
                    torvaVexPrebookButton.showLoading(true)
                }
                is NotLoaded -> {
                    torvaVexPrebookButton.showLoading(false)
                }
                else -> Unit
            }
        }

        // Returns false to leave the click unhandled. Since && binds tighter than ||, the click is
        // refused when no service is selected. It is also refused when a non-null previous step is
        // none of TorvaVex, RequestRide, RideRequestOption and DeliveryDetail. Example:
        // previousStep = LineSelection gives false; previousStep = null with a selected service
        // goes on.
        TorvaVexButtonHandler(rideRequestStepManager, viewLifecycleOwner)
            .setOnClickListener { previousStep ->
                if (torvaVexViewModel.getCurrentSelectedService() == null ||
                    previousStep != null &&
                    !isTorvaVexStep(previousStep) &&
                    previousStep != NavigationStep.RideRequestOption &&
                    previousStep != NavigationStep.DeliveryDetail
                ) {
                    return@setOnClickListener false
                }

                // The next step depends on the selected service, e.g. LineSelection,
                // DeliveryDetail or RequestRide, and is dispatched by onButtonClicked.
                val nextStep =
                    rideRequestStepManager.getNextStep(ExtensionKt.toNto(torvaVexViewModel.getCurrentSelectedService()!!))
                return@setOnClickListener onButtonClicked(nextStep)
            }

        // Sets the initial title before any state emission arrives, provided the current step is a
        // TorvaVex step.
        updateRequestButtonTitle()

        // Switches between the normal submit button and the carpool no-cap layout. Only one of the
        // two is visible at a time.
        rideRequestStepManager.submitButtonUpdates().observe(viewLifecycleOwner) { buttonData ->
            when (buttonData) {
                is ButtonData.TorvaVexSubmitButtonData -> {
                    rideRequestButton.visible()
                    torvaVexNoCapLayout.gone()
                    rideRequestButton.isEnable(buttonData.isEnabled)
                    rideRequestButton.showLoading(buttonData.isLoading)
                    setSubmitButtonText(buttonData.title)
                }
                is ButtonData.CarpoolNoCapButtonData -> {
                    rideRequestButton.gone()
                    torvaVexNoCapLayout.visible()
                    carpoolPreBookTorvaVexRequestCapButton.isEnable(buttonData.isEnabled)
                    // The listener is replaced on each emission, so a click always calls the
                    // latest buttonData.click.
                    carpoolPreBookTorvaVexRequestCapButton.setOnClickListener {
                        buttonData.click()
                    }
                }
                else -> Unit
            }
        }

        torvaVexHeaderBackButton.setOnClickListener {
            activity?.onBackPressed()
        }

        observeNavigationSteps()

        // Preview states only drive the bottom area while the current step is TorvaVex. The
        // setting widget's visibility is rechecked on every emission regardless of step.
        torvaVexViewModel.torvaVex.observe(viewLifecycleOwner) { rideLocation ->
            if (rideRequestStepManager.currentStep() == NavigationStep.TorvaVex) {
                when (rideLocation) {
                    is Loaded<*> -> {
                        // The option badge reflects the number of destinations, the return flag
                        // and the waiting time of the loaded preview.
                        fragmentTorvaVexWidgetSetting.setBadgeForOption(
                            rideLocation.data!!.torvaVex.destinations.size,
                            rideLocation.data!!.torvaVex.hasReturn,
                            rideLocation.data!!.torvaVex.waitingTime
                        )
                        showPaymentSelectionWidget()
                    }
                    is Loading -> {
                        makeSubmitButtonLoading()
                    }
                    is Failed<*> -> {
                        handleError(rideLocation.title)
                    }
                    else -> {
                        // Empty or any other state also shows the payment area with the service
                        // title.
                        showPaymentSelectionWidget()
                    }
                }
            }
            updateSettingWidgetVisibility()
        }

        fragmentTorvaVexWidgetSetting.setOnOptionClickListener {
            log(EvvoMexAnalyticsEvents.rideSettingClick)
            log(TorvaVexEvents.rideAddDestinationEvent)
            findNavController().navigate(TorvaVexNavDirections.actionToSettingOption())
        }

        fragmentTorvaVexWidgetSetting.setOnDiscountClickListener {
            log(EvvoMexAnalyticsEvents.torvaVexVoucher)
            // Opens the voucher list when rewards are available, else the global voucher dialog.
            if (torvaVexViewModel.isRewardListAvailable()) {
                findNavController().navigate(TorvaVexNavDirections.actionToVoucher())
            } else {
                findNavController().navigate(TorvaVexNavDirections.actionGlobalVoucherDialog())
            }
        }

        // This is a second collector of the same step flow as observeNavigationSteps; this one
        // reacts only to RequestRide. It restores the service title and then sends the request.
        viewLifecycleOwner.lifecycleScope.launch {
            rideRequestStepManager.getTorvaVexNavigationStepFlow().collect {
                if (it is NavigationStep.RequestRide) {
                    updateRequestButtonTitle()
                    requestRide()
                }
            }
        }

        // Marker taps count only once the preview is loaded. A tap on the origin, matched by exact
        // LatLng equality with the screen args, edits the origin. Otherwise the first destination
        // at that position is edited. Positions matching nothing are ignored.
        mapHandler.value.setOnLocationClickListener { location ->
            if (torvaVexViewModel.torvaVex.value is Loaded) {
                if (location.position == screenArgs.param.origin.toLatLng()) {
                    log(EvvoMexAnalyticsEvents.rideSettingOriginEdit)
                    onClickSource()
                    log(EditCapsuleEvents.editOriginCapsuleEvent)
                } else {
                    screenArgs.param.destinations.find { coordinate ->
                        coordinate.toLatLng() == location.position
                    }?.let {
                        log(EvvoMexAnalyticsEvents.rideSettingDestinationEdit)
                        onClickDestination(it)
                        log(EditCapsuleEvents.editDestinationCapsuleEvent)
                    }
                }
            }
        }

        // The map is initialized before the size listener and padding collector start, so
        // updateZoom works on an initialized handler.
        setupMap(mapHandler.value)
        listenToBottomLayoutSize(viewLifecycleOwner)
        observeMapPadding(mapHandler.value)
        setupBottomCardCorners()

        // Logs the retry and asks the view model to fetch the preview again; the failed container
        // is replaced once the Loading state arrives.
        torvaVexRetryButton.setOnClickListener {
            log(SplashEvents.connectionErrorRetryEvent)

            torvaVexViewModel.retryGettingTorvaVex()
        }

        analyseReserveState()

        carpoolShowRoutesButton.setOnClickListener {
            log(HamkhatAnalytics.hamkhatRoutesPreview)
            findNavController().navigate(TorvaVexNavDirections.actionToCarpoolLine())
        }

        // Handles one-shot navigation requests from the navigator store. Other update types are
        // ignored.
        rideNavigationStore.observeNavigationUpdates().observe(viewLifecycleOwner) {
            when (it) {
                is TorvaVexNavigator.NavigationUpdate.Ticket -> {
                    findNavController().navigate(
                        PassengerNavDirections.actionCarpoolPrebookToTransaction(
                            it.ticketId,
                            true,
                            null
                        )
                    )
                    // After opening the ticket transaction, the step history is cleared and the
                    // update reset so that returning here starts from a clean state.
                    rideRequestStepManager.clearSteps()
                    rideNavigationStore.navigate(null)
                }
                is TorvaVexNavigator.NavigationUpdate.TimeSuggest -> {
                    findNavController().navigate(
                        PassengerNavDirections.actionPrebookToTimeSuggest(
                            it.origin,
                            it.destination
                        )
                    )
                    // Reset so the time suggestion screen is not reopened when the observer fires
                    // again.
                    rideNavigationStore.navigate(null)
                }
                else -> Unit
            }
        }

        // Hides the carpool routes button whenever a carpool detail is published.
        observeCarpoolDetail()
    }

    /**
     * Resets the sheet, hands the screen params to the view model, then builds the child category
     * graph. navHost!! throws if the container fragment is missing from the layout.
     */
    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)
        sheetViewModel.reset()
        torvaVexViewModel.setRequestParams(screenArgs.param)

        val navHost =
            childFragmentManager.findFragmentById(R.id.torvaVexServiceCategoryContainer) as NavHostFragment?
        serviceCategoryNavController = navHost!!.navController

        // The start destination is chosen before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        val graph = serviceCategoryNavController.navInflater.inflate(R.navigation.ride_preview_nav_graph)
        graph.setStartDestination(
            if (torvaVexViewModel.torvaVexPresentationType == TorvaVexPresentationType.VERTICAL) {
                R.id.ride_preview_service_vertical_category_view
            } else {
                R.id.ride_preview_service_horizontal_category_view
            }
        )
        serviceCategoryNavController.graph = graph

        requestTopPartBackground.background = topBackgroundGradient(requireContext())
    }

    private fun loadFonts() {
        torvaVexSurgeTitle.mediumFont()
        torvaVexCreditContainerCreditText.mediumFont()
        torvaVexCreditContainerCreditTitle.mediumFont()
    }

    /**
     * Called for the selected service on every view model emission, not just when the selection
     * changes, so both automatic pages below guard against reopening.
     */
    private fun onServiceChanged(selected: TorvaVexService) {
        updateRequestButtonTitle()
        updateCarpoolRoutesButtonVisibility()

        val surgePricingInfo = selected.surgePricingInfo
        // The surge page auto-opens once per service key. Example: select A (important), then B
        // (important), then A again; it opens three times because the remembered key changes each
        // time. Reselecting A while A is remembered opens nothing.
        if (surgePricingInfo != null && surgePricingInfo.isImportant && surgePageShownForKey != selected.key) {
            surgePageShownForKey = selected.key
            navigateToSurgePricePage(surgePricingInfo)
        }

        // The welcome page is marked as seen before navigating. Color.parseColor throws
        // IllegalArgumentException on an unparsable color, and welcomeItems!! requires items when
        // the page is due.
        if (torvaVexViewModel.isWelcomePageAutoShowRequired(selected)) {
            torvaVexViewModel.seenWelcomePage(selected)
            findNavController().navigate(
                TorvaVexNavDirections.actionToWelcome(
                    selected.torvaVexServiceConfig.title,
                    Color.parseColor(selected.torvaVexServiceConfig.color),
                    TorvaVexMapperKt.toNto(selected.welcomeItems!!)
                )
            )
        }
    }

    /**
     * Sends the ride request and follows its status. On success it leaves for the driver search
     * page; on failure it shows the error and restores the button title.
     */
    private fun requestRide() {
        val rideRequestViewModel by viewModel<RideRequestViewModel>()

        // Earlier observers are removed so repeated requests do not stack handlers.
        rideRequestViewModel.rideRequestStatus.removeObservers(viewLifecycleOwner)
        // LiveData delivers its current value to a new observer at once. The identity check skips
        // that stale result from an earlier request, so only a status produced after this point is
        // handled.
        val previousStatus = rideRequestViewModel.rideRequestStatus.value
        rideRequestViewModel.rideRequestStatus.observe(viewLifecycleOwner) { status ->
            if (status === previousStatus) return@observe
            when (status) {
                is Loaded<*> -> navigateToBrateNorPage(status.data!!)
                is Failed<*> -> {
                    showError(status.title ?: getString(R.string.unknown_error))
                    updateRequestButtonTitle()
                }
                else -> Unit
            }
        }

        // When the view model has no request info, no request is made, though the observer stays
        // registered.
        torvaVexViewModel.getRequestRideInfo()?.let { requestRideInfo ->
            rideRequestViewModel.requestRide(requestRideInfo)
        }
    }

    /**
     * panningFlow is a StateFlow, so its initial null triggers one padding pass at start. Each
     * size change then writes a fresh random UUID so the value always differs and is never
     * conflated away.
     */
    private fun observeMapPadding(mapHandler: TorvaVexMapHandler) {
        viewLifecycleOwner.lifecycleScope.launch {
            panningFlow.collect {
                updateMapPadding(mapHandler)
            }
        }
    }

    /**
     * makeCompatible is applied in every presentation. Only VERTICAL tracks the sheet: the
     * original radius is captured once, dropped to 0 while the sheet is expanded and restored when
     * it collapses.
     */
    private fun setupBottomCardCorners() {
        torvaVexBottomCardView.makeCompatible()
        if (torvaVexViewModel.torvaVexPresentationType == TorvaVexPresentationType.VERTICAL) {
            val cornerRadius = torvaVexBottomCardView.radius
            sheetViewModel.observe(viewLifecycleOwner) { sheetState ->
                if (sheetState.isExpanded) {
                    torvaVexBottomCardView.radius = 0f
                } else {
                    torvaVexBottomCardView.radius = cornerRadius
                }
            }
        }
    }

    /**
     * Shows the amount in locale digits, in the theme's error color when negative and black
     * otherwise. The accessibility text joins the amount and the title.
     */
    private fun renderCreditStatus(credit: CreditData) {
        torvaVexCreditContainerCreditText.apply {
            text = credit.amount.toLocaleDigits(true)
            contentDescription =
                "${credit.amount.toLocaleDigits(true)} ${torvaVexCreditContainerCreditTitle.text}"
            if (credit.amount < 0L) {
                setTextColor(
                    requireContext().getColorFromTheme(R.attr.colorError)
                )
            } else {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }

        // The button's listener is replaced on every credit render and captures that render's
        // credit amount.
        torvaVexIncreaseCreditButton.setOnClickListener {
            log(TorvaVexEvents.rideCreditEvent)
            val selectedService = torvaVexViewModel.getCurrentSelectedService()!!

            // The click is ignored when no price matches the selected passenger count. This
            // includes the case where no service is selected, because null never equals a
            // price's count.
            val servicePrice = selectedService.prices.firstOrNull { price ->
                torvaVexViewModel.currentState.torvaVexSelectedService?.numberOfPassengers ==
                    price.numberOfPassengers
            } ?: return@setOnClickListener

            // Example: share 50000 and credit 20000 give 30000; credit 60000 gives -10000, sent as
            // 0; credit -5000 gives 55000.
            val chargeAmount = servicePrice.passengerShare - credit.amount

            ticketingNavigator.goToController(
                requireContext(),
                HelpAction.Credit(
                    RideState.TorvaVex(if (chargeAmount >= 0L) chargeAmount.toInt() else 0)
                )
            )
        }
    }

    /**
     * A null title still swaps to the failed container but leaves its texts as they were and shows
     * no error message.
     */
    private fun handleError(title: String?) {
        log(SplashEvents.connectionErrorViewEvent)
        if (title != null) {
            showError(title)
            torvaVexFailedTitleText.text = getString(R.string.error_happened)
            torvaVexFailedDescriptionText.text = title
        }
        torvaVexBottomContainer.visibility = View.GONE
        torvaVexFailedContainer.visibility = View.VISIBLE
    }

    /**
     * Shows a loading submit button with an empty title. The credit area is INVISIBLE, not GONE,
     * so the layout keeps its height and the map padding does not jump. Prebook is hidden because
     * request is true.
     */
    private fun makeSubmitButtonLoading() {
        torvaVexBottomContainer.visibility = View.VISIBLE
        torvaVexFailedContainer.visibility = View.GONE
        rideRequestStepManager.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData("", true, false))
        torvaVexCreditContainer.visibility = View.INVISIBLE
        setPrebookVisibility(true)
    }

    /**
     * Fills in the result message, fades the banner in from transparent and fades it out again
     * after 3 seconds. The fade-out coroutine is tied to the view lifecycle.
     */
    private fun showSuccessSurgePriceChangeToast(result: SurgePriceChangeResult) {
        torvaVexSuccessSurgePriceChange
            .findViewById<MaterialTextView>(R.id.surgePriceDownSuccessText).text = result.message
        torvaVexSuccessSurgePriceChange.fadeInAndVisible(fromZero = true)

        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000L)
            torvaVexSuccessSurgePriceChange.fadeOutAndGone()
        }
    }

    /**
     * Slides the capsule up only when it is currently GONE, after a 500 ms delay, so repeated
     * surge states do not replay the animation.
     */
    private fun showSurgeCapsule() {
        if (surgeCardView?.visibility == View.GONE) {
            launch {
                delay(500L)

                surgeCardView?.makeCompatible()
                surgeCardView?.let {
                    swipeUp(it)
                }
            }
        }
    }

    /**
     * Opens the price change page when both a probable price change and request info exist. The
     * return leaves the function so the plain surge page is not opened too. Otherwise the surge
     * info page opens.
     */
    private fun navigateToSurgePricePage(info: SurgePricingInfo) {
        info.probablePriceChange?.let {
            torvaVexViewModel.currentSurgePriceChangeRequestInfo()
                ?.let { surgePriceChangeRequestInfo ->
                    findNavController()
                        .navigate(
                            TorvaVexNavDirections.actionSurgePriceChangeDestination(
                                PriceChangeMapperKt.toSurgePriceChangeNto(info),
                                PriceChangeMapperKt.toSurgePriceChangeRequestNto(surgePriceChangeRequestInfo)
                            )
                        )
                    return
                }
        }

        findNavController().navigate(
            TorvaVexNavDirections.actionSurgeScreenDestination(
                PriceChangeMapperKt.toSurgePricingNto(info)
            )
        )
    }

    /**
     * Collects every step emitted by the step manager and passes it to handleNavigationStep.
     */
    private fun observeNavigationSteps() {
        launch {
            rideRequestStepManager.getTorvaVexNavigationStepFlow().collect { step ->
                handleNavigationStep(step)
            }
        }
    }

    /**
     * The routes button slides in only while the selected service key counts as carpool; a null
     * key is passed on to isCarpoolKey as is.
     */
    private fun updateCarpoolRoutesButtonVisibility() {
        if (torvaVexViewModel.isCarpoolKey(
                torvaVexViewModel.currentState.torvaVexSelectedService?.torvaVexServiceKey
            )
        ) {
            swipeUp(carpoolShowRoutesButton)
        } else {
            swipeDown(carpoolShowRoutesButton)
        }
    }

    /**
     * The option and discount widget is visible only while the preview is loaded and the current
     * step is TorvaVex.
     */
    private fun updateSettingWidgetVisibility() {
        if (torvaVexViewModel.torvaVex.value is Loaded &&
            rideRequestStepManager.currentStep() == NavigationStep.TorvaVex
        ) {
            fragmentTorvaVexWidgetSetting.fadeInAndVisible()
        } else {
            fragmentTorvaVexWidgetSetting.fadeOutAndGone()
        }
    }

    /**
     * Only PickupSuggestionResolved leads to navigation here; all other steps are handled
     * elsewhere or ignored.
     */
    private fun handleNavigationStep(step: NavigationStep?) {
        when (step) {
            is NavigationStep.PickupSuggestionResolved -> {
                findNavController().navigate(
                    TorvaVexNavDirections.actionPickupSuggestionScreen(screenArgs.param)
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs from a coroutine after a resize, so it exits when the fragment is no longer added.
     * Bottom padding is the bottom layout height plus 20dp and top padding is the header's bottom
     * plus 48dp. Example: height 600 px with 20dp = 60 px gives 660. Identical values skip the map
     * update and the zoom.
     */
    private fun updateMapPadding(mapHandler: TorvaVexMapHandler) {
        if (!isAdded) return

        val bottomPadding = torvaVexBottomLayout.height + 20.dp
        val topPadding = torvaVexHeaderContainer.bottom + 48.dp
        if (currentTopMapPadding == topPadding && currentBottomMapPadding == bottomPadding) return

        currentBottomMapPadding = bottomPadding
        currentTopMapPadding = topPadding

        mapState.applyOnMap {
            it.setPadding(20.dp, topPadding, 20.dp, max(bottomPadding, 0))
            mapHandler.updateZoom(requireView())
        }
    }

    /**
     * request = true hides the button while a request is in progress. Otherwise it shows only when
     * a service is selected and allows prebooking; no selected service gives GONE.
     */
    private fun setPrebookVisibility(request: Boolean) {
        torvaVexPrebookButton.visibility =
            when {
                torvaVexViewModel.currentState
                    .torvaVexSelectedService
                    ?.let {
                        it.isPreBookAvailable && !request
                    } == true -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
    }

    private fun updateRequestButtonTitle() {
        val currentStep = rideRequestStepManager.currentStep()
        // The title only comes from the service while on the TorvaVex or RequestRide step.
        // Other steps keep whatever button data they set.
        if (currentStep != null && isTorvaVexStep(currentStep)) {
            // Without a selected service the button data is left unchanged.
            torvaVexViewModel.getCurrentSelectedService()?.let { selected ->
                rideRequestStepManager.updateSubmitButtonData(
                    ButtonData.TorvaVexSubmitButtonData(
                        selected.torvaVexServiceConfig.requestTitle,
                        false,
                        selected.isAvailable
                    )
                )
            }
        }
    }

    private fun setSubmitButtonText(title: String) {
        rideRequestButton.setText(title)
    }

    /**
     * Each surge state rewires the capsule click to open the page for that surge. The icon is the
     * non-deterministic one when a probable price change exists, and the deterministic one
     * otherwise.
     */
    private fun setupSurgeInfoView(surge: SurgePricingInfo?) {
        if (surge != null) {
            surgeCardView.setOnClickListener {
                navigateToSurgePricePage(surge)
            }

            torvaVexSurgeTitle.text = surge.title

            if (surge.probablePriceChange != null) {
                surgeLevelImage.setImageResource(R.drawable.ic_surge_not_deterministic)
            } else {
                surgeLevelImage.setImageResource(R.drawable.ic_surge_deterministic)
            }
            showSurgeCapsule()
        } else {
            hideSurgeCapsule()
        }
    }

    /**
     * Size changes while the sheet is expanded are ignored, so the map is not re-padded behind an
     * open sheet.
     */
    private fun onViewSizeChangedListener(view: View, lifecycleOwner: LifecycleOwner) {
        ExtensionKt.onViewSizeChangedListener(view, lifecycleOwner) {
            if (!sheetViewModel.currentState.isExpanded) {
                panningFlow.value = UUID.randomUUID().toString()
            }
        }
    }

    /**
     * Slides the view up from below its own height into place.
     */
    private fun swipeUp(view: MaterialCardView) {
        // The offset is the measured height plus the bottom margin. Layout params without margins
        // count as 0, and an unmeasured view gives 0 and so no slide. Example: height 120 and
        // margin 16 animate translationY from 136 down to 0.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        val endTranslationY = view.measuredHeight + (layoutParams?.bottomMargin ?: 0)
        val animator = ValueAnimator.ofInt(endTranslationY, 0)

        // The offset is set before the view becomes visible so it never flashes in its final
        // place.
        view.translationY = endTranslationY.toFloat()
        view.visibility = View.VISIBLE

        animator.addUpdateListener { valueAnimator ->
            view.translationY = (valueAnimator.animatedValue as Int).toFloat()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The end value is pinned to exactly 0 once the animation finishes.
                view.translationY = 0f
            }
        })
        animator.start()
    }

    /**
     * Slides the view down out of sight and hides it.
     */
    private fun swipeDown(view: MaterialCardView) {
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        // Same offset as swipeUp, so the view ends just below its resting place.
        val h = view.measuredHeight + (layoutParams?.bottomMargin ?: 0)
        val animator = ValueAnimator.ofInt(h)

        animator.addUpdateListener { valueAnimator ->
            view.translationY = (valueAnimator.animatedValue as Int).toFloat()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Set to GONE only when the animation ends, so the view stays on screen while it
                // slides out.
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    /**
     * Returns true when the step was handled here and false for every other step, which
     * TorvaVexButtonHandler receives as the click result.
     */
    private fun onButtonClicked(step: NavigationStep?): Boolean {
        // Fails early when the service category graph has not been set up yet.
        serviceCategoryNavController

        return when (step) {
            is NavigationStep.LineSelection -> {
                // Only starts loading the carpool config; no navigation happens here.
                carpoolConfigViewModel.loadConfig(
                    TicketOriginDestinationsNto(screenArgs.param.origin, screenArgs.param.destinations)
                )
                true
            }
            is NavigationStep.DeliveryDetail -> {
                navigateToDeliveryDetail()
                true
            }
            is NavigationStep.RequestRide -> {
                requestRide()
                true
            }
            is NavigationStep.PickupSuggestionResolved -> {
                findNavController().navigate(
                    TorvaVexNavDirections.actionPickupSuggestionScreen(screenArgs.param)
                )
                true
            }
            else -> false
        }
    }

    /**
     * Built from the screen args, not from the loaded preview.
     */
    private fun requestRideNavigationParams(): RequestRideNavigationParams =
        RequestRideNavigationParams(
            screenArgs.param.origin,
            screenArgs.param.destinations,
            waitingTime = screenArgs.param.waitingTime,
            hasReturn = screenArgs.param.hasReturn
        )

    /**
     * Redesign path: hands the tapped coordinates to the router as the selected destination.
     * Legacy path: rebuilds the params from the loaded preview, whose !! require Loaded, as
     * checked by the map click handler. It then pops this screen and opens destination selection
     * with the tapped point selected.
     */
    private fun onClickDestination(coordinates: Coordinates) {
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val params = requestRideNavigationParams()
            rideRedesignNavigator.goToEditDestination(
                findNavController(),
                params.copy(selectedCoordinates = coordinates)
            )
        } else {
            val destinations = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.destinations.map { place ->
                Coordinates(place.location.latitude, place.location.longitude)
            }
            val origin = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
            val waitingTime = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
            val hasReturn = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn
            findNavController().popBackStack()
            findNavController().navigate(
                TorvaVexNavDirections.actionGlobalDestinationSelectionView(
                    null,
                    null,
                    DestinationScreenParams(
                        origin,
                        destinations,
                        coordinates,
                        waitingTime = waitingTime,
                        hasReturn = hasReturn
                    ),
                    null
                )
            )
        }
    }

    /**
     * Redesign path: the origin itself is passed as the selected coordinate. Legacy path: pops
     * everything up to and including ride_preview_view before opening origin selection, with both
     * flags false and the loaded preview's origin, destinations, waiting time and return flag.
     */
    private fun onClickSource() {
        if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            val params = requestRideNavigationParams()
            rideRedesignNavigator.goToEditOrigin(
                findNavController(),
                params.copy(selectedCoordinates = params.origin)
            )
        } else {
            findNavController().popBackStack(R.id.ride_preview_view, true)
            val navController = findNavController()
            val origin = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
            val destinations = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.destinations.map { place ->
                Coordinates(place.location.latitude, place.location.longitude)
            }
            val waitingTime = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
            val hasReturn = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn
            navController.navigate(
                TorvaVexNavDirections.actionGlobalOriginSelectionView(
                    false,
                    false,
                    OriginScreenParams(origin, destinations, waitingTime, hasReturn)
                )
            )
        }
    }

    /**
     * With the ride request redesign enabled, back navigation is handled by [RideRequestRedesignNavigator].
     */
    override fun onBackPressed(): Boolean {
        // The Canceled status is reported before either back path runs.
        torvaVexViewModel.torvaVexScreenStatusChanged(
            TorvaVexViewModel.TorvaVexScreenStatus.Canceled
        )

        // The router's own return value decides whether back was consumed.
        return if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
            rideRedesignNavigator.backPressed(
                findNavController(),
                RideRequestRouter.RequestScreen.TorvaVex,
                requestRideNavigationParams()
            )
        } else {
            // Pops this screen, then reopens destination selection centred on the first
            // destination (not editing it). first throws if there are no destinations.
            findNavController().popBackStack()
            findNavController().navigate(
                TorvaVexNavDirections.actionGlobalDestinationSelectionView(
                    null,
                    null,
                    DestinationScreenParams(
                        screenArgs.param.origin,
                        emptyList(),
                        cameraCenter = screenArgs.param.destinations.first(),
                        waitingTime = screenArgs.param.waitingTime,
                        hasReturn = screenArgs.param.hasReturn
                    ),
                    null
                )
            )
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Marks the screen paused; onResume clears the flag again.
     */
    override fun onPause() {
        super.onPause()
        torvaVexViewModel.torvaVexScreenPaused(true)
    }

    /**
     * A surge price change result shows the success banner. A carpool line result, only with the
     * redesign enabled, reopens this preview with the chosen origin and destinations, popping back
     * to the origin inclusive. Both cases report the result as consumed even when nothing
     * navigates; anything else goes to the base class.
     */
    override fun onResultProvided(requestKey: Any, result: Any): Boolean {
        if (requestKey is SurgePriceChangeRequest && result is SurgePriceChangeResult) {
            showSuccessSurgePriceChangeToast(result)
            return true
        }
        if (requestKey is CarpoolLineScreen.ResultKey && result is CarpoolLineScreen.CarpoolLineData) {
            if (FeatureFlags.isRideRequestRedesignEnabled().enabled) {
                findNavController().navigate(
                    PassengerNavDirections.actionToTorvaVexPopToOriginInclusive(
                        screenArgs.param.copy(
                            origin = result.origin,
                            destinations = result.destinations
                        )
                    )
                )
            }
            return true
        }
        return super.onResultProvided(requestKey, result)
    }

    override fun onResume() {
        super.onResume()
        torvaVexViewModel.torvaVexScreenPaused(false)
    }

    /**
     * Restores the normal bottom state after loading: service title on the button, prebook per the
     * selected service, credit shown again.
     */
    private fun showPaymentSelectionWidget() {
        updateRequestButtonTitle()
        setPrebookVisibility(false)
        torvaVexCreditContainer.visibility = View.VISIBLE
    }

    /**
     * Waits 200 ms, then slides the capsule out only if it is currently VISIBLE.
     */
    private fun hideSurgeCapsule() {
        launch {
            delay(200L)
            if (surgeCardView?.visibility == View.VISIBLE) {
                swipeDown(surgeCardView)
            }
        }
    }

    /**
     * Initializes the map, then recolors the route for each selected card, pairing the theme's
     * secondary color with the service color. Color.parseColor throws on a malformed color string.
     */
    private fun setupMap(mapHandler: TorvaVexMapHandler) {
        mapHandler.initialize()
        torvaVexViewModel.selectedServiceCardData().observe(viewLifecycleOwner) { cardData ->
            val serviceColor = Color.parseColor(cardData.serviceConfig.color)
            mapHandler.update(
                Pair(requireContext().getColorFromTheme(R.attr.colorSecondary), serviceColor),
                true
            )
        }
    }

    /**
     * The two steps where the submit button belongs to this screen.
     */
    private fun isTorvaVexStep(step: NavigationStep): Boolean =
        step == NavigationStep.RequestRide || step == NavigationStep.TorvaVex

    private fun listenToBottomLayoutSize(lifecycleOwner: LifecycleOwner) {
        onViewSizeChangedListener(torvaVexBottomLayout, lifecycleOwner)
    }

    private fun navigateToDeliveryDetail() {
        findNavController().navigate(TorvaVexNavDirections.actionToDeliveryDetail())
    }

    /**
     * Opens the driver search page with -1 as its third argument and finishes the hosting
     * activity, so back does not return to this preview.
     */
    private fun navigateToBrateNorPage(ride: Ride) {
        driverSearchNavigator.openBrateNor(requireActivity(), ride, -1)
        requireActivity().finish()
    }

    /**
     * Follows carpool reservation. Failure shows a toast and restores the title; Loading shows a
     * loading button with an empty title. Loaded recomputes the next step and, only for
     * LineSelection, logs the purchase event and opens the carpool ticket screen inside the child
     * graph. A null disclaimer is sent as an empty string.
     */
    private fun analyseReserveState() {
        carpoolConfigViewModel.reserveState.observe(viewLifecycleOwner) {
            when (it) {
                is Failed<*> -> {
                    Toast.makeText(
                        requireContext(),
                        it.title ?: getString(R.string.unknown_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    updateRequestButtonTitle()
                }
                is Loading -> {
                    rideRequestStepManager.updateSubmitButtonData(ButtonData.TorvaVexSubmitButtonData("", true, false))
                }
                is Loaded<*> -> {
                    val selectedService = torvaVexViewModel.getCurrentSelectedService()!!

                    val nextStep = rideRequestStepManager.getNextStep(ExtensionKt.toNto(selectedService))
                    updateRequestButtonTitle()
                    if (nextStep == NavigationStep.LineSelection) {
                        log(HamkhatAnalytics.hamkhatContinuePurchase)

                        serviceCategoryNavController
                            .navigate(
                                PassengerNavDirections.actionToEcoline(
                                    ExtensionKt.toCarpoolTicketTorvaVexNto(it.data!!,
                                        screenArgs.param.origin,
                                        screenArgs.param.destinations,
                                        selectedService.torvaVexServiceConfig.title,
                                        selectedService.torvaVexServiceConfig.iconUrl,
                                        selectedService.disclaimer ?: "",
                                        selectedService.currency.text
                                    )
                                )
                            )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A non-null carpool detail hides the routes button and is reset to null so it is handled
     * once.
     */
    private fun observeCarpoolDetail() {
        rideNavigationStore.observeCarpoolDetail().observe(viewLifecycleOwner) {
            if (it != null) {
                swipeDown(carpoolShowRoutesButton)
                rideNavigationStore.updateCarpoolDetail(null)
            }
        }
    }
}
