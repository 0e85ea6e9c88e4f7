/*
 * Drives the screen shown while the app searches for a driver: it watches the ride state from
 * BrateNorViewModel and turns each new state into cancel and retry button states, bottom messages,
 * an ads banner and either a driver game or Lottie animations over a scrolling background.
 * onViewCreated wires the observers, and each state emission goes through onRideStateChanged,
 * which records the phase in findingState. setupCancelButton and onAnimationFinished read
 * findingState later. When the driver-found animation or game ends, onAnimationFinished moves to
 * the in-ride screen. Several methods can run before views are bound and check isInitialized
 * first.
 */
package taxi.tap30.passenger.ui.controller

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.ui.BubbleView
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.findingdrivergame.game.view.DriverGameView
import taxi.tap30.passenger.CancelFindingRequest
import taxi.tap30.passenger.CancelFindingResult
import taxi.tap30.passenger.ChangePriceRequest
import taxi.tap30.passenger.ChangePriceResult
import taxi.tap30.passenger.datastore.BrateNorAds
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.domain.entity.PriceChangeError
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import taxi.tap30.passenger.feature.cancel.CancelFindingDriverDialog
import taxi.tap30.passenger.feature.home.torvavex.changeprice.ChangePriceScreen
import taxi.tap30.passenger.feature.urgent_ride.ProgressBarImageView
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.LoadableButton
import taxi.tap30.passenger.ui.widget.finding_driver.BrateNorCancelButton
import app.common.resource.RequestFailure
import app.shared.common.resource.Loading
import app.common.resource.CancelRideSuccess
import app.analytics.AnalyticsEvents.cancelRideSelectionButtonBrateNorEvent as cancelRideSelectionButtonFindingDriverEvent
import app.analytics.AnalyticsEvents.brateNorBannerSelectEvent as findingDriverBannerSelectEvent
import app.analytics.EventLoggerKt.log
import app.analytics.AnalyticsEvents.urgentRideSelectionButtonBrateNorEvent as urgentRideSelectionButtonFindingDriverEvent
import app.arch.component.ScopedComponentProvider
import app.di.builders.BrateNorScopeBuilder
import app.di.components.feature.BrateNorComponent
import app.util.AnimatorBuilder
import app.util.fadeInAndVisible
import app.util.fadeOutAndGone
import app.util.setVisible
import app.util.toLocaleDigits
import app.util.vibrate
import app.util.vibrateByPattern
import app.favorite.di.BrateNorTooltipViewModel
import app.favorite.di.BrateNorViewModel
import app.home.torvavex.args.ChangePriceScreenArgs
import app.datepicker.PreBookViewModel
import app.ride.urgent.UrgentRideViewModel
import app.loyalty.model.ControllerRoute
import app.loyalty.model.NavigatorSet
import app.animation.transition.ThreeViewTransition
import app.ui.base.DrawerLockController
import app.ride.referral.BrateNorGameComponent
import app.nointernet.NoInternetViewModel
import app.ui.StatusBarStyler
import app.navigation.openUrl
import app.menu.api.MenuController
import app.carpool.notification.setSafeOnClickListener
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import androidx.lifecycle.ViewModelStoreOwner
import app.resource.ids.AppNavigator
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * The view fields below are bound by ButterKnife from controller_bratenor, so they exist only once
 * the view is inflated. The drawer is locked for the controller's lifetime, and its scoped
 * component comes from BrateNorScopeBuilder.
 */
class BrateNorController(bundle: Bundle) : DrawerLockController<BrateNorComponent>(bundle) {

    @BindView(R.id.adsArea)
    lateinit var adsArea: ConstraintLayout
    @BindView(R.id.adsDescription)
    lateinit var adsDescription: TextView
    @BindView(R.id.adsHeader)
    lateinit var adsHeader: TextView
    @BindView(R.id.adsImage)
    lateinit var adsImage: ImageView
    @BindView(R.id.cv_finding_driver)
    lateinit var advertisementAreaCardView: CardView
    @BindView(R.id.arrowImageView)
    lateinit var arrowImageView: ImageView
    @BindView(R.id.background1ImageView)
    lateinit var background1ImageView: ImageView
    @BindView(R.id.background2ImageView)
    lateinit var background2ImageView: ImageView
    @BindView(R.id.bottomViewMessageTextView)
    lateinit var bottomViewMessageTextSwitcher: TextSwitcher
    @BindView(R.id.bottomViewTextView)
    lateinit var bottomViewTextView: TextView
    @BindView(R.id.cancelBtn)
    lateinit var cancelBtn: BrateNorCancelButton
    @BindView(R.id.expandableAdsArea)
    lateinit var expandableAdsArea: ConstraintLayout
    @BindView(R.id.brateNorGameView)
    lateinit var brateNorGameView: DriverGameView
    @BindView(R.id.animation_view)
    lateinit var lottieAnimationView: LottieAnimationView
    @BindView(R.id.more_text)
    lateinit var moreTextView: TextView
    @BindView(R.id.urgentridebutton_bratenor)
    lateinit var progressBarImageView: ProgressBarImageView
    @BindView(R.id.retryBtn)
    lateinit var retryBtn: LoadableButton
    @BindView(R.id.retry_message_area)
    lateinit var retryMessageArea: ConstraintLayout
    @BindView(R.id.textview_retry_message)
    lateinit var retryMessageTextView: TextView
    @BindView(R.id.rootLayout)
    lateinit var rootLayout: ConstraintLayout
    @BindView(R.id.urgentToolTip)
    lateinit var urgentRideToolTip: BubbleView

    /**
     * Last ride state that onRideStateChanged acted on. It is compared by equality, so a repeated
     * emission of the same state does not replay its transition or animation.
     */
    private var rideState: BrateNorViewModel.RideState? = null

    override fun injectDependencies(component: BrateNorComponent) {
        component.injectTo(this)
    }

    companion object {
        /**
         * Packs the ride under "arg_ride" and the count under "arg_near_driver_count". The count
         * is -1 when the caller passes none.
         */
        fun create(ride: Ride, nearDriverCount: Int = -1): BrateNorController {
            val bundle = Bundle()
            bundle.putSerializable("arg_ride", ride)
            bundle.putInt("arg_near_driver_count", nearDriverCount)
            return BrateNorController(bundle)
        }
    }

    override fun getLockDrawer() = true

    /**
     * Needs an attached controller, because applicationContext is force-unwrapped and a null
     * context throws.
     */
    override fun getComponentBuilder(): ScopedComponentProvider<BrateNorComponent, *> =
        BrateNorScopeBuilder(applicationContext!!)

    val navigator: NavigatorSet by getKoin().inject()

    var count = 0
    /**
     * Counts how many times a Lottie animation has repeated; the listener in setupLottieListener
     * increments it.
     */
    private var repeatCount = 0
    /**
     * The UI-side phase: startFinding, onDriverFound, showDriverNotFound and showCanRequestRide
     * set it. setupCancelButton reads it to pick the button state, and onAnimationFinished reads
     * it to decide whether to navigate.
     */
    var findingState: FindingState = FindingState.Searching
    /**
     * The one tracked top error bar. Each place that makes a new one dismisses the old one first,
     * so only the latest can be dismissed later.
     */
    private var snackBar: TopErrorSnackBar? = null
    /**
     * Dismissed together with the snack bar by dismissAll when the controller is destroyed.
     */
    private var dialog: Dialog? = null

    // Preloaded Lottie compositions keyed by their raw resource id
    private var animationCompositions: MutableMap<Int, LottieComposition> = LinkedHashMap()

    /**
     * Read from the arguments on first use; it is -1 when create was called without a count.
     */
    private val nearDriverCount by lazy { args.getInt("arg_near_driver_count") }

    /**
     * This view model and the ones below are scoped to this controller through
     * ViewModelOwner.from(this) and created on first access.
     */
    private val tooltipViewModel: BrateNorTooltipViewModel by lazy { getKoin().getViewModel(null, { ViewModelOwner.from(this) }, BrateNorTooltipViewModel::class, null) }

    private val homeNavigator: AppNavigator by getKoin().inject()

    private val internetViewModel: NoInternetViewModel by lazy { getKoin().getViewModel(null, { ViewModelOwner.from(this) }, NoInternetViewModel::class, null) }

    private val prebookViewModel: PreBookViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().getViewModel(null, { ViewModelOwner.from(this) }, PreBookViewModel::class, null)
    }

    private val urgentRideViewModel: UrgentRideViewModel by lazy { getKoin().getViewModel(null, { ViewModelOwner.from(this) }, UrgentRideViewModel::class) { parametersOf() } }

    /**
     * The near-driver count from the arguments is passed to the view model as its only parameter.
     */
    private val brateNorViewModel: BrateNorViewModel by lazy {
        getKoin().getViewModel(null, { ViewModelOwner.from(this) }, BrateNorViewModel::class) { parametersOf(nearDriverCount) }
    }
    /**
     * Non-null only in game mode, between initGameOrAnimation and onDestroyView.
     */
    private var driverGame: BrateNorGameComponent? = null

    /**
     * Becomes true once bindAds has filled the banner; updateAdsVisibility never shows the card
     * before that.
     */
    private var adsReady = false
    /**
     * Largest measured height of the expandable ads area seen by toggleAdsArea. It only grows.
     */
    var maxHeight: Int = 0

    override fun getLayoutId() = R.layout.controller_bratenor

    /**
     * Reapplies the bottom message, cancel button and background loop each time the view attaches,
     * because onDetach cancels the background animator.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        setupLayoutDefaults()
    }

    /**
     * Releases dialogs, cached compositions and the game when the controller itself goes away, not
     * just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissAll()
        animationCompositions.clear()

        driverGame?.destroy()
    }

    /**
     * Clearing the reference lets initGameOrAnimation build a fresh game for a new view. Later
     * calls made through driverGame?. then do nothing.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        driverGame?.destroy()
        driverGame = null
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        backgroundAnimator?.cancel()
    }

    /**
     * Handles answers from the change-price and cancel-finding dialogs. Returning true marks the
     * pair as consumed, and any other pair goes to the base class.
     */
    override fun onResultProvided(request: Any, result: Any): Boolean {
        if (request is ChangePriceRequest && result is ChangePriceResult) {
            if (result.accepted) {
                brateNorViewModel.approvePriceChange()
            } else {
                // When the new price is rejected, the screen switches to the can-request not-found
                // state before the view model is told.
                showCanRequestRide()
                brateNorViewModel.disapprovePriceChange()
            }
            return true
        }
        if (request is CancelFindingRequest && result is CancelFindingResult) {
            // A cancel result with cancel set to false is still consumed, but nothing is
            // cancelled.
            if (result.cancel) {
                brateNorViewModel.cancel()
            }
            return true
        }
        return super.onResultProvided(request, result)
    }

    @OnClick(R.id.arrowImageView)
    fun onArrowClick() {
        toggleAdsArea()
    }

    @OnClick(R.id.cv_finding_driver)
    fun onHeaderClick() {
        toggleAdsArea()
    }

    @OnClick(R.id.urgentridebutton_bratenor)
    fun onUrgentRideClicked() {
        // Starts the urgent-ride price estimate. Its loading, success or failure comes back
        // through the urgentRidePrice observer in onViewCreated. The request is recorded in the
        // tooltip view model and the tooltip is hidden.
        urgentRideViewModel.estimateUrgentRidePrice()
        tooltipViewModel.urgentRequested()
        urgentRideToolTip.setVisible(false)
        log(urgentRideSelectionButtonFindingDriverEvent)
    }

    override fun onViewCreated(view: View) {
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColorRaw(view.context.getColorFromTheme(R.attr.colorBackground))
            .dawn()
        super.onViewCreated(view)

        (activity as? MenuController)?.lockMenu()

        // Animations are set up before the state observers. That way the Lottie listener is
        // already attached when the first state starts a one-shot animation, whose end drives
        // navigation.
        loadAnimations()

        retryBtn.setSafeOnClickListener {
            brateNorViewModel.retryBrateNor()
        }

        // Toggles the loading spinner on the urgent-ride button, then either opens the urgent ride
        // or shows the failure title in a top error bar.
        urgentRideViewModel.urgentRidePrice.observe(this, Observer { result ->
            if (result != null) {
                when (result) {
                    is CancelRideSuccess -> {
                        progressBarImageView.hideLoading()
                        // The output is a pair: the second value is the urgent ride id and the
                        // first carries the price. No navigation happens when the id is null.
                        result.output.second?.let { urgentId ->
                            navigator.urgentRideNavigator
                                .openUrgentRide(ControllerRoute(router), urgentId, result.output.first.urgentRidePrice)
                        }
                    }
                    is RequestFailure -> {
                        progressBarImageView.hideLoading()
                        // A failure without a title only stops the loading spinner.
                        result.title?.let { message ->
                            snackBar?.dismiss()
                            snackBar = TopErrorSnackBar.make(view, message, true)
                            snackBar?.show(0)
                        }
                    }
                    is app.common.resource.Loading -> {
                        progressBarImageView.showLoading()
                    }
                }
            }
        })

        // The empty listener makes the tooltip consume its own clicks, so they do not reach the
        // views beneath it.
        urgentRideToolTip.setOnClickListener { }

        // Each state emission runs the ride-state transition, refreshes the status and ads, then
        // restores layout defaults. Those defaults reset the bottom message and cancel button and
        // restart the background loop. Because of this, every emission also restarts the
        // background loop.
        brateNorViewModel.observe(this) { state ->
            onRideStateChanged(state.rideState)
            updateFindingStatus()
            setupLayoutDefaults()
            if (state.urgentEnabled) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
            // The price is converted to localized digits and replaces the bottom message together
            // with the currency.
            if (state.isUrgentRidePrice != null) {
                val price = state.isUrgentRidePrice!!.price.toLocaleDigits(true)
                showUrgentPriceMessage(price, state.isUrgentRidePrice!!.currency)
            }
            brateNorViewModel.currentState.brateNorStartEndTime
        }
        brateNorViewModel.cancelRideLiveDate.observe(this, Observer {
            // Any non-loading result puts the cancel button back through setupLayoutDefaults. A
            // failure with a message then overrides the button with the NotFound state through
            // showCancelError.
            if (it is Loading) cancelBtn.showLoading() else setupLayoutDefaults()
            it.onFailed { _, message -> message?.let { text -> showCancelError(text) } }
        })

        brateNorViewModel.priceChangedLiveData.observe(this, Observer {
            // An error is acted on only if the current ride state is RequestRideFailed carrying
            // the same error. A stale error from an earlier request is ignored.
            it.onLoad { priceChangeError ->
                val rideState = brateNorViewModel.currentState.rideState
                if (rideState is BrateNorViewModel.RideState.RequestRideFailed
                    && rideState.priceChangeError == priceChangeError
                ) {
                    onPriceChangeError(priceChangeError)
                }
            }
        })

        tooltipViewModel.observe(this) { data ->
            if (data.shouldShowUrgentTooltip) showUrgentTooltip()
        }
        // Installs the cancel listener now that the views are bound. setupLayoutDefaults calls it
        // again on every state.
        setupCancelButton()
        // Chooses between game mode and Lottie mode once per view.
        initGameOrAnimation()
        // Any emission dismisses the current error bar. A state other than Connected then puts up
        // a fresh no-internet bar.
        internetViewModel.observe(this) { data ->
            if (data.internetState is InternetStatus.Connected) {
                snackBar?.dismiss()
            } else {
                snackBar?.dismiss()
                snackBar = TopErrorSnackBar.make(view, getString(R.string.title_no_internet_dialog)!!, true)
                snackBar?.show(-2)
            }
        }
    }

    override fun dispose() {
        super.dispose()
    }

    private fun readFindingTimeRange() {
        val startEndTime: Pair<TimeEpoch, Long>? = brateNorViewModel.currentState.brateNorStartEndTime.data
    }

    fun showError(message: String) {
        TopErrorSnackBar.make(rootLayout, message, true).show()
    }

    private fun showCancelError(message: String) {
        showError(message)
        cancelBtn.handleState(BrateNorCancelButton.ButtonState.NotFound)
    }

    /**
     * Maps each ride state to its transition. The equality check above makes this idempotent for
     * repeated emissions.
     */
    private fun onRideStateChanged(state: BrateNorViewModel.RideState) {
        if (rideState == state) return
        rideState = state
        when (state) {
            BrateNorViewModel.RideState.Searching -> startFinding()
            is BrateNorViewModel.RideState.DriverNotFound -> showCanRequestRide()
            BrateNorViewModel.RideState.Requesting -> onRetrying()
            is BrateNorViewModel.RideState.Canceled -> navigateHome(state.deepLinkDefinition)
            BrateNorViewModel.RideState.DriverFound -> onDriverFound()
            BrateNorViewModel.RideState.Expired -> navigateToHome()
            // Initial and Idle leave the screen untouched.
            BrateNorViewModel.RideState.Initial, BrateNorViewModel.RideState.Idle -> {}
            is BrateNorViewModel.RideState.RequestRideFailed -> {
                // The retry button is re-enabled first, so it is usable once the not-found layout
                // appears.
                enableRetryState()
                showDriverNotFound()
            }
        }
    }

    /**
     * Puts the screen back into searching: retry reset, finding layout, enter animation, and a
     * usable cancel button.
     */
    private fun startFinding() {
        resetRetryState()
        showFindingState()
        playEnterAnimation()
        findingState = FindingState.Searching
        cancelBtn.setEnabled(true)
    }

    private fun onRetrying() {
        showRetryRequesting()
    }

    /**
     * Records DriverFound first, so that the end of the animation started below makes
     * onAnimationFinished open the in-ride screen.
     */
    private fun onDriverFound() {
        findingState = FindingState.DriverFound
        prebookViewModel.reloadPrebooks()
        // The cancel button is disabled through the main-thread scheduler rather than set
        // directly, and the subscription is registered with addSubscription.
        addSubscription(
            Single.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cancelBtn.button.isEnabled = false }) { }
        )
        playDriverFoundAnimation()
    }

    /**
     * Shows the searching layout: retry hidden, rotating bottom message visible, and the finding
     * title in the header text.
     */
    private fun showFindingState() {
        readFindingTimeRange()
        cancelBtn.handleState(BrateNorCancelButton.ButtonState.Finding)
        retryBtn.visibility = View.GONE
        refreshBottomMessage()
        bottomViewMessageTextSwitcher.visibility = View.VISIBLE
        bottomViewTextView.text = getString(R.string.finding_driver)
    }

    /**
     * The not-found variant where a new request cannot be made, so the cancel button gets the
     * NotFound state. showCanRequestRide is the same with the flag set to true.
     */
    private fun showDriverNotFound() {
        cancelBtn.setEnabled(true)
        findingState = FindingState.DriverNotFound(false)
        progressBarImageView.setVisible(false)
        showNotFoundState(false)
        playDriverNotFoundAnimation()
    }

    private fun showNotFoundState(canRequestRide: Boolean) {
        // This can be reached from onResultProvided before the view is bound; nothing is touched
        // then.
        if (!::retryBtn.isInitialized) return
        urgentRideToolTip.setVisible(false)
        bottomViewMessageTextSwitcher.visibility = View.GONE
        bottomViewTextView.text = getString(R.string.driver_not_found)
        // When a new request is allowed, the cancel button switches to its navigate-back state and
        // retry is styled as the primary action. Otherwise retry is only made visible.
        if (canRequestRide) {
            cancelBtn.handleState(BrateNorCancelButton.ButtonState.NotFound_Navigate_Back)
            cancelBtn.visible()
            retryBtn.findViewById<SmartButton>(R.id.button).enableMode(SmartButton.ButtonStyle.Primary)
            retryBtn.visibility = View.VISIBLE
        } else {
            retryBtn.visibility = View.VISIBLE
            cancelBtn.handleState(BrateNorCancelButton.ButtonState.NotFound)
        }
    }

    private fun showCanRequestRide() {
        cancelBtn.setEnabled(true)
        findingState = FindingState.DriverNotFound(true)
        progressBarImageView.setVisible(false)
        showNotFoundState(true)
        playDriverNotFoundAnimation()
    }

    private fun showRetryMessage(message: String) {
        retryMessageArea.fadeInAndVisible(fromZero = false)
        retryMessageTextView.text = message
    }

    private fun hideRetryMessage() {
        retryMessageArea.fadeOutAndGone()
    }

    private fun showProgressBar() {
        progressBarImageView.setVisible(true)
    }

    private fun hideProgressBar() {
        progressBarImageView.setVisible(false)
    }

    private fun showUrgentPriceMessage(price: String, currency: String) {
        // Fills the urgent_ride_message format with the localized price and the currency.
        bottomViewMessageTextSwitcher.setText(resources?.getString(R.string.urgent_ride_message, price, currency))
    }

    /**
     * The tooltip is offered only while the urgent button is visible and no game round is playing.
     * Marking it shown happens before display.
     */
    private fun showUrgentTooltip() {
        if (progressBarImageView.visibility == View.VISIBLE) {
            if (isGameEnabled() && driverGame?.isPlaying() == true) return
            tooltipViewModel.shownUrgentTooltip()
            urgentRideToolTip.setAnchorView(progressBarImageView)
            // Posting defers the visibility change until after the anchor has been set on the
            // bubble.
            urgentRideToolTip.post {
                urgentRideToolTip.setVisible(true)
            }
        }
    }

    /**
     * Re-enables retry and asks the user about the new price. The answer is handled in
     * onResultProvided when it arrives as a ChangePriceResult.
     */
    private fun onPriceChangeError(priceChangeError: PriceChangeError) {
        enableRetryState()
        showChangePriceDialog(priceChangeError.oldPrice, priceChangeError.newPrice, priceChangeError.currency)
    }

    private fun showChangePriceDialog(oldPrice: Long, newPrice: Long, currency: String) {
        cancelBtn.setEnabled(true)
        val args = ChangePriceScreenArgs(oldPrice, newPrice, currency)
        val screen = ChangePriceScreen()
        screen.arguments = args.toBundle()
        // Requires the hosting activity to be an AppCompatActivity; the cast throws otherwise.
        screen.show((activity as AppCompatActivity).supportFragmentManager, "ChangePriceDiaog")
    }

    /**
     * The banner shows only when ads are bound, no automatic-retry text is active, and no game
     * round is playing. For example, ads ready with the game enabled but idle shows it, while ads
     * ready during a playing round hides it.
     */
    private fun updateAdsVisibility() {
        if (adsReady && !isAutomaticRetryShown() && (!isGameEnabled() || driverGame?.isPlaying() != true)) {
            advertisementAreaCardView.fadeInAndVisible()
        } else {
            advertisementAreaCardView.fadeOutAndGone()
        }
    }

    /**
     * The switcher is checked again inside the posted block, because the view may have been
     * released by the time the block runs.
     */
    private fun setBottomMessage(message: String) {
        if (::bottomViewMessageTextSwitcher.isInitialized) {
            bottomViewMessageTextSwitcher.post {
                if (this@BrateNorController::bottomViewMessageTextSwitcher.isInitialized) {
                    bottomViewMessageTextSwitcher.setText(message)
                }
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateBottomMessage() {
        var messageDelay = 0L
        if (::bottomViewMessageTextSwitcher.isInitialized) {
            when {
                brateNorViewModel.shouldShowAutomaticRetryText() ->
                    bottomViewMessageTextSwitcher.setText(resources?.getString(R.string.automatic_retry_finding_driver))
                brateNorViewModel.nearDriverCount == null -> {
                    bottomViewMessageTextSwitcher.setText(resources?.getString(R.string.finding_driver_initial_hint))
                    messageDelay = 8000L
                }
                brateNorViewModel.nearDriverCount != 0 -> {
                    bottomViewMessageTextSwitcher.setText(
                        resources?.getString(R.string.send_riderequest_to_nearby, brateNorViewModel.nearDriverCount)
                    )
                    messageDelay = 8000L
                }
            }
        }
        // The previous job is cancelled before a new one is launched, so only one is pending at a
        // time.
        messageJob?.cancel()
        messageJob = launch {
            delay(messageDelay)
        }
    }

    /**
     * Fills the banner from the loaded ads, wires its click and makes it eligible for display.
     * updateFindingStatus calls it at most once per controller.
     */
    private fun bindAds(ads: BrateNorAds) {
        adsHeader.text = ads.title
        adsDescription.text = ads.body
        moreTextView.text = ads.link?.title?.text

        // The placeholder drawable is shown while loading and also if the image fails.
        Glide.with(adsImage.context)
            .load(ads.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(adsImage.context.getDrawableCompat(R.drawable.ic_ads_placeholder))
            .error(adsImage.context.getDrawableCompat(R.drawable.ic_ads_placeholder))
            .into(adsImage)

        expandableAdsArea.setOnClickListener {
            log(findingDriverBannerSelectEvent)
            // Clicks are logged even when the ad has no link; only a present link is opened.
            ads.link?.let { link ->
                this@BrateNorController.openUrl(link.url)
            }
        }

        val animatorSet = AnimatorSet()
        val animators = AnimatorBuilder()
        // The flag must be set before updateAdsVisibility, which checks it.
        adsReady = true
        updateAdsVisibility()
        animatorSet.playTogether(animators)
    }

    private fun toggleAdsArea() {
        // Records the tallest measured height. For example, heights of 0, 240 and then 180 leave
        // maxHeight at 240.
        if (expandableAdsArea.height > 0 && expandableAdsArea.height > maxHeight) {
            maxHeight = expandableAdsArea.height
        }
        // Only VISIBLE and GONE are toggled, and the arrow icon follows the new state. An
        // INVISIBLE area is left as it is.
        when (expandableAdsArea.visibility) {
            View.VISIBLE -> {
                expandableAdsArea.gone()
                arrowImageView.setImageResource(R.drawable.ic_down)
            }
            View.GONE -> {
                expandableAdsArea.visible()
                arrowImageView.setImageResource(R.drawable.ic_up)
            }
        }
    }

    private fun dismissAll() {
        dialog?.dismiss()
        snackBar?.dismiss()
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Forwards the pause to the game if one exists.
        driverGame?.paused()
    }

    /**
     * Puts retry into its loading mode and blocks cancel while a new request is in flight.
     * enableRetryState undoes both.
     */
    private fun showRetryRequesting() {
        retryBtn.findViewById<SmartButton>(R.id.button).loadingMode()
        cancelBtn.setEnabled(false)
    }

    private fun enableRetryState() {
        retryBtn.findViewById<SmartButton>(R.id.button).enableMode()
        cancelBtn.setEnabled(true)
    }

    /**
     * In game mode the game shows the find. Otherwise the found animation plays once, and its end
     * triggers navigation through the Lottie listener.
     */
    private fun playDriverFoundAnimation() {
        if (!::lottieAnimationView.isInitialized) return
        if (isGameEnabled()) {
            driverGame?.driverFound()
        } else {
            // The preloaded composition is used if it has arrived; otherwise the animation is
            // loaded by resource id.
            val value = animationCompositions[R.raw.driver_found_animation]
            if (value != null) {
                lottieAnimationView.setComposition(value)
            } else {
                lottieAnimationView.setAnimation(R.raw.driver_found_animation)
            }
            // A repeat count of 0 plays the animation once, so onAnimationEnd fires and reaches
            // onAnimationFinished.
            lottieAnimationView.repeatCount = 0
            lottieAnimationView.playAnimation()
        }
    }

    private fun playEnterAnimation() {
        // Lottie mode only. Its end reaches onAnimationFinished while findingState is Searching.
        if (isGameEnabled()) return
        lottieAnimationView.setAnimation(R.raw.enter_finding_animation)
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.playAnimation()
    }

    private fun playDriverNotFoundAnimation() {
        if (isGameEnabled()) return
        if (!::lottieAnimationView.isInitialized) return
        val value = animationCompositions[R.raw.driver_not_found_animation]
        if (value != null) {
            lottieAnimationView.setComposition(value)
        } else {
            lottieAnimationView.setAnimation(R.raw.driver_not_found_animation)
        }
        lottieAnimationView.repeatCount = 0
        lottieAnimationView.playAnimation()
    }

    /**
     * Only the not-found state replays an animation.
     */
    private fun replayStateAnimation() {
        when (findingState) {
            is FindingState.DriverNotFound -> playDriverNotFoundAnimation()
            FindingState.Searching -> {
            }
            else -> {
            }
        }
    }

    private fun navigateToHome() {
        navigateHome(null)
    }

    /**
     * Leaves the finding screen for home. It closes any cancel dialog, vibrates, opens home with
     * the deep link if given, and finishes the activity so back does not return here.
     */
    private fun navigateHome(deepLink: DeepLinkDefinition?) {
        dismissCancelDialog()
        applicationContext?.vibrate()
        if (deepLink != null) {
            homeNavigator.openHomePage(activity!!, deepLink)
        } else {
            // The cast selects the Bundle overload of openHomePage.
            homeNavigator.openHomePage(activity!!, null as Bundle?)
        }
        activity!!.finish()
    }

    /**
     * Closes the cancel dialog, vibrates with the given pattern, stops the cancel button and
     * pushes InRideController with ThreeViewTransition for both directions.
     */
    private fun navigateToInRide() {
        dismissCancelDialog()
        applicationContext?.vibrateByPattern(longArrayOf(0L, 450L, 200L, 400L))
        cancelBtn.handleState(BrateNorCancelButton.ButtonState.Stop)
        forcePushController(InRideController(), ThreeViewTransition(), ThreeViewTransition())
    }

    private fun dismissCancelDialog() {
        // runCatching absorbs a failed cast or missing activity. The tag must match the one used
        // when the dialog is shown in setupCancelButton.
        runCatching {
            val fragment = (activity as AppCompatActivity).supportFragmentManager
                .findFragmentByTag("Cancel Finding Dialog")
            val cancelDialog = fragment as? CancelFindingDriverDialog ?: return
            cancelDialog.dismiss()
        }
    }

    /**
     * Reached from the Lottie end listener and from the game's last callback. Only DriverFound
     * navigates.
     */
    private fun onAnimationFinished() {
        when (findingState) {
            is FindingState.DriverFound -> navigateToInRide()
            is FindingState.DriverNotFound -> {
            }
            is FindingState.Searching -> replayStateAnimation()
        }
    }

    private fun isAutomaticRetryShown(): Boolean {
        return brateNorViewModel.shouldShowAutomaticRetryText()
    }

    private fun resetRetryState() {
        enableRetryState()
    }

    /**
     * Evaluated on every call from the view model's game configuration, and needs an attached
     * context.
     */
    private fun isGameEnabled() = brateNorViewModel.gameConfig.enabled(applicationContext!!)

    /**
     * Rerun on attach and on every state emission, so each step it calls must be safe to repeat.
     */
    private fun setupLayoutDefaults() {
        refreshBottomMessage()
        setupCancelButton()
        startBackgroundAnimation()
    }

    private fun setupCancelButton() {
        // The state is read once, so the listener setup and the button state below agree.
        // DriverFound leaves the button state as other methods set it.
        val state = findingState
        if (::cancelBtn.isInitialized) {
            readFindingTimeRange()
            cancelBtn.onClickListener {
                // The view model decides whether to confirm through the dialog or cancel directly.
                // The click is logged either way.
                if (brateNorViewModel.shouldShowCancelDialog()) {
                    CancelFindingDriverDialog().show(
                        (activity as AppCompatActivity).supportFragmentManager,
                        "Cancel Finding Dialog"
                    )
                } else {
                    brateNorViewModel.cancel()
                }
                log(cancelRideSelectionButtonFindingDriverEvent)
            }
            if (state == FindingState.Searching) {
                cancelBtn.handleState(BrateNorCancelButton.ButtonState.Finding)
            } else if (state is FindingState.DriverNotFound) {
                cancelBtn.handleState(
                    if (state.canRequestRide) BrateNorCancelButton.ButtonState.NotFound_Navigate_Back
                    else BrateNorCancelButton.ButtonState.NotFound
                )
            }
        }
    }

    /**
     * The scrolling background exists only in Lottie mode.
     */
    private fun startBackgroundAnimation() {
        if (isGameEnabled()) return
        startBackgroundLoop()
    }

    /**
     * Kept so onDetach and a restart can cancel the running loop.
     */
    private var backgroundAnimator: ValueAnimator? = null

    /**
     * Gives the bottom switcher 300 ms fade-in and fade-out transitions.
     */
    private fun setupTextAnimations() {
        val fadeIn = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_in)
        fadeIn.duration = 300

        val fadeOut = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_out)
        fadeOut.duration = 300

        if (::bottomViewMessageTextSwitcher.isInitialized) {
            bottomViewMessageTextSwitcher.inAnimation = fadeIn
            bottomViewMessageTextSwitcher.outAnimation = fadeOut
            // The factory is set only while the switcher has no children. Setting it again would
            // try to add more children than a switcher accepts.
            if (bottomViewMessageTextSwitcher.childCount == 0) {
                bottomViewMessageTextSwitcher.setFactory {
                    LayoutInflater.from(activity).inflate(R.layout.finding_driver_text_switcher, null) as TextView
                }
            }
        }
    }

    /**
     * Holds the latest job launched by updateBottomMessage.
     */
    private var messageJob: Job? = null

    private fun refreshBottomMessage() {
        // The animations and factory must exist before setText is called on the switcher, because
        // it needs factory-made views to show text.
        setupTextAnimations()
        updateBottomMessage()
    }

    /**
     * During a playing game round the retry message is hidden and nothing else changes. Otherwise
     * the status message is shown under automatic retry, or the ads are bound the first time they
     * are loaded.
     */
    private fun updateFindingStatus() {
        if (isGameEnabled() && driverGame?.isPlaying() == true) {
            hideRetryMessage()
            return
        }
        val currentState = brateNorViewModel.currentState
        val automaticRetryShown = isAutomaticRetryShown()
        val statusMessage = currentState.statusMessage
        val brateNorAds = currentState.brateNorAds
        if (automaticRetryShown) {
            statusMessage?.let {
                showRetryMessage(it)
            }
        } else {
            brateNorAds.onLoad { ads ->
                if (!adsLoaded) {
                    adsLoaded = true
                    bindAds(ads)
                }
            }
        }
    }

    /**
     * Ensures bindAds runs at most once.
     */
    private var adsLoaded = false

    /**
     * In Lottie mode this requests the three compositions, attaches the end listener, starts the
     * enter animation and sizes the backgrounds.
     */
    private fun loadAnimations() {
        if (isGameEnabled()) return
        preloadComposition(R.raw.finding_driver_background_animation)
        preloadComposition(R.raw.driver_not_found_animation)
        preloadComposition(R.raw.driver_found_animation)
        if (::lottieAnimationView.isInitialized) {
            setupLottieListener()
            playEnterAnimation()
        }
        setupBackgrounds()
    }

    /**
     * The composition is stored under its raw id on the main thread, where the play methods read
     * the map. Until it arrives they fall back to loading by id, and errors are ignored.
     */
    private fun preloadComposition(rawRes: Int) {
        addSubscription(
            Single.just(LottieCompositionFactory.fromRawResSync(applicationContext, rawRes))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ composition ->
                    animationCompositions[rawRes] = composition.value as LottieComposition
                }) {
                }
        )
    }

    /**
     * The end callback is what advances the screen after a one-shot animation finishes.
     */
    private fun setupLottieListener() {
        if (isGameEnabled()) return
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                onAnimationFinished()
            }

            override fun onAnimationRepeat(animation: Animator) {
                if (this@BrateNorController::lottieAnimationView.isInitialized) {
                    when (findingState) {
                        is FindingState.DriverNotFound -> {
                        }
                        FindingState.Searching -> {
                        }
                        else -> {
                        }
                    }
                }
                repeatCount++
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * In game mode, the configuration's levels, speed multiplier and day bounds must all be
     * present, because each is force-unwrapped. The game view then replaces the backgrounds and
     * Lottie view. Otherwise the reverse visibility is applied.
     */
    private fun initGameOrAnimation() {
        if (isGameEnabled()) {
            val gameConfig = brateNorViewModel.gameConfig
            driverGame = BrateNorGameComponent(
                brateNorGameView,
                applicationContext!!,
                gameConfig.levels!!,
                gameConfig.speedDisplayMultiplier!!,
                gameConfig.dayStart!!,
                gameConfig.dayEnd!!,
                lifecycleScope,
                {
                    // First game callback: refreshes the status and hides the ads card.
                    updateFindingStatus()
                    advertisementAreaCardView.fadeOutAndGone()
                },
                {
                    // Second game callback: refreshes the status and re-evaluates whether the ads
                    // card may show.
                    updateFindingStatus()
                    updateAdsVisibility()
                },
                {
                    // Last game callback: takes the same path as a finished Lottie animation.
                    onAnimationFinished()
                }
            )
            background2ImageView.gone()
            background1ImageView.gone()
            lottieAnimationView.gone()
            brateNorGameView.visible()
            driverGame?.initialize()
        } else {
            background2ImageView.visible()
            background1ImageView.visible()
            lottieAnimationView.visible()
            brateNorGameView.gone()
        }
    }

    private fun setupBackgrounds() {
        if (isGameEnabled()) return
        // Height scales with screen width by the fixed ratio. For example, 1080 px wide gives 3865
        // px, and 720 px gives 2576 px after truncation.
        val displayMetrics = resources?.displayMetrics
        val screenWidth = displayMetrics!!.widthPixels
        val desiredHeight = (3865f / 1080 * screenWidth).toInt()

        background1ImageView.layoutParams.width = screenWidth
        background2ImageView.layoutParams.width = screenWidth
        background1ImageView.layoutParams.height = desiredHeight
        background2ImageView.layoutParams.height = desiredHeight

        // Both images get the same drawable at the same size, so the two stacked copies line up
        // end to end.
        Glide
            .with(activity!!)
            .load(R.drawable.finding_driver_background)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .override(screenWidth, desiredHeight)
            .into(background1ImageView)

        Glide
            .with(activity!!)
            .load(R.drawable.finding_driver_background)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .override(screenWidth, desiredHeight)
            .into(background2ImageView)
    }

    /**
     * Cancels any running loop first, so repeated calls from setupLayoutDefaults never stack
     * animators. It then moves both images down by one image height every 5000 ms, forever.
     */
    private fun startBackgroundLoop() {
        backgroundAnimator?.cancel()
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 5000
            addUpdateListener { animation ->
                if (this@BrateNorController::background1ImageView.isInitialized) {
                    val progress = animation.animatedValue as Float
                    // The second image trails exactly one height above the first. For example,
                    // with a height of 2000 and progress 0.25, the first sits at 500 and the
                    // second at -1500, so together they fill the view as they scroll.
                    val offset = background1ImageView.height * progress
                    background1ImageView.translationY = offset
                    background2ImageView.translationY = -background1ImageView.height + offset
                }
            }

            backgroundAnimator = this
            start()
        }
    }

    /**
     * The UI phase of the search. DriverNotFound carries whether a new request may be made, which
     * selects the cancel button state.
     */
    sealed class FindingState {
        object DriverFound : FindingState()
        data class DriverNotFound(val canRequestRide: Boolean) : FindingState()
        object Searching : FindingState()
    }

    // Any failure of the marquee loop is swallowed.
    private suspend fun startMarquee(delayRef: Ref.LongRef) {
        runCatching {
            // The loop runs in the context from bgDispatcher(); marqueeLoop switches to
            // uiDispatcher() only to set text.
            withContext(bgDispatcher()) {
                marqueeLoop(delayRef)
            }
        }
    }

    /**
     * RxJava error consumer that drops every throwable.
     */
    object SilentErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    /**
     * Behaves the same as SilentErrorConsumer.
     */
    object IgnoreErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    /**
     * Supplies a fresh empty Koin parameter holder on each call.
     */
    object EmptyParametersLambda : Lambda<org.koin.core.parameter.ParametersHolder>(0), Function0<org.koin.core.parameter.ParametersHolder> {
        override fun invoke(): org.koin.core.parameter.ParametersHolder {
            return parametersOf()
        }
    }

    /**
     * Resolves an AppNavigator from the given scope with the stored qualifier and parameters on
     * each call.
     */
    class KoinSecondServiceResolver(
        private val scope: org.koin.core.scope.Scope,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val parameters: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<AppNavigator>(0), Function0<AppNavigator> {
        override fun invoke(): AppNavigator {
            return scope.get(AppNavigator::class, qualifier, parameters)
        }

    }

    /**
     * Resolves a NavigatorSet from the given scope with the stored qualifier and parameters on
     * each call.
     */
    class KoinServiceResolver(
        private val scope: org.koin.core.scope.Scope,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val parameters: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<NavigatorSet>(0), Function0<NavigatorSet> {
        override fun invoke(): NavigatorSet {
            return scope.get(NavigatorSet::class, qualifier, parameters)
        }

    }

    /**
     * Hides whichever view was clicked.
     */
    object HideOnClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            v.setVisible(false)
        }
    }

    /**
     * Fetches NoInternetViewModel from the global Koin instance with the controller as its store
     * owner. The controller must implement ViewModelStoreOwner, or the cast throws.
     */
    class KoinFragmentViewModelStoreAltB(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<Bundle>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<NoInternetViewModel>(0), Function0<NoInternetViewModel> {
        override fun invoke(): NoInternetViewModel {
            return getKoin().getViewModel(
                qualifier,
                FragmentViewModelStoreAltB(controller),
                NoInternetViewModel::class,
                parametersProducer
            )
        }

        /**
         * Wraps the controller as the owner of the view model store.
         */
        class FragmentViewModelStoreAltB(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    /**
     * Fetches BrateNorViewModel from the global Koin instance, scoped to the controller's store
     * and built with the given parameters.
     */
    class KoinFragmentViewModelStoreAlt(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<Bundle>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<BrateNorViewModel>(0), Function0<BrateNorViewModel> {
        override fun invoke(): BrateNorViewModel {
            return getKoin().getViewModel(
                qualifier,
                FragmentViewModelStoreAlt(controller),
                BrateNorViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelStoreAlt(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    /**
     * Fetches BrateNorTooltipViewModel from the global Koin instance, scoped to the controller's
     * store.
     */
    class KoinFragmentViewModelStore(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<Bundle>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<BrateNorTooltipViewModel>(0), Function0<BrateNorTooltipViewModel> {
        override fun invoke(): BrateNorTooltipViewModel {
            return getKoin().getViewModel(
                qualifier,
                FragmentViewModelStore(controller),
                BrateNorTooltipViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelStore(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    /**
     * Uses the hosting activity as the store owner, so the view model is shared by everything in
     * that activity rather than tied to one controller.
     */
    class ActivityViewModelLazy(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
        override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
            return org.koin.androidx.viewmodel.ViewModelOwner.from(controller.activity as ViewModelStoreOwner, null)
        }
    }

    /**
     * Fetches PreBookViewModel from the supplied Koin instance, with the owner taken from the
     * given producer.
     */
    class KoinViewModelLazy(
        private val koin: org.koin.core.Koin,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<Bundle>?,
        private val ownerProducer: Function0<org.koin.androidx.viewmodel.ViewModelOwner>,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<PreBookViewModel>(0), Function0<PreBookViewModel> {
        override fun invoke(): PreBookViewModel {
            return koin.getViewModel(
                qualifier,
                ownerProducer,
                PreBookViewModel::class,
                parametersProducer
            )
        }

    }

    /**
     * Fetches UrgentRideViewModel from the global Koin instance, scoped to the controller's store.
     */
    class KoinFragmentViewModelLazy(
        private val controller: com.bluelinelabs.conductor.Controller,
        private val qualifier: org.koin.core.qualifier.Qualifier?,
        private val storeProducer: Function0<Bundle>?,
        private val parametersProducer: Function0<org.koin.core.parameter.ParametersHolder>?
    ) : Lambda<UrgentRideViewModel>(0), Function0<UrgentRideViewModel> {
        override fun invoke(): UrgentRideViewModel {
            return getKoin().getViewModel(
                qualifier,
                FragmentViewModelLazy(controller),
                UrgentRideViewModel::class,
                parametersProducer
            )
        }

        class FragmentViewModelLazy(private val controller: com.bluelinelabs.conductor.Controller) : Lambda<org.koin.androidx.viewmodel.ViewModelOwner>(0), Function0<org.koin.androidx.viewmodel.ViewModelOwner> {
            override fun invoke(): org.koin.androidx.viewmodel.ViewModelOwner {
                return org.koin.androidx.viewmodel.ViewModelOwner.from(controller as ViewModelStoreOwner)
            }
        }
    }

    /**
     * Waits the delay held in the reference, then 8000 ms, then shows the next sentence every 8000
     * ms. The index lives in a reference that persists across rounds. The loop ends only when its
     * coroutine is cancelled.
     */
    private suspend fun marqueeLoop(delayRef: Ref.LongRef) {

        delay(delayRef.element)
        val ref = Ref.IntRef()
        ref.element = 0
        delay(8000L)
        while (true) {
            // The sentence array is read again each round. A null array skips that round and
            // leaves the index unchanged.
            val arrayList = getStringArray(R.array.finding_driver_sentences)?.toMutableList()
            if (arrayList != null) {
                withContext(uiDispatcher()) {
                    marqueeSentence(arrayList, ref)
                }
            }
            delay(8000L)
        }
    }

    // Shows the sentence at the current index and advances it, starting over after the last one.
    private fun marqueeSentence(sentences: List<String>, index: Ref.IntRef) {
        // With three sentences, calls show indexes 0, 1 and 2. The index then reaches 3, and the
        // next call resets it to 0 and shows the first sentence.
        val sentence = if (index.element <= sentences.size - 1) {
            sentences[index.element].also {
                index.element++
            }
        } else {
            index.element = 0
            sentences[0]
        }
        setBottomMessage(sentence)
    }

}
