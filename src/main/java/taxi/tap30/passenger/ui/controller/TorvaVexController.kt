/*
 * Runs the ride preview screen as a Conductor controller, showing the route on the map, a car
 * category pager, the credit state, the ride request button, an optional pre-booking button and a
 * suggested-pickup overlay. It implements RidePreviewPresenter.View, so the injected presenter
 * drives it through the show, hide, update and navigate methods, while click handlers send user
 * input back to the presenter. Four decorators are bound in onViewCreated and then get route
 * initialization, route updates and service category changes. Work that must wait for the screen
 * transition is chained on a Promise that onChangeEnded resolves. A ViewLifecycleDelegate follows
 * view creation, attach, detach and destroy.
 */
package taxi.tap30.passenger.ui.controller

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import analytics.AnalyticsTracker
import bus.FavoriteInteractionBus
import butterknife.BindView
import butterknife.OnClick

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler

import component.RidePreviewComponent
import componentbuilder.RidePreviewComponentBuilder
import connectivity.NoInternetHandler
import decorator.BookingDecorator
import decorator.CarCategoryDecorator
import decorator.EnableBookingDecorator
import decorator.SuggestedPickupDecorator
import extensions.toLatLng
import extensions.toLocalePrice
import livedata.LiveEvent
import map.MapPresenter
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import navigation.Navigator
import navigation.RouterContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import presenter.RidePreviewPresenter
import promise.Promise
import provider.PresenterProvider

import taxi.tap30.core.ui.BubbleView
import taxi.tap30.core.ui.DialogManager
import taxi.tap30.core.ui.ShadowLayout
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.AnonymousCallAlert
import taxi.tap30.passenger.domain.entity.GeoLocation
import taxi.tap30.passenger.domain.entity.LineCategoryInfo
import taxi.tap30.passenger.domain.entity.LineInfo
import taxi.tap30.passenger.domain.entity.NearDriver
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TorvaVex
import taxi.tap30.passenger.domain.entity.SuggestedPickup
import taxi.tap30.passenger.domain.entity.SurgeInfo
import taxi.tap30.passenger.domain.entity.TripRoute
import taxi.tap30.passenger.feature.pre_book.PreBookViewModel
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.RideRequestHandler
import taxi.tap30.passenger.ui.animation.transition.AddDestTransition
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.base.pushController
import taxi.tap30.passenger.ui.widget.LoadableButton
import taxi.tap30.passenger.ui.widget.LoadableImageButton
import taxi.tap30.passenger.ui.widget.PriceChangeDialog
import taxi.tap30.passenger.ui.widget.SuggestedPickUpView
import taxi.tap30.passenger.ui.widget.productinformation.ConfirmTripView
import taxi.tap30.passenger.ui.widget.productinformation.SurgePricingInfoView
import taxi.tap30.passenger.viewmodel.CarCategoryViewModel

/**
 * As a RideRequestHandler it hands handleRideRequest straight to the presenter's handleRideReq.
 */
class TorvaVexController : BaseController<RidePreviewComponent>(),
        RidePreviewPresenter.View, RideRequestHandler, ConductorListener {

    internal lateinit var mapPresenter: MapPresenter

    lateinit var flurryAgent: AnalyticsTracker

    internal lateinit var torvaVexPresenter: RidePreviewPresenter

    lateinit var activateFavoriteInteractionBus: FavoriteInteractionBus

    lateinit var navigator: Navigator

    /**
     * Hands this controller to the component for injection; each lateinit field above throws
     * UninitializedPropertyAccessException if read before it is assigned, including in
     * onViewCreated and dispose.
     */
    override fun injectDependencies(component: RidePreviewComponent) {
        component.injectTo(this)
    }

    /**
     * Resolved lazily from the activity's ViewModelStore, so every controller in the same activity
     * shares the instance; the cast fails on first read if activity is null at that moment.
     */
    private val preBookViewModel: PreBookViewModel by viewModel(from = { activity as ViewModelStoreOwner })

    @BindView(R.id.ic_back)
    lateinit var backIcon: View

    @BindView(R.id.framelayout_torvavex_root)
    lateinit var rootElement: FrameLayout

    /**
     * Screen-wide spinner toggled by showLoading and hideLoading together with the credit spinner.
     */
    @BindView(R.id.progressbar_torvavex)
    internal lateinit var progressBar: MaterialProgressBar

    @BindView(R.id.progressbar_credit)
    lateinit var creditProgressBar: ProgressBar

    @BindView(R.id.button_torvavex_booking)
    lateinit var bookingButton: LoadableImageButton

    @BindView(R.id.credit_not_suffice_layout_credit_layout_image_view)
    lateinit var creditArrowImageView: ImageView

    @BindView(R.id.confirmtripview_torvavex)
    internal lateinit var confirmTripView: ConfirmTripView

    @BindView(R.id.sl_nextdestination)
    lateinit var nextDestination: ShadowLayout

    @BindView(R.id.button_confirmtrip_riderequest)
    lateinit var rideRequestButton: LoadableButton

    @BindView(R.id.credit_not_suffice_layout_credit_layout_text_view)
    internal lateinit var creditNotSufficeView: View

    @BindView(R.id.suggestedpickupview_torvavex)
    lateinit var suggestedPickupView: SuggestedPickUpView

    @BindView(R.id.surge_pricing_info_view)
    internal lateinit var surgePricingInfoView: SurgePricingInfoView

    @BindView(R.id.prebook_balloon)
    lateinit var prebookBalloon: BubbleView

    /**
     * Holds the last price-change dialog so that showing a new one first dismisses the previous
     * one.
     */
    private var priceChangeDialog: Dialog? = null

    /**
     * Only read and written through getLockDrawer and setLockDrawer; nothing else in this
     * controller changes it.
     */
    private var lockDrawerState: Boolean = false
    private var multiDestinationsErrorDialog: Dialog? = null
    /**
     * Latest snackbar, kept so hideError, onDestroy and dispose can dismiss it and
     * showCreditIsNotEnoughError can attach an action to it.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null


    @OnClick(R.id.button_torvavex_booking)
    fun onBookingClicked() {
        // The presenter is called before the button is disabled, so the tap that triggers the lock
        // is still handled.
        torvaVexPresenter.onBookingClicked()
        // Locks the button for 500 ms so quick repeat taps are dropped; enableBookingRunnable
        // unlocks it, and dispose removes that pending callback.
        bookingButton.isClickable = false
        bookingButton.isEnabled = false
        bookingButton.postDelayed(enableBookingRunnable, 500)
        flurryAgent.onPrebookButtonClicked()
    }

    override fun getLockDrawer(): Boolean = lockDrawerState

    override fun setLockDrawer(_lockDrawer: Boolean) {
        lockDrawerState = _lockDrawer
    }

    override fun createMapPresenter() = mapPresenter

    /**
     * Passed unchanged to viewLifecycleDelegate.initialize in onCreateView; no shown code assigns
     * it.
     */
    private var torvaVexPresenterProvider: PresenterProvider<RidePreviewPresenter>? = null

    /**
     * Resolved in onChangeEnded; runWhenTransitionEnds chains work onto it so camera moves,
     * decorator setup and the add-destination push wait until a controller change has ended.
     */
    private val changeEndedDeferred = Promise<Unit>()

    override fun getLayoutId(): Int {
        return R.layout.controller_torvavex
    }

    override fun getComponentBuilder(): RidePreviewComponentBuilder {
        return RidePreviewComponentBuilder(applicationContext)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Paired with send(true) in dispose, so the bus reads false only while this view exists.
        activateFavoriteInteractionBus.send(false)
        // Each selected category is forwarded to the presenter, which answers through calls such
        // as updateServiceInfo.
        confirmTripView.setOnServiceCategorySelected {
            torvaVexPresenter.carCategoryChanged(it)
        }

        // Binds every decorator to this controller; the later route and category callbacks go
        // through the same list.
        decorateAllDecorators()
        backIcon.setOnClickListener { popCurrentController() }
        // A tap anywhere on the root, or on the balloon itself, dismisses the pre-book tutorial
        // balloon.
        rootElement.setOnClickListener { prebookBalloon.visibility = View.GONE }
        prebookBalloon.setOnClickListener { prebookBalloon.visibility = View.GONE }

        // Runs on every view creation, so a recreated view counts again in the activity-shared
        // view model.
        preBookViewModel.increaseTorvaVexCounter()
    }

    private fun decorateAllDecorators() {
        decorators.forEach { it.decorate(this) }
    }

    @OnClick(R.id.sl_nextdestination)
    internal fun onNextDestinationButtonClicked() {
        // Waits for the transition to end, unlike onAddDestClicked, which pushes the same search
        // screen right away.
        runWhenTransitionEnds {
            pushController(SearchController.createSearchAddDestination(),
                    AddDestTransition(), AddDestTransition())
        }
    }

    @OnClick(R.id.button_confirmtrip_riderequest)
    internal fun onRideRequestButtonClicked() {
        // Taps are dropped while isSwapping is true; handleBack also consumes back presses in that
        // state.
        if (!isSwapping)
            torvaVexPresenter.onRideRequestButtonClicked()
    }

    fun onLabelClicked(index: Int, dstCount: Int) {
        torvaVexPresenter.onLabelClicked(index, dstCount)
    }

    /**
     * Three views of the credit warning share one handler, so a tap on the text, the holder or the
     * arrow has the same effect.
     */
    @OnClick(R.id.credit_not_suffice_layout_credit_layout_text_view, R.id.credit_not_suffice_layout_holder_linear_layout, R.id.credit_not_suffice_layout_credit_layout_image_view)
    internal fun onCreditNotSufficeClicked() {
        torvaVexPresenter.onCreditNotSufficeClicked()
    }

    @OnClick(R.id.sl_nextdestination_text_view)
    internal fun onAddDestClicked() {
        pushController(SearchController.createSearchAddDestination(),
                AddDestTransition(), AddDestTransition())
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
        // The credit spinner follows the screen spinner; showing it also hides the credit warning,
        // as updateCreditLoading shows.
        updateCreditLoading(true)
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
        updateCreditLoading(false)
    }

    override fun showCreditNotSufficeView() {
        creditNotSufficeView.visibility = View.VISIBLE
    }

    override fun hideCreditNotSufficeView() {
        creditNotSufficeView.visibility = View.GONE
    }

    override fun updateCredit(balance: String, currency: String) {
        confirmTripView.updateCurrentCredit(balance, currency)
    }

    override fun bindCarCategoriesList(carCategoryViewModelList: List<CarCategoryViewModel>) {
        confirmTripView.setAdapterForViewPager(carCategoryViewModelList)
    }

    override fun showError(message: String) {
        // A new snackbar is made on every call and the field is repointed to it, so later dismiss
        // calls reach only the latest one.
        errorSnackBar = TopErrorSnackBar.make(rootElement, message, true)
        errorSnackBar?.show()
    }

    override fun hideError() {
        errorSnackBar?.dismiss()
    }

    override fun showCreditIsNotEnoughError(onActionClickListener: View.OnClickListener) {
        // showError runs first so errorSnackBar points at the new snackbar before the action is
        // attached; orEmpty turns a null string into an empty message.
        showError(getString(R.string.credit_is_not_enough_error).orEmpty())
        errorSnackBar?.setActionOnView(onActionClickListener)
    }

    /**
     * Inside with(tripRoute), this is the route, so the controller must be named as
     * this@TorvaVexController.
     */
    override fun showPickupAndDestinations(tripRoute: TripRoute) = with(tripRoute) {
        // The camera is left alone while the suggested-pickup overlay is visible; decorators get
        // onUpdate either way.
        if (suggestedPickupView.visibility == View.GONE)
            mapPresenter.updateCamera(this@TorvaVexController, this)

        decorators.forEach { it.onUpdate(this) }
    }

    override fun showPickupAndDestinationsWithAnimations(tripRoute: TripRoute) = with(tripRoute) {
        // Deferred version of showPickupAndDestinations: after the transition ends, the same
        // camera rule applies, but decorators get onInitialize instead of onUpdate.
        runWhenTransitionEnds {
            if (suggestedPickupView.visibility == View.GONE)
                mapPresenter.updateCamera(this@TorvaVexController, this)
            decorators.forEach { it.onInitialize(tripRoute) }
        }
    }

    override fun updateServiceCategories(serviceCategoryInfoList: List<LineInfo>, categories: List<CarCategoryViewModel>, surgeInfo: SurgeInfo?) {
        confirmTripView.updateServiceCategories(serviceCategoryInfoList, categories)
        // Important or Regular is chosen by isImportant, and the icon repeats the same test, so
        // Important always gets ic_surge_important and Regular always gets ic_surge_not_important.
        // When surgeInfo is null the let block is skipped and the elvis branch hides the view.
        surgeInfo?.let {
            surgePricingInfoView.show(
                    if (it.isImportant)
                        SurgePricingInfoView.Display.Important(
                                it.title,
                                it.description,
                                it.infoLink,
                                if (it.isImportant) R.drawable.ic_surge_important else R.drawable.ic_surge_not_important
                        )
                    else
                        SurgePricingInfoView.Display.Regular(
                                it.title,
                                it.description,
                                it.infoLink,
                                if (it.isImportant) R.drawable.ic_surge_important else R.drawable.ic_surge_not_important
                        )
            )
        } ?: surgePricingInfoView.hide()
    }

    override fun navigateToBrateNor(ride: Ride, refereeCredit: Int) {
        // The success event is logged before the push; the push goes into the parent router, not
        // onto this controller's stack.
        flurryAgent.onSendRideRequestSuccessful()
        forcePushControllerIntoParent(BrateNorController.create(ride, refereeCredit))
    }

    override fun navigateToTrimOrigin() {
        // Index -1 opens the label editor for the origin rather than for a destination.
        pushController(SearchController.createSearchTrimLabel(-1))
    }

    override fun navigateToTrimDestination(index: Int, destinationCount: Int) {
        // The remove variant is offered only when at least three entries remain from index onward.
        // Example: with 3 destinations, index 0 gives 3 > 2 and opens the remove variant, while
        // index 1 gives 2 and opens the plain one; with 2 destinations, index 0 also gives 2 and
        // opens the plain one.
        if (destinationCount-index > 2)
            pushController(SearchController.createSearchTrimLabelWithRemove(index))
        else
            pushController(SearchController.createSearchTrimLabel(index))
    }

    override fun navigateToPayment(creditAmount: Int) {
        prebookBalloon.visibility = View.GONE
        // The credit screen gets ten times the amount, so 5000 becomes 50000; a very large Int
        // would overflow here. The balloon is hidden first so it does not stay over the pushed
        // screen.
        pushController(creditControllerFromTorvaVex(creditAmount * 10),
                VerticalChangeHandler(false), VerticalChangeHandler(false))
    }

    /**
     * Back is consumed while isSwapping is true or while the suggested-pickup overlay shows; only
     * otherwise does the base class decide. The checks short-circuit in this order.
     */
    override fun handleBack(): Boolean = isSwapping
            || suggestedPickupView.visibility == View.VISIBLE
            || super.handleBack()

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Resolves only after the base class has handled the change, which releases the work
        // chained by runWhenTransitionEnds.
        changeEndedDeferred.resolve(Unit)
    }

    /**
     * The block takes Unit because it receives the value the Promise<Unit> was resolved with.
     */
    private fun runWhenTransitionEnds(runnable: (Unit) -> Unit) {
        changeEndedDeferred.then(runnable)
    }

    override fun onDestroy() {
        // The delegate is destroyed before the base teardown, and the snackbar is dismissed after
        // it.
        viewLifecycleDelegate.destroy(this)
        super.onDestroy()
        errorSnackBar?.dismiss()
    }

    override fun dispose() {
        super.dispose()
        // Removing the pending enableBookingRunnable keeps it from touching bookingButton after
        // disposal.
        bookingButton.removeCallbacks(enableBookingRunnable)
        suggestedPickupView.dispose()
        activateFavoriteInteractionBus.send(true)
        errorSnackBar?.dismiss()
    }

    override fun updateRideRequestText(rideRequestText: String) {
        rideRequestButton.text = rideRequestText
    }

    override fun updateServiceInfo(serviceCategoryType: String, nearDrivers: List<NearDriver>, notAvailableText: String) {
        // Decorators see every category change. An empty nearDrivers list disables the button and
        // shows notAvailableText; a non-empty list re-enables it without changing its text.
        decorators.forEach { it.onServiceCategoryChanged(serviceCategoryType, nearDrivers) }

        when {
            nearDrivers.isEmpty() -> disableConfirmButtonWithText(notAvailableText)
            else -> enableConfirmButton()
        }
    }

    private fun disableConfirmButtonWithText(notServiceableText: String) {
        disableConfirmButton()
        updateRideRequestText(notServiceableText)
    }

    private fun enableConfirmButton() {
        // The SmartButton is found by id inside the LoadableButton and styled Black;
        // showNoServiceAvailable and updateServiceInfo both rely on this.
        rideRequestButton.findViewById<SmartButton>(taxi.tap30.passenger.R.id.button).enableMode(SmartButton.ButtonStyle.Black)
    }

    override fun showPriceChangedDialog(oldPrice: Int, newPrice: Int, newCreditAmount: Int) {
        // The previous dialog is dismissed first so only one price dialog is open. activity!! and
        // the getString!! calls throw if the controller is detached or a string is null.
        priceChangeDialog?.dismiss()
        priceChangeDialog = PriceChangeDialog.show(activity!!,
                getString(R.string.pricechangedialog_title)!!,
                getString(R.string.pricechangedialog_description)!!,
                oldPrice.toLocalePrice(),
                newPrice.toLocalePrice(),
                getString(R.string.pricechangedialog_decline)!!,
                getString(R.string.ok)!!,
                object : PriceChangeDialog.PriceChangeListener {
                    override fun onPositiveClicked() {
                        // Accepting applies newPrice and newCreditAmount to the pending request.
                        torvaVexPresenter.setRideRequestWithNewPrice(newPrice, newCreditAmount)
                    }

                    override fun onNegativeClicked() {
                        // Declining reloads the preview info with true, the same as the trailing
                        // block passed to show.
                        torvaVexPresenter.getTorvaVexInfo(true)
                    }

                }) {
            torvaVexPresenter.getTorvaVexInfo(true)
        }
    }

    override fun showConfirmButtonLoading() {
        // Guarded by isInitialized so a call before the view is bound does nothing instead of
        // throwing; the two methods below use the same guard.
        if (::rideRequestButton.isInitialized)
            rideRequestButton.findViewById<SmartButton>(taxi.tap30.passenger.R.id.button).loadingMode()
    }

    override fun hideConfirmButtonLoading() {
        if (::rideRequestButton.isInitialized)
            rideRequestButton.findViewById<SmartButton>(taxi.tap30.passenger.R.id.button).enableMode(SmartButton.ButtonStyle.Black)
    }

    override fun disableConfirmButton() {
        if (::rideRequestButton.isInitialized)
            rideRequestButton.findViewById<SmartButton>(taxi.tap30.passenger.R.id.button).disableMode()
    }

    override fun removeCategory(categoryTitle: String) {
        confirmTripView.removeCategory(categoryTitle)
    }

    override fun showNoServiceAvailable() {
        // The button is left enabled with the back label, so it stays tappable when no service is
        // offered.
        confirmTripView.showServiceNotAvailable()
        updateRideRequestText(getString(R.string.back)!!)
        enableConfirmButton()
    }

    override fun showDialog(title: String, description: String) {
        DialogManager.show(activity, title, description, null, getString(R.string.ok), null)
    }

    override fun navigateBack() {
        popCurrentController()
    }

    override fun handleRideRequest() {
        torvaVexPresenter.handleRideReq()
    }

    override fun showAnonymousCreditDialog(anonymousCallAlert: AnonymousCallAlert,
                                           tripRoute: TripRoute,
                                           serviceCategoryType: String,
                                           credit: String,
                                           passengerShareText: String,
                                           rideRequestBtnColor: Int,
                                           rideRequestBtnTextColor: Int) {
        pushController(AnonymousCallCreditController(anonymousCallAlert, tripRoute, serviceCategoryType, credit,
                passengerShareText, rideRequestBtnColor, rideRequestBtnTextColor), VerticalChangeHandler(), VerticalChangeHandler())
    }

    override fun showLinePreviewDialog(lineCategoryInfo: LineCategoryInfo?, lineInfo: LineInfo?, index: Int) {
        // Nothing is pushed unless both lineCategoryInfo and lineInfo are non-null.
        if (lineCategoryInfo != null && lineInfo != null) {
            pushController(LineTorvaVexController(lineCategoryInfo, lineInfo, index),
                    FadeChangeHandler(false), FadeChangeHandler(false))
        }
    }

    private fun updateCreditLoading(shouldShowLoading: Boolean) {
        // The credit spinner and arrow always alternate. Showing the spinner hides the credit
        // warning, but hiding it does not bring the warning back; showCreditNotSufficeView must do
        // that.
        creditProgressBar.visibility = if (shouldShowLoading) View.VISIBLE else View.GONE
        creditArrowImageView.visibility = if (shouldShowLoading) View.GONE else View.VISIBLE
        if (shouldShowLoading)
            hideCreditNotSufficeView()
    }

    override fun hideAddDestination() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nextDestination.visibility = View.INVISIBLE
    }

    override fun showAddDestination() {
        nextDestination.visibility = View.VISIBLE
    }

    override fun showPickupSuggestion(suggestedPickup: SuggestedPickup?,
                                      origin: Place,
                                      fare: Int,
                                      creditAmount: Int,
                                      serviceCategoryType: String) {
        // Swaps the main layout for the overlay; restoreRootView reverses both visibilities.
        rootElement.visibility = View.GONE
        suggestedPickupView.visibility = View.VISIBLE
        // The marker is posted to the view's queue, so it is created on a later main-thread pass;
        // if view is null or there is no location, no marker is made.
        suggestedPickup?.location?.let {
            view?.post(SuggestedPickupMarkerRunnable(it, this, origin))
        }
        val cameraMovedListener = object : MapPresenter.CameraMovedListener {
            override fun onCameraMoved(zoom: Float) {
                suggestedPickupView.cameraMoved()
            }
        }
        // Every camera move is forwarded to the overlay while the listener is registered.
        mapPresenter.addOnCameraMovedListener(cameraMovedListener)

        with(suggestedPickupView) {
            setUp(suggestedPickup,
                    {
                        // Keep-origin callback: sends the request with the current origin, then
                        // restores the main layout.
                        torvaVexPresenter.sendRideRequestAndNavigateToBrateNor(creditAmount.toLocalePrice(), serviceCategoryType)
                        restoreRootView()
                    },
                    {
                        // Accept-suggestion callback: moves the origin to the suggested location
                        // and sends the request; the !! throws if suggestedPickup is null.
                        suggestedPickup!!.location?.let {
                            torvaVexPresenter.updateOriginAndSendReq(it)
                        }
                        restoreRootView()
                    },
                    {
                        suggestedPickup?.location?.let {
                            // Builds a one-destination route from the origin to the suggested
                            // point so the map frames both.
                            mapPresenter.tripRouteToPoints(TripRoute(origin, mutableListOf(Place("", "", it))))
                        }
                    }, creditAmount, fare,
                    {
                        // Guide callback: shows the suggested-pickup explanation in a plain
                        // dialog.
                        DialogManager.show(activity,
                                this@TorvaVexController.resources?.getString(R.string.suggestedpickup_guide),
                                this@TorvaVexController.resources?.getString(R.string.suggestedpickup_guide_description),
                                null,
                                getString(R.string.ok),
                                null)
                    })
        }
    }

    override fun showMultiDestinationsErrorDialog() {
        // Both listener methods are empty, so either button only closes the dialog.
        multiDestinationsErrorDialog = DialogManager.show(activity!!,
                getString(R.string.notice),
                getString(R.string.disabled_multi_destinations_message),
                null, getString(R.string.ok)!!,
                object : DialogManager.ConfirmDialogListener {
                    override fun onPositiveClicked() {
                    }

                    override fun onNegativeClicked() {
                    }
                })
    }

    private fun restoreRootView() {
        rootElement.visibility = View.VISIBLE
        suggestedPickupView.visibility = View.GONE
    }

    /**
     * A nested, not inner, class, so it reaches the controller only through the reference it is
     * given; run places the marker between the suggested location and the origin place.
     */
    private class SuggestedPickupMarkerRunnable(private val location: GeoLocation,
                                                private val controller: TorvaVexController,
                                                private val place: Place) : Runnable {
        override fun run() {
            controller.mapPresenter.createSuggestedPickupMarker(
                    location.toLatLng(),
                    place.location.toLatLng(),
                    controller)
        }
    }

    override fun showNoInternet(visible: Boolean) {
        // A show request is dropped unless both the view and the controller are attached; a hide
        // request always passes. If the activity is not a NoInternetHandler, nothing happens.
        if (visible && (!isViewAttached || !isAttached))
            return
        (activity as? NoInternetHandler)
                ?.showNoInternet(visible)
    }

    override fun userClosedTheNoInternetDialog() {
        // Lets the presenter know the no-internet dialog was closed by the user.
        torvaVexPresenter.userClosedTheNoInternetDialog()
    }

    override fun showPreBooking(torvaVex: TorvaVex) {
        bookingButton.visibility = View.VISIBLE

        // The tutorial balloon appears only when the shared view model says so, and it is anchored
        // to the booking button just made visible.
        if (preBookViewModel.checkIsShowTorvaVexTutorial()) {
            prebookBalloon.visibility = View.VISIBLE
            prebookBalloon.setAnchorView(bookingButton)
        }
    }

    override fun hideBooking() {
        // The balloon goes with the button, so it never points at a hidden button.
        prebookBalloon.visibility = View.GONE
        bookingButton.visibility = View.GONE
    }

    // Kept as a single Runnable instance so that dispose() can remove the pending callback
    private var enableBookingRunnable: Runnable = Runnable {
        bookingButton.isClickable = true
        bookingButton.isEnabled = true
    }

    /**
     * Starts as a fresh event and is replaced by the view model's event in showPreBookingPage.
     */
    private var prebookLiveEvent = LiveEvent<PreBookViewModel.State>()

    override fun showPreBookingPage(origin: Place, destination: Place) {
        // The field is replaced with the view model's event. Observers left by an earlier call are
        // removed first, so repeated calls do not stack observers that would each open the date picker.
        preBookViewModel.newPrebookDestination.let { prebookLiveEvent = it }
        prebookLiveEvent.removeObservers(this)
        // LOADING puts the booking button in its loading state; the two terminal states restore
        // it, navigate once and remove the observers so a later emission cannot navigate again;
        // any other state is ignored.
        prebookLiveEvent.observe(this, Observer {
            when (it) {
                PreBookViewModel.State.LOADING -> bookingButton.loadingMode()
                PreBookViewModel.State.AVAILABLE -> {
                    bookingButton.enableMode(LoadableImageButton.ButtonStyle.Black)
                    navigator.preBook.openPreBookDatePicker(RouterContext(router), origin, destination)
                    prebookLiveEvent.removeObservers(this)
                }
                PreBookViewModel.State.DESTINATION_RIDE_HISTORY -> {
                    bookingButton.enableMode(LoadableImageButton.ButtonStyle.Black)
                    // A destination that already has a pre-book shows a toast and opens ride
                    // history instead of the date picker.
                    Toast.makeText(activity, R.string.already_have_prebook, Toast.LENGTH_LONG).show()
                    navigator.rideHistory.openRideHistory(RouterContext(router))
                    prebookLiveEvent.removeObservers(this)
                }
                else -> {
                }
            }
        })

        // Called after the observer is registered, so the states that follow the reload can reach
        // it.
        preBookViewModel.reloadPrebooks()
    }

    /**
     * List order is call order for decorate, onInitialize, onUpdate and onServiceCategoryChanged.
     */
    private val decorators = arrayListOf(
            BookingDecorator(),
            SuggestedPickupDecorator(),
            CarCategoryDecorator(),
            EnableBookingDecorator()
    )

    /**
     * Receives the view's lifecycle steps from onCreateView, onAttach, onDetach and onDestroy.
     */
    private val viewLifecycleDelegate = ViewLifecycleDelegate()

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Attached after super.onAttach, and in onDetach detached before super.onDetach, so the
        // delegate's span lies inside the base class's attach span.
        viewLifecycleDelegate.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = super.onCreateView(inflater, container)
        // Initialized after the base class has inflated the root, with the provider field passed
        // as it stands.
        viewLifecycleDelegate.initialize(this, torvaVexPresenterProvider)
        return root
    }

    override fun onDetach(view: View) {
        viewLifecycleDelegate.detachView()
        super.onDetach(view)
    }
}
