package taxi.tap30.passenger.feature.home.newridepreview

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
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.common.models.Failed
import app.core.common.models.Loaded
import app.core.common.models.Loading
import app.core.common.models.NotLoaded
import app.core.framework.android.utils.base.fragment.DrawerState
import app.core.framework.ui.dp
import app.core.framework.ui.getColorFromTheme
import app.core.framework.ui.view.gone
import app.core.framework.ui.view.visible
import app.core.passenger.ControllerNavigator
import app.core.passenger.FindingDriverNavigator
import app.core.passenger.RideNavigationStore
import app.core.passenger.RideRequestRedesignNavigator
import app.core.passenger.RideRequestStep
import app.core.passenger.RideRequestStepManager
import app.core.passenger.SubmitButtonData
import app.core.passenger.analytics.log
import app.core.passenger.config.errors.error
import app.core.passenger.config.features.Features
import app.core.passenger.feature.carpool.CarpoolEvents
import app.core.passenger.feature.carpool.config.CarpoolConfigViewModel
import app.credit2.CreditViewModel
import app.core.passenger.feature.home.R
import app.core.passenger.feature.home.map.MapState
import app.core.passenger.feature.home.ridepreview.EcolineDirections
import app.core.passenger.feature.home.ridepreview.PrebookDirections
import app.torvavex.TorvaVexEvents
import app.torvavex.TorvaVexScreenArgs
import app.core.passenger.feature.home.ridepreview.RidePreviewScreenDirections
import app.torvavex.TorvaVexService
import app.core.passenger.feature.home.ridepreview.RidePreviewSheetViewModel
import app.torvavex.TorvaVexViewModel
import app.core.passenger.feature.home.ridepreview.analytics.clickOnEditDestination
import app.core.passenger.feature.home.ridepreview.analytics.clickOnEditOrigin
import app.core.passenger.feature.home.ridepreview.analytics.connectionErrorRetryEvent
import app.core.passenger.feature.home.ridepreview.analytics.connectionErrorViewEvent
import app.core.passenger.feature.home.ridepreview.editDestinationCapsuleEvent
import app.core.passenger.feature.home.ridepreview.editOriginCapsuleEvent
import app.home.ridepreview.request.RideRequestViewModel
import app.core.passenger.feature.home.ridepreview.surge.SurgePriceChangeRequest
import app.core.passenger.feature.home.ridepreview.surge.SurgePriceChangeResult
import app.ride.setting.pricechange.SurgePricingInfo
import app.ride.setting.pricechange.SurgeViewModel
import app.core.passenger.feature.home.ridepreview.surge.toSurgePriceChangeNto
import app.core.passenger.feature.home.ridepreview.surge.toSurgePriceChangeRequestNto
import app.core.passenger.feature.home.ridepreview.surge.toSurgePricingNto
import app.core.passenger.feature.home.toNto
import app.core.passenger.feature.prebook.PrebookViewModel
import app.core.passenger.navigation.PassengerDirections
import app.core.passenger.router.controller.destination.params.IncreaseCreditParams
import app.core.passenger.router.controller.destination.screen.IncreaseCredit
import app.core.passenger.router.controller.destination.screen.Prebooks
import app.core.passenger.shared.home.events.ridePreviewVoucher
import app.core.passenger.shared.home.events.rideSettingClick
import app.core.passenger.shared.home.ui.topBackgroundGradient
import app.core.passenger.utils.fadeInAndVisible
import app.core.passenger.utils.fadeOutAndGone
import app.core.passenger.utils.makeCompatible
import app.core.passenger.utils.mediumFont
import app.core.passenger.utils.toLocaleDigits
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
import taxi.tap30.passenger.feature.home.ridepreview.main.map.TorvaVexMapHandler

class TorvaVexScreen : BaseFragment() {

    private val screenArgs by navArgs<TorvaVexScreenArgs>()

    private val torvaVexViewModel by viewModel<TorvaVexViewModel> {
        parametersOf(screenArgs.param)
    }

    override var drawerState: DrawerState = DrawerState.Locked

    private val driverSearchNavigator by inject<FindingDriverNavigator>()

    private val rideRequestStepManager by inject<RideRequestStepManager>()

    private val creditViewModel by viewModel<CreditViewModel>()

    private val prebookViewModel by viewModel<PrebookViewModel>()

    private val ticketingNavigator by inject<ControllerNavigator>()

    private val rideRedesignNavigator by inject<RideRequestRedesignNavigator>()

    private val sheetViewModel by viewModel<RidePreviewSheetViewModel>()

    val mapState by viewModel<MapState>()

    private val carpoolConfigViewModel by viewModel<CarpoolConfigViewModel>()

    private val rideNavigationStore by inject<RideNavigationStore>()

    private val surgeViewModel by viewModel<SurgeViewModel>()

    // Emits a new value whenever the bottom layout is resized while the sheet is collapsed.
    private val panningFlow = MutableStateFlow<String?>(null)

    private lateinit var serviceCategoryNavController: NavController

    private var currentTopMapPadding = 0
    private var currentBottomMapPadding = 0

    override fun getLayoutId(): Int = R.layout.screen_ride_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFonts()

        subscribeOnView(surgeViewModel) { surgeState ->
            setupSurgeInfoView(surgeState.surgePricingInfo)
        }

        // Built lazily, on first use in the location click setup. The lambda reads the selected
        // service each time it runs, so pick-up and drop-off points follow the current selection.
        val mapHandler = lazy {
            TorvaVexMapHandler(
                requireContext(),
                viewLifecycleOwner,
                mapState
            ) {
                createLocationPairs(
                    requireContext(),
                    screenArgs.param.origin,
                    screenArgs.param.destinations,
                    torvaVexViewModel.currentSelectedService?.pickUpLocation,
                    torvaVexViewModel.currentSelectedService?.dropOffLocations?.filterNotNull()
                )
            }
        }

        subscribeOnView(creditViewModel) { state ->
            val credit = state.credit
            // Credit is rendered only once it has loaded with data. Loading and failed states
            // leave the last rendered value.
            if (credit is Loaded) {
                credit.data?.let { creditData -> renderCreditStatus(creditData) }
            }
        }

        torvaVexViewModel.observe(viewLifecycleOwner) {
            updateCarpoolRoutesButtonVisibility()
            torvaVexViewModel.currentSelectedService?.let { selected ->
                onServiceChanged(selected)
            }
            // Every preview state change recomputes prebook visibility with no request in
            // progress.
            setPrebookVisibility(false)
        }

        rideRequestButton.setOnClickListener {
            rideRequestStepManager.submitButtonClicked()
        }
        torvaVexPrebookButton.setOnClickListener {
            log(TorvaVexEvents.prebookSelect)

            prebookViewModel.checkAvailablePrebook()
        }

        prebookViewModel.isPrebookAvailableLiveEvent.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Loaded -> {
                    torvaVexPrebookButton.showLoading(false)

                    if (response.data) {
                        Toast.makeText(
                            requireContext(),
                            R.string.already_have_prebook,
                            Toast.LENGTH_LONG
                        ).show()

                        ticketingNavigator.goToController(
                            requireContext(),
                            Prebooks
                        )
                    } else {
                        // The !! calls assume the ride preview has loaded and a service is
                        // selected. Both hold only when the prebook button was shown.
                        serviceCategoryNavController.navigate(
                            PrebookDirections.actionToPreBook(
                                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin,
                                torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.destinations.toTypedArray(),
                                1,
                                torvaVexViewModel.currentSelectedService!!.key
                            )
                        )
                    }
                    // Clears the answer once it is handled, so a later delivery does not show the
                    // toast or navigate again.
                    prebookViewModel.clearIsPrebookAvailableInfo()
                }
                is Failed -> {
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

        TorvaVexButtonHandler(rideRequestStepManager, viewLifecycleOwner)
            .setOnClickListener { previousStep ->
                if (torvaVexViewModel.currentSelectedService == null ||
                    previousStep != null &&
                    !isTorvaVexStep(previousStep) &&
                    previousStep != RideRequestStep.Confirmation &&
                    previousStep != RideRequestStep.DeliveryDetail
                ) {
                    return@setOnClickListener false
                }

                val nextStep =
                    rideRequestStepManager.getNextStep(torvaVexViewModel.currentSelectedService!!.toNto())
                return@setOnClickListener onButtonClicked(nextStep)
            }

        updateRequestButtonTitle()

        rideRequestStepManager.submitButtonUpdates().observe(viewLifecycleOwner) { buttonData ->
            when (buttonData) {
                is SubmitButtonData.Regular -> {
                    rideRequestButton.visible()
                    torvaVexNoCapLayout.gone()
                    rideRequestButton.isEnable(buttonData.isEnabled)
                    rideRequestButton.showLoading(buttonData.isLoading)
                    setSubmitButtonText(buttonData.title)
                }
                is SubmitButtonData.Cap -> {
                    rideRequestButton.gone()
                    torvaVexNoCapLayout.visible()
                    carpoolPreBookTorvaVexRequestCapButton.isEnable(buttonData.isEnabled)
                    // The listener is replaced on every Cap update, so the click always runs the
                    // latest onClick.
                    carpoolPreBookTorvaVexRequestCapButton.setOnClickListener {
                        buttonData.onClick()
                    }
                }
                else -> Unit
            }
        }

        torvaVexHeaderBackButton.setOnClickListener {
            activity?.onBackPressed()
        }

        observeNavigationSteps()

        torvaVexViewModel.torvaVex.observe(viewLifecycleOwner) { rideLocation ->
            if (rideRequestStepManager.currentStep() == RideRequestStep.TorvaVex) {
                when (rideLocation) {
                    is Loaded -> {
                        fragmentTorvaVexWidgetSetting.setBadgeForOption(
                            rideLocation.data.torvaVex.destinations.size,
                            rideLocation.data.torvaVex.hasReturn,
                            rideLocation.data.torvaVex.waitingTime
                        )
                        showPaymentSelectionWidget()
                    }
                    is Loading -> {
                        makeSubmitButtonLoading()
                    }
                    is Failed -> {
                        handleError(rideLocation.title)
                    }
                    else -> {
                        showPaymentSelectionWidget()
                    }
                }
            }
            updateSettingWidgetVisibility()
        }

        fragmentTorvaVexWidgetSetting.setOnOptionClickListener {
            log(rideSettingClick)
            log(TorvaVexEvents.torvaVexAddDestination)
            findNavController().navigate(RidePreviewScreenDirections.actionToSettingOption())
        }

        fragmentTorvaVexWidgetSetting.setOnDiscountClickListener {
            log(ridePreviewVoucher)
            if (torvaVexViewModel.isRewardListAvailable()) {
                findNavController().navigate(RidePreviewScreenDirections.actionToVoucher())
            } else {
                findNavController().navigate(RidePreviewScreenDirections.actionGlobalVoucherDialog())
            }
        }

        // This and observeNavigationSteps collect the same step flow: this one handles
        // RequestRide, the other PickupSuggestion.
        rideRequestStepManager.torvaVexNavigationStepFlow.asLiveData().observe(viewLifecycleOwner) {
            if (it is RideRequestStep.RequestRide) {
                updateRequestButtonTitle()
                requestRide()
            }
        }

        mapHandler.value.setOnLocationClickListener { location ->
            if (torvaVexViewModel.torvaVex.value is Loaded) {
                // Exact coordinate equality decides whether a tapped marker is the origin;
                // otherwise it must match one of the destinations exactly, or the tap is ignored.
                if (location.position == screenArgs.param.origin.toLatLng()) {
                    log(clickOnEditOrigin)
                    onClickSource()
                    log(editOriginCapsuleEvent)
                } else {
                    screenArgs.param.destinations.find { coordinate ->
                        coordinate == location.position.toLatLng()
                    }?.let {
                        log(clickOnEditDestination)
                        onClickDestination(it)
                        log(editDestinationCapsuleEvent)
                    }
                }
            }
        }

        setupMap(mapHandler.value)
        listenToBottomLayoutSize(viewLifecycleOwner)
        observeMapPadding(mapHandler.value)
        setupBottomCardCorners()

        torvaVexRetryButton.setOnClickListener {
            log(connectionErrorRetryEvent)

            torvaVexViewModel.retryGettingTorvaVex()
        }

        analyseReserveState()

        carpoolShowRoutesButton.setOnClickListener {
            log(CarpoolEvents.hamkhatRoutesPreview)
            findNavController().navigate(RidePreviewScreenDirections.actionToCarpoolLine())
        }

        rideNavigationStore.observeNavigationUpdates().observe(viewLifecycleOwner) {
            when (it) {
                is RideNavigationStore.Navigation.ToTransaction -> {
                    findNavController().navigate(
                        PassengerDirections.actionCarpoolPrebookToTransaction(
                            it.ticketId,
                            true,
                            null
                        )
                    )
                    // Clears the stored navigation after acting on it, so the same navigation is
                    // not repeated when the value is observed again.
                    rideRequestStepManager.clearSteps()
                    rideNavigationStore.navigate(null)
                }
                is RideNavigationStore.Navigation.ToTimeSuggest -> {
                    findNavController().navigate(
                        PassengerDirections.actionPrebookToTimeSuggest(
                            it.origin,
                            it.destination
                        )
                    )
                    // Reset to null so the time-suggest screen opens once per request.
                    rideNavigationStore.navigate(null)
                }
                else -> Unit
            }
        }

        observeCarpoolDetail()
    }

    override fun onViewInitialized(view: View) {
        super.onViewInitialized(view)
        sheetViewModel.reset()
        // The request parameters are taken from the screen arguments each time the view is
        // initialized.
        torvaVexViewModel.setRequestParams(screenArgs.param)

        val navHost =
            childFragmentManager.findFragmentById(R.id.torvaVexServiceCategoryContainer) as NavHostFragment?
        serviceCategoryNavController = navHost!!.navController

        val graph = serviceCategoryNavController.navInflater.inflate(R.navigation.ride_preview_nav_graph)
        // The start destination must be set before the graph is assigned, because assigning the
        // graph opens its start destination.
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

    private fun onServiceChanged(selected: TorvaVexService) {
        updateRequestButtonTitle()
        updateCarpoolRoutesButtonVisibility()

        val surgePricingInfo = selected.surgePricingInfo
        // Only important surge info opens the surge page automatically. Other surge info is shown
        // as the capsule.
        if (surgePricingInfo != null && surgePricingInfo.isImportant) {
            navigateToSurgePricePage(surgePricingInfo)
        }

        if (torvaVexViewModel.isWelcomePageAutoShowRequired(selected)) {
            // Marked as seen before navigating, so the welcome page is shown once per service.
            // welcomeItems must be non-null whenever this check passes.
            torvaVexViewModel.seenWelcomePage(selected)
            findNavController().navigate(
                RidePreviewScreenDirections.actionToWelcome(
                    selected.torvaVexServiceConfig.title,
                    Color.parseColor(selected.torvaVexServiceConfig.color),
                    selected.welcomeItems!!.toNto()
                )
            )
        }
    }

    private fun requestRide() {
        val rideRequestViewModel by viewModel<RideRequestViewModel>()

        rideRequestViewModel.rideRequestStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Loaded -> navigateToBrateNorPage(status.data)
                is Failed -> {
                    showError(status.title ?: getString(R.string.unknown_error))
                    updateRequestButtonTitle()
                }
                else -> Unit
            }
        }

        // When requestRideInfo is null, no request is sent and the button keeps its current state.
        torvaVexViewModel.requestRideInfo?.let { requestRideInfo ->
            rideRequestViewModel.requestRide(requestRideInfo)
        }
    }

    private fun observeMapPadding(mapHandler: TorvaVexMapHandler) {
        viewLifecycleOwner.lifecycleScope.launch {
            panningFlow.collect {
                updateMapPadding(mapHandler)
            }
        }
    }

    private fun setupBottomCardCorners() {
        torvaVexBottomCardView.makeCompatible()
        // Only the vertical presentation squares the corners while the sheet is expanded.
        if (torvaVexViewModel.torvaVexPresentationType == TorvaVexPresentationType.VERTICAL) {
            // Captures the corner radius from the layout before any change, so collapsing the
            // sheet can restore it after expanding set it to zero.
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

    private fun renderCreditStatus(credit: CreditData) {
        torvaVexCreditContainerCreditText.apply {
            text = credit.amount.toLocaleDigits(true)
            contentDescription =
                "${credit.amount.toLocaleDigits(true)} ${torvaVexCreditContainerCreditTitle.text}"
            // A negative balance is shown in the theme's error color; zero or more is shown in
            // black.
            if (credit.amount < 0L) {
                setTextColor(
                    requireContext().getColorFromTheme(R.attr.colorError)
                )
            } else {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }

        torvaVexIncreaseCreditButton.setOnClickListener {
            log(TorvaVexEvents.torvaVexCredit)
            val selectedService = torvaVexViewModel.currentSelectedService!!

            // first throws NoSuchElementException when no price matches the selected passenger
            // count. This includes the case where no service is selected, because null never
            // equals a price's count.
            val servicePrice = selectedService.prices.first { price ->
                torvaVexViewModel.currentState.torvaVexSelectedService?.numberOfPassengers ==
                    price.numberOfPassengers
            }

            // Example: a passenger share of 50000 and a credit of 20000 give 30000 to charge. A
            // credit of 60000 gives -10000, which is sent as 0.
            val chargeAmount = servicePrice.passengerShare - credit.amount

            ticketingNavigator.goToController(
                requireContext(),
                IncreaseCredit(
                    IncreaseCreditParams(if (chargeAmount >= 0L) chargeAmount.toInt() else 0)
                )
            )
        }
    }

    private fun handleError(title: String?) {
        log(connectionErrorViewEvent)
        if (title != null) {
            showError(title)
            torvaVexFailedTitleText.text = getString(R.string.error_happened)
            torvaVexFailedDescriptionText.text = title
        }
        // The error view replaces the bottom container. makeSubmitButtonLoading switches them back
        // when a retry starts loading.
        torvaVexBottomContainer.visibility = View.GONE
        torvaVexFailedContainer.visibility = View.VISIBLE
    }

    private fun makeSubmitButtonLoading() {
        torvaVexBottomContainer.visibility = View.VISIBLE
        torvaVexFailedContainer.visibility = View.GONE
        // Judging by the other Regular calls, this sets an empty title, loading on and enabled off
        // while the preview is loading.
        rideRequestStepManager.updateSubmitButtonData(SubmitButtonData.Regular("", true, false))
        // INVISIBLE keeps the credit container's space, so the bottom layout does not change
        // height while loading.
        torvaVexCreditContainer.visibility = View.INVISIBLE
        // Passing true always hides the prebook button while a request is in progress.
        setPrebookVisibility(true)
    }

    private fun showSuccessSurgePriceChangeToast(result: SurgePriceChangeResult) {
        torvaVexSuccessSurgePriceChange
            .findViewById<MaterialTextView>(R.id.surgePriceDownSuccessText).text = result.message
        torvaVexSuccessSurgePriceChange.fadeInAndVisible(fromStart = true)

        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so the hide is cancelled if the view is destroyed within
            // the three seconds.
            delay(3000L)
            torvaVexSuccessSurgePriceChange.fadeOutAndGone()
        }
    }

    private fun showSurgeCapsule() {
        // The capsule only slides in when it is currently gone, so repeated surge updates do not
        // restart the animation.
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

    private fun navigateToSurgePricePage(info: SurgePricingInfo) {
        // The price-change screen is used only when a change is probable and request info exists.
        // Otherwise the general surge screen opens.
        info.probablePriceChange?.let {
            torvaVexViewModel.currentSurgePriceChangeRequestInfo()
                ?.let { surgePriceChangeRequestInfo ->
                    findNavController()
                        .navigate(
                            RidePreviewScreenDirections.actionSurgePriceChangeDestination(
                                info.toSurgePriceChangeNto(),
                                surgePriceChangeRequestInfo.toSurgePriceChangeRequestNto()
                            )
                        )
                    // Returns from the function so the general surge screen below is not opened as
                    // well.
                    return
                }
        }

        findNavController().navigate(
            RidePreviewScreenDirections.actionSurgeScreenDestination(
                info.toSurgePricingNto()
            )
        )
    }

    private fun observeNavigationSteps() {
        launch {
            rideRequestStepManager.torvaVexNavigationStepFlow.collect { step ->
                handleNavigationStep(step)
            }
        }
    }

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

    private fun updateSettingWidgetVisibility() {
        if (torvaVexViewModel.torvaVex.value is Loaded &&
            rideRequestStepManager.currentStep() == RideRequestStep.TorvaVex
        ) {
            fragmentTorvaVexWidgetSetting.fadeInAndVisible()
        } else {
            fragmentTorvaVexWidgetSetting.fadeOutAndGone()
        }
    }

    private fun handleNavigationStep(step: RideRequestStep?) {
        when (step) {
            is RideRequestStep.PickupSuggestion -> {
                findNavController().navigate(
                    RidePreviewScreenDirections.actionPickupSuggestionScreen(screenArgs.param)
                )
            }
            else -> Unit
        }
    }

    private fun updateMapPadding(mapHandler: TorvaVexMapHandler) {
        // The padding is updated from a coroutine that can run after the fragment is detached,
        // where requireView and requireContext would throw.
        if (!isAdded) return

        // Worked example: a 400 px bottom layout with 20.dp equal to 40 px gives 440 px of bottom
        // padding. The top padding is the header's bottom edge plus 48.dp.
        val bottomPadding = torvaVexBottomLayout.height + 20.dp
        val topPadding = torvaVexHeaderContainer.bottom + 48.dp
        // Skips setPadding and the zoom update when neither padding changed, so repeated size
        // events with the same layout do not re-zoom the map.
        if (currentTopMapPadding == topPadding && currentBottomMapPadding == bottomPadding) return

        currentBottomMapPadding = bottomPadding
        currentTopMapPadding = topPadding

        mapState.applyOnMap {
            setPadding(20.dp, topPadding, 20.dp, max(bottomPadding, 0))
            mapHandler.updateZoom(requireView())
        }
    }

    private fun setPrebookVisibility(request: Boolean) {
        torvaVexPrebookButton.visibility =
            when {
                // Visible only when a service is selected, it supports prebook, and no request is
                // in progress. A null service hides the button.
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
            torvaVexViewModel.currentSelectedService?.let { selected ->
                rideRequestStepManager.updateSubmitButtonData(
                    SubmitButtonData.Regular(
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

    private fun onViewSizeChangedListener(view: View, lifecycleOwner: LifecycleOwner) {
        view.onViewSizeChangedListener(lifecycleOwner) {
            if (!sheetViewModel.currentState.isExpanded) {
                // A fresh random string is used because a StateFlow drops a value equal to the
                // current one, so reusing a constant would recompute the map padding only once.
                // Resizes while the sheet is expanded are ignored.
                panningFlow.value = UUID.randomUUID().toString()
            }
        }
    }

    /**
     * Slides the view up from below its own height into place.
     */
    private fun swipeUp(view: MaterialCardView) {
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        val endTranslationY = view.measuredHeight + (layoutParams?.bottomMargin ?: 0)
        // Animates the offset from the full height, including the bottom margin, down to zero.
        val animator = ValueAnimator.ofInt(endTranslationY, 0)

        // The offset is set before the view becomes visible, so it never flashes at its final
        // position.
        view.translationY = endTranslationY.toFloat()
        view.visibility = View.VISIBLE

        animator.addUpdateListener { valueAnimator ->
            view.translationY = (valueAnimator.animatedValue as Int).toFloat()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ends exactly at zero whatever the last animated value was.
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
        val h = view.measuredHeight + (layoutParams?.bottomMargin ?: 0)
        val animator = ValueAnimator.ofInt(h)

        animator.addUpdateListener { valueAnimator ->
            view.translationY = (valueAnimator.animatedValue as Int).toFloat()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is left offset and GONE. swipeUp sets a fresh starting offset before
                // showing it again.
                view.visibility = View.GONE
            }
        })
        animator.start()
    }

    private fun onButtonClicked(step: RideRequestStep?): Boolean {
        // Fails early when the service category graph has not been set up yet.
        serviceCategoryNavController

        return when (step) {
            is RideRequestStep.Ticket -> {
                carpoolConfigViewModel.loadConfig(
                    TicketOriginDestinationsNto(screenArgs.param.origin, screenArgs.param.destinations)
                )
                true
            }
            is RideRequestStep.DeliveryDetail -> {
                navigateToDeliveryDetail()
                true
            }
            is RideRequestStep.RequestRide -> {
                requestRide()
                true
            }
            is RideRequestStep.PickupSuggestion -> {
                findNavController().navigate(
                    RidePreviewScreenDirections.actionPickupSuggestionScreen(screenArgs.param)
                )
                true
            }
            else -> false
        }
    }

    private fun requestRideNavigationParams(): RequestRideNavigationParams =
        RequestRideNavigationParams(
            screenArgs.param.origin,
            screenArgs.param.destinations,
            waitingTime = screenArgs.param.waitingTime,
            hasReturn = screenArgs.param.hasReturn
        )

    private fun onClickDestination(coordinates: Coordinates) {
        if (Features.isRideRequestRedesignEnabled().enabled) {
            val params = requestRideNavigationParams()
            rideRedesignNavigator.goToEditDestination(
                findNavController(),
                params.copy(selectedLocation = coordinates)
            )
        } else {
            val destinations = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.destinations.map { place ->
                Coordinates(place.location.latitude, place.location.longitude)
            }
            val origin = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
            val waitingTime = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
            val hasReturn = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn
            // This screen is popped before destination selection opens, so back from there does
            // not return to a stale preview.
            findNavController().popBackStack()
            findNavController().navigate(
                RidePreviewScreenDirections.actionGlobalDestinationSelectionView(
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

    private fun onClickSource() {
        if (Features.isRideRequestRedesignEnabled().enabled) {
            val params = requestRideNavigationParams()
            rideRedesignNavigator.goToEditOrigin(
                findNavController(),
                params.copy(selectedLocation = params.origin)
            )
        } else {
            // Pops back to and including ride_preview_view, then navigates from the controller as
            // it stands after the pop.
            findNavController().popBackStack(R.id.ride_preview_view, true)
            val navController = findNavController()
            val origin = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.origin.location
            val destinations = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.destinations.map { place ->
                Coordinates(place.location.latitude, place.location.longitude)
            }
            val waitingTime = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.waitingTime
            val hasReturn = torvaVexViewModel.torvaVex.value!!.data!!.torvaVex.hasReturn
            navController.navigate(
                RidePreviewScreenDirections.actionGlobalOriginSelectionView(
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
            TorvaVexViewModel.ScreenStatus.Canceled
        )

        return if (Features.isRideRequestRedesignEnabled().enabled) {
            rideRedesignNavigator.backPressed(
                findNavController(),
                RideRequestRedesignNavigator.Source.TorvaVex,
                requestRideNavigationParams()
            )
        } else {
            // Pops this screen, then reopens destination selection with the first destination
            // only. first throws if there are no destinations.
            findNavController().popBackStack()
            findNavController().navigate(
                RidePreviewScreenDirections.actionGlobalDestinationSelectionView(
                    null,
                    null,
                    DestinationScreenParams(
                        screenArgs.param.origin,
                        emptyList(),
                        destination = screenArgs.param.destinations.first(),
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

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the view model knows whether the screen is in the foreground.
        torvaVexViewModel.torvaVexScreenPaused(true)
    }

    override fun onResultProvided(requestKey: Any, result: Any): Boolean {
        if (requestKey is SurgePriceChangeRequest && result is SurgePriceChangeResult) {
            showSuccessSurgePriceChangeToast(result)
            return true
        }
        if (requestKey is CarpoolLineScreen.ResultKey && result is CarpoolLineScreen.CarpoolLineData) {
            // With the redesign off, the carpool line result is still consumed but no navigation
            // happens.
            if (Features.isRideRequestRedesignEnabled().enabled) {
                findNavController().navigate(
                    PassengerDirections.actionToTorvaVexPopToOriginInclusive(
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

    private fun showPaymentSelectionWidget() {
        updateRequestButtonTitle()
        setPrebookVisibility(false)
        torvaVexCreditContainer.visibility = View.VISIBLE
    }

    private fun hideSurgeCapsule() {
        launch {
            delay(200L)
            // Only slides out a capsule that is visible. The short delay lets a quick show and
            // hide settle first.
            if (surgeCardView?.visibility == View.VISIBLE) {
                swipeDown(surgeCardView)
            }
        }
    }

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
     * RequestRide still counts as a preview step, so the preview UI stays active while a request
     * is sent.
     */
    private fun isTorvaVexStep(step: RideRequestStep): Boolean =
        step == RideRequestStep.RequestRide || step == RideRequestStep.TorvaVex

    private fun listenToBottomLayoutSize(lifecycleOwner: LifecycleOwner) {
        onViewSizeChangedListener(torvaVexBottomLayout, lifecycleOwner)
    }

    private fun navigateToDeliveryDetail() {
        findNavController().navigate(RidePreviewScreenDirections.actionToDeliveryDetail())
    }

    private fun navigateToBrateNorPage(ride: Ride?) {
        driverSearchNavigator.openBrateNor(requireActivity(), ride, -1)
        // Finishing the activity after opening driver search keeps back from returning to the
        // preview.
        requireActivity().finish()
    }

    private fun analyseReserveState() {
        carpoolConfigViewModel.reserveState.observe(viewLifecycleOwner) {
            when (it) {
                is Failed -> {
                    Toast.makeText(
                        requireContext(),
                        error(it.throwble)?.message ?: getString(R.string.unknown_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    updateRequestButtonTitle()
                }
                is Loading -> {
                    // Puts the submit button into its loading state while the carpool config is
                    // reserved.
                    rideRequestStepManager.updateSubmitButtonData(SubmitButtonData.Regular("", true, false))
                }
                is Loaded -> {
                    val selectedService = torvaVexViewModel.currentSelectedService!!

                    val nextStep = rideRequestStepManager.getNextStep(selectedService.toNto())
                    updateRequestButtonTitle()
                    // The Ecoline screen opens only when the step after reserving is Ticket.
                    // Otherwise only the button title is refreshed.
                    if (nextStep == RideRequestStep.Ticket) {
                        log(CarpoolEvents.hamkhatContinuePurchase)

                        serviceCategoryNavController
                            .navigate(
                                EcolineDirections.actionToEcoline(
                                    it.data.toCarpoolTicketTorvaVexNto(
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

    private fun observeCarpoolDetail() {
        rideNavigationStore.observeCarpoolDetail().observe(viewLifecycleOwner) {
            if (it != null) {
                // The carpool detail is reset to null after hiding the routes button, so each
                // value is handled once.
                swipeDown(carpoolShowRoutesButton)
                rideNavigationStore.updateCarpoolDetail(null)
            }
        }
    }
}
