/*
 * Drives the passenger's in-ride screen: a map under a draggable bottom sheet with ride status,
 * driver, price, payment, tips, chat, news, line info and safety controls. onViewCreated wires
 * clicks and subscribes to the view models, and most ride or safety-status changes funnel into
 * bindRideState, which reapplies tips, sheet ordering, safety sections and driver info. Many paths
 * end in updateBottomSheetHeight, which resets the peek height after layout. Shared state includes
 * the tip-tutorial flag, the pick-up countdown job and the loaded cancellation reasons. The sheet
 * callback lives from onAttach to onDetach, and shake detection from postAttach to preDetach.
 */
package taxi.tap30.passenger.ui.controller

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import app.ui.helpers.getDp
import app.carpool.notification.setSafeOnClickListener
import app.di.components.feature.InRideComponent
import app.event.BooleanEventBus
import app.event.BottomSheetStateChangeEventBus
import app.event.BottomSheetStateEventBus
import app.resource.ids.SafetyViewModel
import app.ride.tip.TipViewModel
import app.resource.ids.UserRepository
import app.chat.di.PassengerChatViewModel
import app.tracking.AnalyticsAgent
import app.ui.base.DrawerLockController
import app.map.controller.MapController
import app.map.mylocation.MyLocationController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.ui.controller.sendMessage

import butterknife.BindView

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.Job

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

import taxi.tap30.core.framework.mylocationcomponent.MyLocationComponentView
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.core.ui.tooltip.TooltipView
import taxi.tap30.passenger.domain.entity.BottomSheetStateEvent
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.SharePrileRa
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsEvents.inRideShakeSosEvent
import app.feature.safety.SafetyEvents
import app.ride.referral.ShakeDetector
import app.ride.RideViewModel
import app.tooltip.TooltipBuilder
import app.tooltip.Direction
import app.util.loadImage
import app.util.toLocaleDigits
import app.util.vibrateByPattern
import taxi.tap30.api.Hint
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.RideTag
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.domain.entity.TippingInfo
import taxi.tap30.passenger.feature.ride.cancellation.CancelRideBottomSheet
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyShakeBottomSheetDialog
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyWithShareBottomSheetDialog
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.chat.model.ChatMessage
import app.chat.model.MessageContent
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.analytics.AnalyticsEvents.chatClickedEvent
import app.analytics.AnalyticsEvents.inRideAdvertisementBottomSheetClickedEvent
import feature.flags.FeatureFlags
import app.service.ErrorMappingKt.error
import app.util.slideUpAndVisible
import credit.main.CreditController
import app.ride.InRideMapViewModel
import app.ride.RideNavigation as RideState
import app.cancellation.RideCancellationReasonViewModel
import app.ride.news.InRideNewsItem
import app.ride.payment.RidePaymentMethodViewModel
import app.ride.question.RideQuestionView
import app.ride.question.RideQuestionViewModel
import app.ride.waitingtime.WaitingTimeViewModel
import app.util.deeplink.RideDestination
import app.reward.ui.LineInfoAdapter
import app.common.base.startActivityIfExists
import com.bluelinelabs.conductor.RouterTransaction
import androidx.recyclerview.widget.PagerSnapHelper
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler as b
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler as d_2
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullCarInfo
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullName
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import app.common.resource.CancelRideSuccess
import app.common.resource.Loading
import app.common.resource.RequestFailure
import app.resource.ids.ViewIds
import app.analytics.AnalyticsEvents.waitingTimeClickedEvent
import app.feature.safety.SafetyStatusViewModel
import app.ride.tip.InRideTipView
import app.ui.controller.getLocationOnScreen
import app.util.setVisible
import taxi.tap30.passenger.domain.entity.InRideNews
import taxi.tap30.passenger.datastore.Referral
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.TimeEpoch
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsManager.log
import app.navigation.makePhoneCall
import app.ride.usecase.SafetyTracker
import app.resource.ids.RideEvents.sendTextToDriver
import app.animation.transition.RideshareTransition
import app.ride.referral.InRideReferralController
import app.ui.openMessagingApp
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import app.map.BaseMapController
import app.ui.helpers.getDrawableCompat
import app.arch.component.ScopedComponentProvider
import app.di.builders.InRideScopeBuilder
import app.analytics.AnalyticsEvents.getConfirmCreditPaymentMethodEvent
import app.hearingimpaired.args.RideStatusDescriptionBottomSheetArgs
import app.ui.helpers.DialogHelper
import taxi.tap30.passenger.feature.ride.duringride.RideStatusDescriptionBottomSheet
import taxi.tap30.passenger.ui.widget.AnonymousCallTutorialDialog
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DefaultItemAnimator
import com.zalrerex.cartographer.LatLng
import app.map.mylocation.MyLocationComponentViewModel
import app.ui.helpers.getColorFromTheme
import app.list.RecyclerItem
import app.locale.AppMapStore.appMapStyle
import app.ride.LineInfoData as LineInfo
import app.ui.StatusBarStyler
import app.map.CameraRequest
import taxi.tap30.passenger.RideActivity
import taxi.tap30.passenger.domain.entity.BottomSheetStateChangeEvent
import taxi.tap30.passenger.feature.ride.duringride.DriverIsHearingImpairedScreen
import taxi.tap30.passenger.feature.ride.duringride.ForwardRideStatusDescriptionBottomSheet
import taxi.tap30.passenger.feature.ride.duringride.HearingImpairedDriverIntroductionScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.MapConfig
import app.resource.ids.AppNavigator
import app.resource.ids.RatingNavigator
import app.credit.repository.RideRepository
import app.ride.ShareRideViewModel
import ride.freeride.FreeRideViewModel
import app.ride.news.InRideNewsViewModel
import app.ride.reminder.SharePrileRaViewModel
import app.ride.tip.InRideTipViewModel

/**
 * Conductor controller that is also Parcelable by hand and a MapPresenterHolder. Its mapPresenter
 * is the same object createMapPresenter returns. Only bottomSheetOffset goes through the parcel;
 * every view field is rebound through ButterKnife and every view model comes back through Koin.
 */
class InRideController : DrawerLockController<InRideComponent>, Parcelable,
    MapPresenterHolder<RideMapView> {
    constructor() : super()

    override fun getLayoutId(): Int = R.layout.controller_in_ride

    /**
     * Returns a Lazy, so Koin is asked only on the first .value, with this controller as the
     * ViewModelOwner. The parameters lambda is also evaluated at that first access, not at
     * declaration, so any state it reads must exist by then.
     */
    private inline fun <reified T : ViewModel> viewModel(noinline parameters: ParametersDefinition? = null): Lazy<T> =
        lazy { getKoin().getViewModel(null, { ViewModelOwner.from(this) }, T::class, parameters) }

    @BindView(R.id.freeRideFrameLayout)
    lateinit var freeRideFrameLayout: ChangeHandlerFrameLayout

    @BindView(R.id.inRideScrollableLayout)
    lateinit var inRideScrollableLayout: NestedScrollView

    @BindView(R.id.pickUpTimerText)
    lateinit var pickUpTimerTextView: TextView

    @BindView(R.id.bottomSheetContainer)
    lateinit var bottomSheetContainer: LinearLayout

    @BindView(R.id.bottomSheetLayout)
    lateinit var bottomSheetLayout: ConstraintLayout

    @BindView(R.id.bottomSheetRelatedStuff)
    lateinit var bottomSheetRelatedStuff: ConstraintLayout

    @BindView(R.id.driverInfoContainer)
    lateinit var driverInfoContainer: ViewGroup

    @BindView(R.id.statusMessageContainer)
    lateinit var statusMessageContainer: ConstraintLayout

    @BindView(R.id.rideBottomSheetBackground)
    lateinit var rideBottomSheetBackground: View

    @BindView(R.id.driverName)
    lateinit var driverName: TextView

    @BindView(R.id.callDriverText)
    lateinit var callDriverText: TextView

    @BindView(R.id.inRideDriverInfoPaymentDivider)
    lateinit var inRideDriverInfoPaymentDivider: View

    @BindView(R.id.driverCarName)
    lateinit var driverCarName: TextView

    @BindView(R.id.driverPlate)
    lateinit var driverPlate: DriverPlateNumberView

    //region Bindings for edit tip textView
    @BindView(R.id.inRideAddTipContainer)
    lateinit var inRideAddTipContainer: ViewGroup

    @BindView(R.id.inRideEditTipContainer)
    lateinit var inRideEditTipContainer: ViewGroup

    @BindView(R.id.inRideEditTipAmount)
    lateinit var inRideEditTipAmount: TextView

    @BindView(R.id.inRideEditTipCurrency)
    lateinit var inRideEditTipCurrency: TextView
    //endregion

    @BindView(R.id.options)
    lateinit var menuIcon: ImageButton

    @BindView(R.id.scrollIndicator)
    lateinit var inRideBottomSheetHandle: View

    @BindView(R.id.bottomSheetShadow)
    lateinit var inRideBottomSheetShadow: View

    @BindView(R.id.driverInfoContainerLayout)
    lateinit var driverInfoContainerLayout: LinearLayout

    @BindView(R.id.driverInfoAdditionalInfoLayout)
    lateinit var driverInfoAdditionalInfoLayout: LinearLayout

    @BindView(R.id.driverInfoAdditionalInfoInnerLayout)
    lateinit var driverInfoAdditionalInfoInnerLayout: LinearLayout

    @BindView(R.id.myLocationView)
    lateinit var inRideMyLocationComponentView: MyLocationComponentView

    @BindView(R.id.statusText)
    lateinit var statusTextView: TextView

    @BindView(R.id.driver_info_chat_action_container)
    lateinit var driverInfoMessageDriverLayout: View

    @BindView(R.id.inRideHaveChatNotif)
    lateinit var chatNewMessageTitle: TextView

    @BindView(R.id.chatNewMessageCard)
    lateinit var chatNewMessageCard: View

    @BindView(R.id.chatNewMessageView)
    lateinit var chatNewMessageView: View

    @BindView(R.id.chat_triangle)
    lateinit var chatTriangle: View

    @BindView(R.id.map_overlay_safety_v3)
    lateinit var inRideSafetyV3Section: LinearLayout

    @BindView(R.id.safetyFab)
    lateinit var safetyFab: FloatingActionButton

    @BindView(R.id.safetyFullView)
    lateinit var safetyFullView: ViewGroup

    @BindView(R.id.map_overlay_safety_container_v2)
    lateinit var inRideSafetyV2Container: FrameLayout

    @BindView(R.id.deviation_inride_safety_btn)
    lateinit var inRideSafetyButton: View

    @BindView(R.id.map_overlay_safety_container)
    lateinit var inRideSafetyContainer: FrameLayout

    @BindView(R.id.inRideSafetySection)
    lateinit var inRideSafetySection: FrameLayout

    @BindView(R.id.deviation_inride_safety_btn_v2)
    lateinit var inRideSafetyV2Button: View

    @BindView(R.id.inRideTopActions)
    lateinit var inRideTopActions: Group

    @BindView(R.id.safety_v3_safety_fab)
    lateinit var safetyV3SafetyFab: SafetyFabButton

    @BindView(R.id.rideCostTextView)
    lateinit var rideCostTextView: TextView

    @BindView(R.id.inRidePricePaymentTypeText)
    lateinit var inRidePricePaymentTypeText: TextView

    @BindView(R.id.inRideChangePaymentToCashImage)
    lateinit var inRideChangePaymentToCashImage: View

    @BindView(R.id.changePaymentToCashButton)
    lateinit var changePaymentToCashButton: SecondaryButton

    @BindView(R.id.inRideChangePaymentToCreditIcon)
    lateinit var inRideChangePaymentToCreditIcon: View

    @BindView(R.id.changePaymentToCreditButton)
    lateinit var changePaymentToCreditButton: PrimaryButton

    @BindView(R.id.inRideNewsList)
    lateinit var inRideNewsList: RecyclerView

    @BindView(R.id.inRideInfoNewsDivider)
    lateinit var inRideInfoNewsDivider: View

    @BindView(R.id.priceInfoContainer)
    lateinit var priceInfoContainer: ConstraintLayout

    @BindView(R.id.priceInfoDivider)
    lateinit var priceInfoDivider: View

    @BindView(R.id.lineInfoRecyclerView)
    lateinit var lineInfoRecyclerView: RecyclerView

    lateinit var mapDecorator: MapController

    @BindView(R.id.inRideTooltip)
    lateinit var inRideTooltip: TooltipView

    @BindView(R.id.currentLineDivider)
    lateinit var bottomInsetView: View

    @BindView(R.id.inRideStatusMessageDescription)
    lateinit var inRideStatusMessageDescription: ImageView

    @BindView(R.id.chat_driver_icon)
    lateinit var driveChatUnreadBullet: View

    @BindView(R.id.map_overlay_safety_v3_fab)
    lateinit var sharePrileRaFab: FloatingActionButton

    @BindView(R.id.map_overlay_safety_v3_fab_layout)
    lateinit var sharePrileRaLayout: ViewGroup

    @BindView(R.id.in_ride_share_ride_container)
    lateinit var inRideShareRideCardContainer: CardView

    @BindView(R.id.driver_chat_click_container)
    lateinit var driveChatLayout: View

    override lateinit var mapPresenter: RideMapView

    var isAnonymousCall: Boolean = false

    @BindView(R.id.callDriverIcon)
    lateinit var driverInfoCallDriverIcon: ImageView

    @BindView(R.id.anonymousCallContainer)
    lateinit var anonymousCallContainer: ViewGroup

    @BindView(R.id.anonymousCallImageView)
    lateinit var anonymousImageView: ImageView

    @BindView(R.id.anonymousCallTextView)
    lateinit var anonymousTextView: TextView

    @BindView(R.id.driverInfoInnerDivider)
    lateinit var driverInfoInnerDivider: View

    @BindView(R.id.blueBanner)
    lateinit var blueBanner: ViewGroup

    @BindView(R.id.blueBannerTitle)
    lateinit var blueBannerTitle: TextView

    @BindView(R.id.waitingTimeButton)
    lateinit var waitingTimeButton: MaterialButton

    @BindView(R.id.inRideRideQuestionLayout)
    lateinit var rideQuestionView: View

    @BindView(R.id.inRideRideQuestionTitle)
    lateinit var rideQuestionTitleText: TextView

    @BindView(R.id.inRideRideQuestionPositiveButton)
    lateinit var rideQuestionPositiveButton: MaterialButton

    @BindView(R.id.inRideRideQuestionNegativeButton)
    lateinit var rideQuestionNegativeButton: MaterialButton

    @BindView(R.id.cancelRideReasonTriggerButton)
    lateinit var cancelRideImageView: ImageView

    @BindView(R.id.cancelRideReasonTriggerContainer)
    lateinit var cancelRideContainer: ViewGroup

    @BindView(R.id.cancelRideReasonIndeterminateProgressBar)
    lateinit var cancelRideLoadingProgressbar: MaterialProgressBar

    @BindView(R.id.driverAvatar)
    lateinit var driverAvatar: ImageView

    @BindView(R.id.driverInfoChatDriverIcon)
    lateinit var driverInfoChatDriverIcon: View

    @BindView(R.id.driverInfoCallDriverIcon)
    lateinit var driverInfoCallDriverLayout: View

    private val safetyViewModel by viewModel<SafetyViewModel>()
    private val tipViewModel by viewModel<TipViewModel>()

    // The question view model is created for the currently active ride
    private val rideQuestionViewModel by viewModel<RideQuestionViewModel> {
        // currentRide!! throws if the repository had no active ride when currentRide was first
        // read. The first access comes from observeViewModels, when RideQuestionView is
        // constructed.
        parametersOf(currentRide!!.id)
    }
    private val driverViewModel by viewModel<PassengerChatViewModel>()

    private val sheetBehavior by lazy {
        BottomSheetBehavior.from(bottomSheetLayout)
    }

    lateinit var flurryAgent: AnalyticsAgent

    /**
     * Filled only by the cancellation-reason observer on Success, just before navigateToCancelRide
     * reads it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cancellationReasonList: List<CancellationReason>

    private lateinit var analyticsTracker: MyLocationController

    /**
     * Set only by bottomSheetCallback. Dragging, settling and hidden states leave it unchanged.
     */
    private var isExpanded: Boolean = false

    private val cancelRideReasonViewModel by viewModel<RideCancellationReasonViewModel>()

    private val userRepository by getKoin().inject<UserRepository>()

    /**
     * Holds the anonymous-call-disabled dialog so onDestroyView can dismiss it with the view.
     */
    private var activeDialog: Dialog? = null

    /**
     * Read from the repository once, on first access, and then kept for the controller's life.
     * Later changes to the last active ride are not seen through this property; rideViewModel's
     * state is used for live data.
     */
    private val currentRide by lazy {
        rideRepository.getLastActiveRide()
    }


    /**
     * Null means no countdown has been started. showPickUpTimer starts one only while this is
     * null, and hidePickUpTimer and onDetach cancel it and set it back to null.
     */
    private var pickUpTimerJob: Job? = null

    private val waitingTimeViewModel by viewModel<WaitingTimeViewModel>()

    /**
     * Set when the tip tooltip is shown, so updateTipVisibility shows it at most once. It is reset
     * only when the safety flow is in progress with safety v3 on.
     */
    var hasShownTutorial: Boolean = false

    @Suppress("KDocMissingDocumentation")
    companion object {

        /**
         * Parcelable creator required by the framework. createFromParcel goes through the Parcel
         * constructor, which restores bottomSheetOffset and nothing else.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<InRideController> {
            override fun createFromParcel(parcel: Parcel): InRideController {
                return InRideController(parcel)
            }

            override fun newArray(size: Int): Array<InRideController?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Bundle keys read back by CancelRideBottomSheet: the ride id string and the cancellation
         * reasons as a Parcelable array.
         */
        const val ARG_RIDE_ID = "ARG_RIDE_ID"
        const val ARG_CANCELLATION_REASON = "ARG_CANCELLATION_REASON"
    }

    /**
     * Last offset reported by onSlide, from 0 when collapsed to 1 when expanded.
     */
    private var lastBottomSheetOffset = 0f
    /**
     * Keeps isExpanded in step with the sheet and mirrors expand/collapse onto
     * bottomSheetStateBus. It also fades and reshapes the views around the sheet while it is
     * dragged. It is registered in onAttach and removed in onDetach.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // Only the two settled states are handled. The expand analytics call fires on every
        // transition into EXPANDED, including programmatic ones from expandBottomSheet.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    isExpanded = true
                    bottomSheetStateBus.send(BottomSheetStateEvent(BottomSheetBehavior.STATE_EXPANDED))
                    flurryAgent.onBottomSheetExpand()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    bottomSheetStateBus.send(BottomSheetStateEvent(BottomSheetBehavior.STATE_COLLAPSED))
                    isExpanded = false
                }
            }
        }

        // The offset is stored even when detached, but views change only while attached. Example:
        // at offset 0.05 bottomSheetRelatedStuff reaches alpha 1 - 20 × 0.05 = 0, while the status
        // container and background are still at 0.9. Those two reach 0 at offset 0.5.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            lastBottomSheetOffset = slideOffset
            if (isViewAttached) {
                bottomSheetRelatedStuff.alpha = 1 - 20 * slideOffset
                statusMessageContainer.alpha = 1 - 2 * slideOffset
                rideBottomSheetBackground.alpha = 1 - 2 * slideOffset
                // Top corners flatten out as the sheet expands
                val corner = 20.getDp() * (1 - slideOffset)
                bottomSheetLayout.apply {
                    // The cast requires the sheet background to be a GradientDrawable. The eight
                    // radii are x/y pairs for top-left, top-right, bottom-right and bottom-left,
                    // so only the top corners round. Example: 20dp at offset 0, 10dp at offset
                    // 0.5, square at 1.
                    background = (background as GradientDrawable).apply {
                        cornerRadii =
                            floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
                    }
                }
            }
        }
    }

    /**
     * Not initialised in the shown code. It must be assigned before the sheet reaches a settled
     * state, because the callback sends on it.
     */
    lateinit var bottomSheetStateBus: BottomSheetStateEventBus

    lateinit var bottomSheetStateChangeBus: BottomSheetStateChangeEventBus

    /**
     * Must be assigned before onViewCreated, which sends false on it. dispose sends true, so the
     * two calls bracket the controller's life.
     */
    lateinit var activateFavoriteInteractionBus: BooleanEventBus

    private val anonymousTutorialDialogTag = "anonymous_tutorial_dialog"

    /**
     * Ties shake-to-SOS detection to view attachment: it starts after each attach and stops before
     * each detach. A controller that is only on the back stack does not react to shakes.
     */
    init {
        addLifecycleListener(object : Controller.LifecycleListener() {
            override fun postAttach(controller: Controller, view: View) {
                super.postAttach(controller, view)
                startShakeDetection()
            }

            override fun preDetach(controller: Controller, view: View) {
                super.preDetach(controller, view)
                stopShakeDetection()
            }
        })
    }

    private fun hideTooltip() {
        inRideTooltip.hide(false)
    }

    /**
     * The share FAB layout shows only when there is at least one reminder contact.
     */
    private fun updateSharePrileRa(reminders: List<SharePrileRa>) {
        sharePrileRaLayout.visibility = if (reminders.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun hideTipViews() {
        inRideEditTipContainer.visibility = View.GONE
        inRideAddTipContainer.visibility = View.GONE
    }

    /**
     * Builds one smsto: URI holding every reminder number. A null or empty list sends nothing.
     * Example: numbers A and B on a non-Samsung device give "smsto:A;B", and on Samsung
     * "smsto:A,B".
     */
    private fun sendShareRideSms(reminders: List<SharePrileRa>?, messageBody: String) {
        reminders?.let {
            if (reminders.isEmpty()) return

            var uri = "smsto:"
            // Samsung devices take comma-separated recipients, others semicolon-separated
            val separator =
                if (Build.MANUFACTURER.toString().toLowerCase() == "samsung") "," else ";"
            reminders.forEach { reminder ->
                uri += "${reminder.number}$separator"
            }
            // Drops the trailing separator added after the last number.
            uri = uri.dropLast(1)

            activity?.sendMessage(uri, messageBody)
        }
    }

    /**
     * Both the new-message card and the chat row open the chat. Each driverViewModel state change
     * refreshes the chat views, and each layout change of the chat row moves the triangle under
     * the chat icon again.
     */
    private fun setupChatListeners() {
        chatNewMessageCard.setSafeOnClickListener { openChat() }
        driveChatLayout.setSafeOnClickListener { openChat() }
        driverViewModel.subscribe { updateDriverChatViews() }
        driveChatLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                animateChatTriangle()
            }
        })
    }

    /**
     * Shared by startShakeDetection, stopShakeDetection and updateSafetyToggleState. The last one
     * decides whether a detected shake is acted on.
     */
    val shakeDetector = ShakeDetector()

    /**
     * Exposed as the Lazy itself. The private rideViewModel getter below reads its value, so the
     * first use creates the view model.
     */
    val rideViewModelLazy = viewModel<RideViewModel>()

    /**
     * A PENDING tip shows the edit row, and any other status shows the add row. A pending tip with
     * a null amount keeps whatever amount text was shown before.
     */
    fun updateTipViews(info: TippingInfo) {
        if (info.tip.status == TipStatus.PENDING) {
            inRideEditTipContainer.visibility = View.VISIBLE
            inRideAddTipContainer.visibility = View.GONE
            info.tip.amount?.let {
                inRideEditTipAmount.text = it.toLocaleDigits(true)
            }
        } else {
            inRideEditTipContainer.visibility = View.GONE
            inRideAddTipContainer.visibility = View.VISIBLE
        }
    }

    fun setupSafetyFab() {
        safetyV3SafetyFab.setSafeOnClickListener { openSafetyBottomSheet() }
    }

    /**
     * Acts only for the in-ride tip tutorial key; any other hint is ignored. Clicking the tooltip
     * marks the tutorial done, while an outer click does so only when it is not the
     * call-to-action. Every click through setOnClicked hides the tooltip.
     */
    fun showTipTutorial(remindable: Hint.Tutorial) {
        when (remindable.key.value) {
            Hint.inRideTipTutorialKey -> {
                inRideTooltip.show(inRideAddTipContainer, TooltipBuilder.Companion {
                    it.tutorial {
                        it.setOnTooltipClicked {
                            rideViewModel.tutorialFulfill(remindable.key.value)
                        }
                        it.setDirection(Direction.TOP)
                        it.setText(remindable.payload.description)
                    }
                    it.setOnClicked { isCta ->
                        if (!isCta) {
                            rideViewModel.tutorialFulfill(remindable.key.value)
                        }

                        inRideTooltip.hide(false)
                    }
                })
            }
        }
    }

    /**
     * Reads the live behavior state, not the isExpanded field.
     */
    fun isBottomSheetExpanded(): Boolean =
        bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * runCatching swallows any failure, including the NullPointerException from
     * applicationContext!! when not attached. On each shake, if a dialog with this tag already
     * exists nothing happens. Otherwise the phone vibrates, the SOS event is logged and the dialog
     * is shown under the same tag, so repeated shakes cannot stack dialogs.
     */
    fun startShakeDetection() {
        runCatching {
            shakeDetector.start(applicationContext!!) {
                (activity as? FragmentActivity)?.supportFragmentManager?.let {
                    it.findFragmentByTag("SafetyShakeBottomSheetDialog") ?: run {

                        applicationContext?.let { context ->
                            context.vibrateByPattern(longArrayOf(0, 50, 50, 40))
                        }

                        log(inRideShakeSosEvent)

                        SafetyShakeBottomSheetDialog().show(
                            it,
                            "SafetyShakeBottomSheetDialog"
                        )
                    }
                }
            }
        }
    }

    /**
     * Failures are swallowed, so stopping while detached is harmless for the caller.
     */
    fun stopShakeDetection() {
        runCatching {
            shakeDetector.stop(applicationContext!!)
        }
    }

    fun loadDriverAvatar() {
        driverAvatar.loadImage(resPlaceholder = R.drawable.ic_account_circle_black)
    }

    /**
     * Both branches build the same RideStatusInfo with a black title. The forward-dispatch branch
     * is taken only when the view model enables it, the ride is DRIVER_ASSIGNED and it carries the
     * ForwardDispatch tag. The arrival estimate is clamped: null or -3 become 0, and 5 stays 5. A
     * null statusInfo changes nothing.
     */
    fun updateRideState(viewState: RideViewModel.ViewState) {
        val ride = viewState.activeRide.data

        val statusInfo = viewState.statusInfo.data

        val forwardDispatchEnable = viewState.isForwardDispatchEnable &&
                ride?.status == RideStatus.DRIVER_ASSIGNED &&
                ride?.tags?.contains(RideTag.ForwardDispatch) == true

        if (forwardDispatchEnable) {
            statusInfo?.let { info ->
                val finalStatusInfo = RideStatusInfo(
                    info.text,
                    info.description,
                    ContextCompat.getColor(applicationContext!!, R.color.black)
                )

                handleRideStatusInfo(
                    RideStateBase.ForwardRideStatus(
                        finalStatusInfo,
                        ride?.driverArrivalEstimation?.coerceAtLeast(0) ?: 0
                    )
                )
            }
        } else {
            statusInfo?.let { info ->
                val finalStatusInfo = RideStatusInfo(
                    info.text,
                    info.description,
                    ContextCompat.getColor(applicationContext!!, R.color.black)
                )
                handleRideStatusInfo(RideStateBase.GeneralStatusInRide(finalStatusInfo))
            }
        }
    }

    /**
     * Shows the share-enabled safety sheet when the host is a FragmentActivity; any other host
     * only logs the event.
     */
    fun openSafetyBottomSheet() {
        log(SafetyEvents.INSTANCE.safetySelectRight)
        (activity as? FragmentActivity)?.supportFragmentManager?.let {
            SafetyWithShareBottomSheetDialog().show(it, "SafetyBottomSheet")
        }
    }

    /**
     * Requires cancellationReasonList to be loaded and the host to be a FragmentActivity; the hard
     * cast throws otherwise. The sheet gets this controller's router so it can navigate after
     * cancelling.
     */
    @SuppressLint("NewApi")
    fun navigateToCancelRide(rideId: String) {
        flurryAgent.onCancelRideClicked()
        val arg = Bundle()
        arg.putString(ARG_RIDE_ID, rideId)
        arg.putParcelableArray(
            ARG_CANCELLATION_REASON,
            cancellationReasonList.toTypedArray()
        )
        (activity as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .add(CancelRideBottomSheet(arg).apply { setRouter(router) }, "cancel ride")
            .commit()
    }

    var chatNewMessage: ChatMessage? = null

    var dialogController: LineInfoAdapter? = null

    /**
     * While true, tapping the driver info block does not expand the sheet.
     */
    var isAwaitingResponse = false

    var isPending = false

    /**
     * Keeps the last loaded reasons as a nullable copy next to the lateinit list used for
     * navigation.
     */
    var cancellationReasons: List<CancellationReason>? = null

    /**
     * Runs once from onViewCreated. It is the only place many streams are wired, so a stream added
     * here is observed for the view's lifetime through this controller's lifecycle.
     */
    fun observeViewModels() {

        // Idle shows the spinner in place of the cancel icon. Success stores the reasons and opens
        // the cancel sheet for the current ride. Failure restores the icon and toasts the mapped
        // error, or the connection-error text when no message maps. Empty leaves the UI as it is.
        cancelRideReasonViewModel.getCancellationReasonAction.observe(this) {
            if (it != null) {
                when (it) {
                    is Success -> {
                        hideCancelRideLoading()
                        cancellationReasons = it.data
                        cancellationReasonList = it.data
                        val ride = rideViewModel.currentState.activeRide.data
                        ride?.id?.let { rideId -> navigateToCancelRide(rideId.id) }

                    }

                    Idle -> {
                        showCancelRideLoading()
                    }
                    is Failure -> {
                        hideCancelRideLoading()
                        Toast.makeText(
                            activity,
                            error(
                                it.throwable
                            )?.message
                                ?: getString(R.string.errorparser_internetconnectionerror),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Empty -> {
                        //do nothing
                    }
                }
            }
        }

        // Success loads the URL; Idle and Empty load only the placeholder. Failure leaves whatever
        // avatar is already shown.
        rideViewModel.driverImageProfile.observe(this) {
            if (it != null) {
                when (it) {
                    is Success -> loadDriverAvatar(it.data)
                    is Failure -> {
                        // nothing
                    }
                    is Idle -> {
                        loadDriverAvatar()
                    }
                    is Empty -> {
                        loadDriverAvatar()
                    }
                }
            }
        }


        // This is the first access of rideQuestionViewModel, so currentRide must already hold a
        // ride by onViewCreated.
        RideQuestionView(
            applicationContext!!,
            rideQuestionViewModel,
            rideQuestionTitleText,
            rideQuestionView,
            rideQuestionPositiveButton,
            rideQuestionNegativeButton,
            rideStatusViewModel
        ).bind(this)

        // Each ride state updates the menu icon, with no FAQ data treated as false. It adds the
        // show-up time label when that is loaded and rebinds without animation.
        rideViewModel.observe(this) {
            updateMenuIcon(it.hasFaqNotification.data ?: false)
            it.showUpTimeLabel.onLoad {
                updateTimeLabel(it)
            }
            bindRideState(false)
        }


        // With the show-up feature flag off the banner stays hidden whatever the view model sends;
        // with it on, the item's show flag decides.
        rideViewModel.showBlueBanner.observe(this) {
            if (it != null) {
                if (FeatureFlags.INSTANCE.featureShowUpConfig.enabled) {
                    blueBannerTitle.text = it.text
                    blueBanner.visibility = if (it.show) View.VISIBLE else View.GONE
                }else{
                    blueBanner.visibility = View.GONE
                }
            }
        }

        rideViewModel.anonymousCallDialog.observe(this) {
            if (it != null) {
                showAnonymousCallTutorial(it)
            }
        }
        rideViewModel.callAnonymous.observe(this) {
            if (it != null) {
                callDriver()
            }
        }

        // Idle goes home and finishes, BrateNor replaces the root with that ride's screen, and
        // Rating opens rating and finishes. navigationCompleted is called for every emission, the
        // ignored ones included, so each navigation event is acknowledged once.
        rideViewModel.rideNavigation.observe(this) {
            when (it) {
                RideState.Idle -> {
                    openHomeAndFinish()
                }

                is RideState.BrateNor -> {
                    openRideScreen(it.ride)
                }


                is RideState.Rating -> {
                    openRateAndFinish(it.ride)
                }

                else -> Unit

            }

            rideViewModel.navigationCompleted(it)

        }


        // Tapping a news item opens its URL through startActivityIfExists and logs the click. The
        // PagerSnapHelper snaps the list to one item per swipe.
        val rideInRideNewsAdapterDelegate =
            InRideNewsItem(
                onNewsClicked = { url ->
                    activity?.let { context ->
                        context.startActivityIfExists(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                    log(inRideAdvertisementBottomSheetClickedEvent)
                }
            )
        inRideNewsList.adapter = rideInRideNewsAdapterDelegate
        val pagerSnapHelperStart = PagerSnapHelper()
        pagerSnapHelperStart.attachToRecyclerView(inRideNewsList)
        inRideNewsViewModel.subscribe(NewsResultHandler(this, rideInRideNewsAdapterDelegate))

        // Pushes the view model's show flag and minutes into the waiting-time button on every
        // state change.
        waitingTimeViewModel.subscribe { state ->
            showWaitingTime(state.shouldShowWaitingTime, state.waitingTimeMinutes)
        }

        inRideMapViewModel.mapConfigChangesLiveData.observe(this) {
            if (it != null) {
                updateMapConfig(it)
            }
        }
        // Only a Success active ride with data moves the driver marker and redraws the map.
        // Loading or failed states leave the map as it was.
        inRideMapViewModel.subscribe { state ->
            val activeRide = state.activeRide
            if (activeRide is Success) {
                activeRide.data?.let {
                    refreshDriverMarker(it)
                    updateMap(it, state.rideExtraInfo, state.driverMapMarkerUrl.data)
                }
            }
        }

        // The emitted value is not used directly; updateLineInfo reads the LiveData again and also
        // checks the safety status.
        rideViewModel
            .lineInfoDataItemsLiveData
            .observe(this) {
                updateLineInfo()
            }


    }

    /**
     * Needs both a ride and a driver in the chat state. chatConfig.roomId!! throws if the room id
     * is missing, and a null car info is passed on as an empty string.
     */
    fun openChat() {
        log(chatClickedEvent)

        driverViewModel.currentState.ride.data?.let { ride ->
            ride.driver?.let { driver ->
                val phoneNumber = driver.profile.phoneNumber
                taxi.tap30.passenger.FragmentActivity.showFragment(
                    activity!!,
                    RideDestination.RideChat(
                        ride.id,
                        ride.chatConfig.roomId!!,
                        phoneNumber,
                        getFullName(driver.profile),
                        getFullCarInfo(driver.vehicle) ?: "",
                        driver.vehicle.plateNumber
                    )
                )
            }
        }
    }

    /**
     * A repeated message returns at once, so the slide-up animation and height update run only on
     * change. The preview appears only while chat is enabled and a message exists. Only text
     * bodies fill the title, animate in and realign the triangle, and the sheet height is
     * recomputed for any changed message.
     */
    fun setChatNewMessage(message: ChatMessage?, isChatFragmentOpen: Boolean) {
        if (chatNewMessage == message) return
        chatNewMessage = message
        chatNewMessageView.visibility =
            if (isChatFragmentOpen && chatNewMessage != null) View.VISIBLE else View.GONE
        val newMessage = message?.body as? MessageContent.Text
        if (message != null && newMessage != null) {
            chatNewMessageTitle.text = newMessage.content
            chatNewMessageView.slideUpAndVisible()
            chatNewMessageView.setSafeOnClickListener { openChat() }

            animateChatTriangle()
        }

        updateBottomSheetHeight()
    }

    /**
     * Invalid rides are ignored. Prebook rides send the passenger home instead. Otherwise the ride
     * state is reset and the router root is replaced with the same change handler for push and
     * pop; router!! throws when the controller has no router.
     */
    fun openRideScreen(ride: Ride) {
        if (!rideViewModel.isRideValid(ride)) {
            return
        }

        val isPrebook = ride.tags?.any { it is RideTag.Prebook } == true
        if (isPrebook) {
            openHomeAndFinish()
            return
        }
        rideViewModel.resetRide()
        router!!.setRoot(
            RouterTransaction.with(
                BrateNorController.create(ride)
            ).apply {
                popChangeHandler(b())
                pushChangeHandler(b())
            }
        )
    }

    /**
     * Acts only in the onLoad block of the payment state. A CREDIT ride that needs more credit
     * pushes the credit screen with that amount. Otherwise CASH and CREDIT each open the
     * confirmation dialog for their method, and other methods do nothing.
     */
    fun handlePaymentMethod() {
        ridePaymentMethodViewModel.currentState.paymentMethodStateInfo.onLoad {
            when (it.paymentMethod) {
                PaymentMethod.CASH -> {
                    showPaymentMethodChangeDialog(
                        PaymentMethod.CASH
                    )
                }
                PaymentMethod.CREDIT -> {
                    if (it.additionalRequiredCredit > 0) {
                        pushController(
                            CreditController.creditControllerFromInRide(it.additionalRequiredCredit),
                            d_2(false),
                            d_2(false)
                        )
                    } else {
                        showPaymentMethodChangeDialog(PaymentMethod.CREDIT)
                    }

                }
                else -> {
                }
            }
        }

    }

    @SuppressLint("NewApi")
    fun openHomeAndFinish() {
        // With an active ride the home page is opened from that ride, without one the plain home
        // page. The activity finishes either way, and activity!! throws when detached.
        rideViewModel.currentState.activeRide.data.let {
            navigation.apply {
                if (it != null) {
                    openHomePageFromRide(activity!!, it)
                } else {
                    openHomePage(activity!!, null)
                }
            }
            activity!!.finish()
        }

    }

    /**
     * The only field written to and read from the parcel.
     */
    var bottomSheetOffset: Float = 0.toFloat()

    /**
     * Reapplies tips, cancel-button visibility, cost, safety containers and the per-status bottom
     * sheet from the current states. The safety in-progress branch returns early, so driver info,
     * news and status-based binding are skipped then.
     */
    fun refreshInRideState() {
        val ridePaymentState = rideViewModel.currentState
        val rideStatusState = rideStatusViewModel.status.value
        updateTipVisibility()
        observeTipping()

        ridePaymentState.activeRide.onLoad {
            if (rideStatusState is SafetyStatusViewModel.SafetyStatus.InProgress) {
                // During an active safety flow cancelling is hidden. Otherwise it shows only when
                // a driver exists and the ride is DRIVER_ASSIGNED or DRIVER_ARRIVED.
                cancelRideContainer.setVisible(false)
            } else if (it.driver != null) {
                cancelRideContainer.setVisible(it.status in listOf(RideStatus.DRIVER_ASSIGNED, RideStatus.DRIVER_ARRIVED))
            } else {
                cancelRideContainer.setVisible(false)
            }
        }

        ridePaymentState.activeRide.onLoad {
            // Cost is shown as the toman string around the passenger share in locale digits.
            setRideCost(
                applicationContext!!.getString(
                    R.string.toman, it.passengerShare.toLocaleDigits(true)
                )
            )
        }

        val isSafetyEnable = rideStatusViewModel.currentState.enable
        val isSafetyAvailableForService = rideStatusViewModel.currentState.isSafetyAvailableForService
        val isSafetyV3Enable = rideStatusViewModel.currentState.isSafetyV3Enabled
        val safetyStatusViewModel = rideStatusViewModel.status.value

        // The branches are checked in order. Disabled hides both containers, enabled without v3
        // shows the classic one, and v3 without service support hides both. v3 with support either
        // hides both and shows safety tips during an in-progress flow, or hides the classic one
        // and shows v2 only when the status is Enabled.
        when {
            !isSafetyEnable -> {
                inRideSafetyV2Container.gone()
                inRideSafetyContainer.gone()
            }
            isSafetyEnable && !isSafetyV3Enable -> {
                inRideSafetyV2Container.gone()
                inRideSafetyContainer.visible()
            }
            isSafetyEnable && !isSafetyAvailableForService -> {
                inRideSafetyV2Container.gone()
                inRideSafetyContainer.gone()
            }

            isSafetyEnable && isSafetyAvailableForService -> {
                if (rideStatusState is SafetyStatusViewModel.SafetyStatus.InProgress) {
                    inRideSafetyV2Container.gone()
                    inRideSafetyContainer.gone()
                    val tips = rideStatusViewModel.currentState.tips
                    showDriverAdditionalInfo(tips)
                    updateBottomSheetHeight()
                    return
                } else {
                    inRideSafetyContainer.gone()
                    if (safetyStatusViewModel is SafetyStatusViewModel.SafetyStatus.Enabled) {
                        inRideSafetyV2Container.visible()
                    }
                }
            }
        }

        showDriverInfoAndNews()
        // ON_BOARD only reveals the top actions when the view model allows it and never hides them
        // here. FINDING_DRIVER and every other status rebind the ride.
        ridePaymentState.activeRide.onLoad { ride ->
            when (ride.status) {
                RideStatus.ON_BOARD -> setTopActionsVisible(rideViewModel.shouldShowTopViewInOnBoard())
                RideStatus.FINDING_DRIVER -> bindOnBoardRide(ride)
                else -> bindAssignedRide(ride)
            }
            updateBottomSheetHeight()
        }

    }

    fun openRateAndFinish(ride: Ride) {
        // Rides that fail the store's validity check are ignored, so no rating screen opens for
        // them. With no activity attached, or one already finishing (a later update of the same
        // finished ride), nothing opens and nothing finishes.
        if (rideViewModel.isRideValid(ride)) {
            //end ride, show rating view
            (activity as? InRideTipView)?.rideFinished()
            activity?.takeUnless { it.isFinishing }?.let {
                ratingNavigator.openRate_ozZN0MA(it, ride.id.id)
                it.finish()
            }
        }
    }

    /**
     * Posted to the first child so heights are measured first. During a safety flow the peek
     * covers the driver info plus the additional-info block. Otherwise denominator is true only
     * for ON_BOARD, and dividend is the payment method, falling back to the ride's own.
     */
    fun updateBottomSheetHeight(){
        bottomSheetContainer.getChildAt(0).post {
            // The posted block may run after the view is gone, so it returns early when the
            // binding is not initialised.
            if (!::bottomSheetContainer.isInitialized)
                return@post
            if (rideStatusViewModel.status.value is SafetyStatusViewModel.SafetyStatus.InProgress) {
                setBottomSheetPeekHeight(driverInfoContainerLayout.height + driverInfoAdditionalInfoLayout.height)
                return@post
            }
            val ride = rideViewModel.currentState.activeRide.data
            val denominator =(if (ride?.status == RideStatus.ON_BOARD) true else false)
            val dividend = ridePaymentMethodViewModel.currentState.paymentMethodStateInfo.data?.paymentMethod
                ?: rideViewModel.currentState.activeRide.data?.paymentMethod
            if(dividend != null)
            {
                // Example: an ON_BOARD credit ride peeks at just the payment-type text height. A
                // cash ride, or any ride not on board, peeks at the full height of the first
                // child. With no known payment method the peek height is left unchanged.
                if (denominator && dividend != PaymentMethod.CASH) {
                    setBottomSheetPeekHeight(inRidePricePaymentTypeText.height)
                } else {
                    setBottomSheetPeekHeight(bottomSheetContainer.getChildAt(0).height)
                }
            }
        }
    }

    fun openWaitingTime(rideId: String) {
        log(waitingTimeClickedEvent)
        pushController(
            WaitingTimeController(),
            d_2(false),
            d_2(false)
        )
    }

    fun setCancelRideVisible(visible: Boolean) {
        cancelRideContainer.setVisible(visible)
    }

    fun observePaymentMethodChanges() {
        // Success clears the button loaders; failure clears them and toasts the mapped or fallback
        // error. Loading shows a loader on whichever change button is visible.
        ridePaymentMethodViewModel.changePaymentMethodLiveData().observe(this, Observer { ridePaymentState ->
            val state = ridePaymentState
            when (state) {
                is CancelRideSuccess<*, *> -> {
                    hidePaymentLoading()
                }

                is RequestFailure<*, *> -> {
                    hidePaymentLoading()
                    Toast.makeText(
                        activity,
                        error(state.throwable)?.message ?: getString(R.string.errorparser_internetconnectionerror),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is Loading<*, *> -> showPaymentChangeLoading()
            }
        })
    }

    fun clearMap() {
        mapPresenter.clearAll()
    }

    /**
     * Clears the container, tags it and adds one inflated row per tip, in list order. An empty
     * list leaves the container empty. Rows are inflated with no parent and get their layout
     * params when added.
     */
    fun showSafetyTips(safetyTipsContainer: LinearLayout, tips: List<String>) {
        safetyTipsContainer.removeAllViews()
        safetyTipsContainer.tag = "safetyTips"
        val inflater = LayoutInflater.from(activity!!)
        val tipItems = ArrayList<View>(tips.size)
        for (it in tips) {
            val safetyTipsItemView = inflater.inflate(R.layout.inride_tips_item, null, false)
            val safetyTipsItemTitle = safetyTipsItemView.findViewById<TextView>(ViewIds.inRideSafetyTipsItemTitle)
            safetyTipsItemTitle.text = it
            tipItems.add(safetyTipsItemView)
        }
        for (item in tipItems) {
            safetyTipsContainer.addView(item)
        }
    }

    /**
     * Moves the triangle at once, since the duration is 0, so its centre sits under the chat icon,
     * shifted 24dp. Example: icon at screen x 900 with width 96, triangle width 30, 24dp = 72px
     * gives 900 + 48 − 15 − 72 = 861.
     */
    fun animateChatTriangle() {
        chatTriangle.animate()
            .x(IntArray(2).also { driverInfoChatDriverIcon.getLocationOnScreen(it) }[0] + driverInfoChatDriverIcon.width / 2 - chatTriangle.width / 2 - getDp(24).toFloat())
            .setDuration(0)
            .start()
    }

    fun onCallDriverClicked() {
        // Anonymous calling goes through the view model, which later triggers callDriver via
        // callAnonymous. Otherwise an explanatory dialog is shown and no call is placed.
        if (isAnonymousCall) {
            rideViewModel.anonymousCallClicked()
        } else
            showAnonymousCallDisabledDialog()
    }

    /**
     * Any SafetyStatusViewModel state change only updates the shake toggle. A change of its status
     * stream rebinds the whole screen with animation.
     */
    fun observeStatusChanges() {
        rideStatusViewModel.observe(lifecycleOwner) {
            updateSafetyToggleState()
        }

        rideStatusViewModel.status.observe(lifecycleOwner, Observer {
            bindRideState(true)
        })
    }

    fun bindOnBoardRide(ride: Ride) {
        onRideUpdated(ride)
        inRideTopActions.setVisible(false)
    }

    fun observeShareRideReminders() {
        sharePrileRaViewModel.subscribe { state ->
            state.shareRideReminders.onLoad { reminders ->
                this.updateSharePrileRa(reminders)
            }
        }
    }

    /**
     * Cancelling is re-evaluated only when a driver is assigned, in which case it shows for
     * DRIVER_ASSIGNED or DRIVER_ARRIVED.
     */
    fun bindAssignedRide(ride: Ride) {
        onRideUpdated(ride)
        if (ride.driver != null) {
            cancelRideContainer.setVisible(ride.status in listOf(RideStatus.DRIVER_ASSIGNED, RideStatus.DRIVER_ARRIVED))
        }
    }

    /**
     * Handles events from bottomSheetStateChangeBus: true expands, false collapses.
     */
    fun setBottomSheetExpanded(isDriverChatVisible: Boolean) {
        if (isDriverChatVisible)
            expandBottomSheet()
        else
            collapseBottomSheet()
    }

    fun observeTipTutorial() {
        // Both tip state changes and new tutorial hints re-run tip visibility. Only state changes
        // also refresh the tip rows.
        inRideTipViewModel.observe(this) {
            updateTipVisibility()
            observeTipping()
        }
        inRideTipViewModel.tipTutorial.observe(this, Observer<Hint.Tutorial> {
            updateTipVisibility()
        })
    }

    fun refreshDriverMarker(ride: Ride) {
        mapPresenter.updateDriverMarker(
            inRideMapViewModel.currentState.driverMapMarkerUrl.data,
            ride
        )
    }

    /**
     * With chat enabled the chat row shows and the SMS row hides, and the reverse otherwise. The
     * unread bullet shows for a count above zero, and the latest message is passed on with the
     * chat-enabled flag.
     */
    fun updateDriverChatViews() {
        val driveChatState = driverViewModel.currentState
        val isChatEnabled = driveChatState.ride.data?.chatConfig?.enabled == true
        driverInfoMessageDriverLayout.visibility = if (!isChatEnabled) View.VISIBLE else View.GONE
        driveChatLayout.visibility = if (isChatEnabled) View.VISIBLE else View.GONE
        driveChatUnreadBullet.visibility = if (driveChatState.unreadMessagesCount > 0) View.VISIBLE else View.GONE
        setChatNewMessage(driveChatState.latestChatMessage, isChatEnabled)
    }

    fun showChatPanel() {
        expandBottomSheet()
    }

    fun setNewsItems(adapter: InRideNewsItem, items: List<InRideNews>) {
        adapter.setItemsAndNotify(items)
    }

    /**
     * Hidden during a safety flow, and also when the loaded list is empty. A missing or
     * not-yet-loaded value leaves the list as it is.
     */
    fun updateLineInfo() {
        if (rideStatusViewModel.status.value is SafetyStatusViewModel.SafetyStatus.InProgress) {
            hideLineInfo()
            return
        }
        rideViewModel.lineInfoDataItemsLiveData.value?.onLoad {
            if (it.isEmpty()) {
                hideLineInfo()
            } else {
                showLineInfo(it)
            }
        }

    }

	private val inRideNewsViewModel by viewModel<InRideNewsViewModel>()

	private val inRideTipViewModel by viewModel<InRideTipViewModel>()

	private val ridePaymentMethodViewModel by viewModel<RidePaymentMethodViewModel>()

	fun sendSmsToDriver() {
		log(AnalyticsEvents.smsToDriverEvent)
		// The logged status comes from currentRide, fixed at first read, with an empty string when
		// it is unknown. The phone number comes from the live ride state, and nothing opens
		// without a number.
		sendTextToDriver(currentRide?.status?.name ?: "")
		activity?.let {
			rideViewModel.currentState.activeRide.data?.driver?.profile?.phoneNumber?.let { phoneNumber ->
				it.openMessagingApp(phoneNumber)
			}
		}
	}

	fun updateMap(ride: Ride, rideExtraInfo: RideExtraInfo?, text: String?) {
		// The current peek height is passed along with the ride, extra info and the marker or
		// label text. The camera is moved only once the driver has arrived or the passenger is on
		// board.
		mapPresenter.updateMap(ride, rideExtraInfo, bottomSheetBehavior.peekHeight, text) {}
		when (ride.status) {
			RideStatus.DRIVER_ARRIVED, RideStatus.ON_BOARD -> updateMapCamera(ride)
			else -> Unit
		}
	}

	// Driver and pick-up while waiting; driver and destinations once on board.
	private fun updateMapCamera(ride: Ride) {
		if (ride.status == RideStatus.ON_BOARD) mapPresenter.zoomToDestinationsAndDriver(ride, bottomSheetBehavior.peekHeight, {}, false)
		else mapPresenter.zoomToDriverAndOrigin(ride, bottomSheetBehavior.peekHeight) {}
	}

	/**
	 * Called from bindRideState before refreshInRideState. It moves the price block, picks the
	 * safety section and refreshes line info.
	 */
	private fun updateBottomSheetViews() {
		reorderPriceInfo()
		updateSafetySection()
		updateLineInfo()
	}

	/**
	 * With safety v3 on and a flow in progress, the tooltip hides and the once-only flag resets,
	 * so the tutorial can show again afterwards. A tutorial that was already shown is neither
	 * reshown nor hidden here.
	 */
	fun updateTipVisibility() {
		val status = rideStatusViewModel.status.value
		val safetyV3Enabled = rideStatusViewModel.currentState.isSafetyV3Enabled
		val tipTutorial = inRideTipViewModel.tipTutorial.value
		if (safetyV3Enabled && status is SafetyStatusViewModel.SafetyStatus.InProgress) {
			hasShownTutorial = false
			hideTooltip()
			return
		}
		// The tip tutorial is shown only once until the safety flow resets it
		if (tipTutorial != null && !hasShownTutorial) {
			showTipTutorial(tipTutorial)
			hasShownTutorial = true
		} else if (tipTutorial == null) {
			hideTooltip()
		}
	}

	/**
	 * Nothing opens without a current ride or id. The waiting-time controller is pushed with the
	 * id string.
	 */
	fun loadRideId() {
		val ride = currentRide
		if (ride != null) {
			val id = ride.id
			if (id != null) {
				openWaitingTime(id.id)
			}
		}
	}

	/**
	 * Only ever reveals the top actions; false leaves them as they are.
	 */
	private fun setTopActionsVisible(visible: Boolean) {
		if (visible) {
			inRideTopActions.setVisible(true)
		}
	}

	/**
	 * During a safety flow both tip rows hide. Otherwise loaded tipping info picks the add or edit
	 * row, Empty hides both, and loading or failed states leave them unchanged.
	 */
	fun observeTipping() {
		val vs = rideStatusViewModel.status.value
		val vmState = inRideTipViewModel.currentState
		if (vs is SafetyStatusViewModel.SafetyStatus.InProgress) {
			hideTipViews()
			return
		}
		vmState.tippingInfo.onLoad {
			updateTipViews(it)
		}

		if (vmState.tippingInfo is Empty) {
			hideTipViews()
		}
	}

	private fun expandBottomSheetIfCollapsed() {
		// Used by taps on the driver info block; isAwaitingResponse blocks the expansion.
		if (!isAwaitingResponse) {
			expandBottomSheet()
		}
	}

	private fun hideRideInfoPanel() {
		updatePaymentType(false)
	}

	/**
	 * The order matters: tips, sheet layout and refreshInRideState run first so the safety branch
	 * below starts from a refreshed sheet. animate is passed on only to the in-progress rendering.
	 */
	private fun bindRideState(animate: Boolean) {
		val rideState = rideViewModel.currentState
		val status = rideStatusViewModel.status.value

		updateTipVisibility()
		updateBottomSheetViews()
		refreshInRideState()
		updateSafetyToggleState()

		// The in-progress path returns here. Safety status reset, map config, FAQ icon, driver
		// marker, safety tutorial, pick-up timer and status text are not refreshed during a safety
		// flow.
		if (status != null && status is SafetyStatusViewModel.SafetyStatus.InProgress) {
			showSafetyInProgress(status, animate)
			return
		} else {
			hideCancelRideLoading()
			setCancelRideVisible(rideState.canCancelRide)

			val driver = rideState.activeRide.data?.driver?.profile
			val fullName: String? = if (driver != null) getFullName(driver) else null

			// Shows the hearing-impaired introduction once. The view model is told first, so a
			// rebind during the dialog does not show it again.
			if (fullName != null && rideViewModel.shouldShowHearingImpairedScreen()) {
				rideViewModel.shownHearingImpairedScreen()
				showHearingImpairedIntroduction(fullName)
			}

			val ride = rideState.activeRide.data
			val driverX = ride?.driver

			driverX?.let {
				onRideUpdated(rideState.activeRide.data)
				updateCallDriverButton(rideState.isHearingImpaired, it.profile.phoneNumber)
				val rideStatus = rideState.activeRide.data?.status
				driverPlate.setData(driverX.vehicle.plateNumber)
				driverName.text = getFullName(driverX.profile)
				driverCarName.text = getFullCarInfo(driverX.vehicle)
				driverCarName.visibility = if (getFullCarInfo(driverX.vehicle) != null) View.VISIBLE else View.GONE
				// Once the driver has arrived or the passenger is on board, the call button uses
				// its onboard label.
				callDriverText.text = getString(if (rideStatus == RideStatus.ON_BOARD || rideStatus == RideStatus.DRIVER_ARRIVED) R.string.driverinfo_call_button_onboard else R.string.driverinfo_call_button)
			}
		}
		// Resets the v3 FAB to its idle text and hides the share-ride card, which
		// showSafetyInProgress displays.
		updateSafetyStatus()

		rideState.mapConfig.onLoad {
			updateMapConfig(it)
		}
		rideState.hasFaqNotification.onLoad {
			updateMenuIcon(it)
		}
		rideState.driverMarkerUrl.onLoad {
			val ride = rideState.activeRide.data
			ride?.let { refreshDriverMarker(it) }
		}
		rideState.rideSafetyTutorial.onLoad {
			when (it) {
				SafetyTracker.SafetyStatus.Full -> showSafetyFullView()
				SafetyTracker.SafetyStatus.Small -> showDefaultSafetyControls()
				else -> Unit
			}
		}
		// Only a Success pick-up timer shows the countdown, and the data is cast to TimeEpoch. Any
		// other state cancels and hides it.
		if (rideState.pickUpTimer is Success) {
			showPickUpTimer(rideState.pickUpTimer.data as TimeEpoch)
		} else {
			hidePickUpTimer()
		}
		updateRideState(rideState)
	}

	private fun showSafetyBottomSheet() {
		// Pushes the safety sheet with the same transition for push and pop, keyed on that
		// controller's background and container views, and then logs the click.
		pushController(
			RideSafetyBottomUpController(), RideshareTransition(
				R.id.view_ridesafetybottomup_background,
				R.id.layout_ridesafetybottomup_container
			), RideshareTransition(
				R.id.view_ridesafetybottomup_background,
				R.id.layout_ridesafetybottomup_container
			)
		)
		log(AnalyticsEvents.inRideSafetyBottomSheetClickedEvent)
	}

	private fun onSelectCreditPaymentMethod() {
		log(AnalyticsEvents.selectCreditPaymentMethodEvent)
		updatePaymentType(true)
	}

	private fun showTipDialog() {
		// currentRide!! throws without a cached ride. Only a host implementing InRideTipView opens
		// the dialog, yet the analytics event is logged for any status.
		val tipViewComponent = (this.activity as? InRideTipView)
		tipViewComponent?.showInRideTipDialog_9lGXn8w(currentRide!!.id.id)
		rideViewModel.currentState.activeRide.data?.status?.let {
			AnalyticsEvents.logInRideTipSelectionClickedEvent(it)
		}
	}

	/**
	 * The counterpart of showDriverInfoAndNews: it shows the safety tips and hides news, its
	 * divider and the free-ride frame. It does nothing while detached.
	 */
	private fun showDriverAdditionalInfo(list: List<String>) {
		if (isViewAttached) {
			driverInfoAdditionalInfoLayout.visible()
			showSafetyTips(driverInfoAdditionalInfoInnerLayout, list)
			inRideNewsList.gone()
			inRideInfoNewsDivider.gone()
			freeRideFrameLayout.gone()
		}
	}

	fun collapseBottomSheet() {
		val sheetBehavior = bottomSheetBehavior
		sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
	}

	fun callDriver() {
		// Calls only when the active ride has a driver phone number. The click is logged with the
		// ride's status even when there is no number.
		rideViewModel.currentState.activeRide.data?.let { ride ->
			ride.driver?.profile?.phoneNumber?.let {
				makePhoneCall(it)
			}
			rideViewModel.currentState.activeRide.data?.status?.let {
				AnalyticsEvents.logCallDriverClickedEvent(it)
			}
		}
	}

	/**
	 * Forward-dispatch status also brings up its dialog; the general status only gets a
	 * tap-to-explain sheet.
	 */
	private fun handleRideStatusInfo(status: RideStateBase) {
		when (status) {
			is RideStateBase.ForwardRideStatus -> renderInRideStatus(status.rideStatusInfo)
			is RideStateBase.GeneralStatusInRide -> updateStatusMessage(status.rideStatusInfo)
			else -> {
			}
		}
	}

	private fun expandBottomSheet() {
		// Only a real change of state sets the sheet and logs the swipe-up event, so repeated taps
		// log once.
		if (!isBottomSheetExpanded()) {
			val sheetBehavior = bottomSheetBehavior
			sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
			log(AnalyticsEvents.bottomSheetSwipeUpEvent)
		}
	}

	private fun showReferralNotification(referral: Referral) {
		// The referral controller is pushed into freeRideFrameLayout only when the referral asks
		// to appear as a notification.
		if (referral.isShowInNotification) {
			pushController(InRideReferralController(), freeRideFrameLayout)
		}
	}

	/**
	 * Returns while detached. During a safety flow the price block and its divider are moved to
	 * the end of the sheet on every call.
	 */
	fun reorderPriceInfo() {
		val vmState = rideViewModel.currentState

		if (!isViewAttached) return

		if (rideStatusViewModel.status.value is SafetyStatusViewModel.SafetyStatus.InProgress) {
			bottomSheetContainer.also {
				it.removeView(priceInfoContainer)
				it.removeView(priceInfoDivider)
				it.addView(priceInfoContainer)
				it.addView(priceInfoDivider)
			}
			return
		}

		vmState.activeRide.onLoad {
			val status = it.status
			when (status) {
				// ON_BOARD puts price and divider at indexes 0 and 1, and skips the move when they
				// are already there to avoid a relayout.
				RideStatus.ON_BOARD -> {
					if (bottomSheetContainer.indexOfChild(priceInfoContainer) == 0 &&
						bottomSheetContainer.indexOfChild(priceInfoDivider) == 1
					) {
						return@onLoad
					}
					bottomSheetContainer.run {
						removeView(priceInfoContainer)
						removeView(priceInfoDivider)
						addView(priceInfoContainer, 0)
						addView(priceInfoDivider, 1)
					}
				}

				else -> {
					bottomSheetContainer.run {
						// Remove the views first
						removeView(priceInfoContainer)
						removeView(priceInfoDivider)

						// Insert the views at the payment divider's position
						val destinationIndex = indexOfChild(inRideDriverInfoPaymentDivider).takeIf { it > -1 }

						// If a valid index is found, add the views
						destinationIndex?.let {
							addView(priceInfoContainer, it)
							addView(priceInfoDivider, it + 1)
						}
					}
				}
			}
		}
	}

    fun updateSafetyV3Section() {

        // The v3 section shows only for a user with safety enabled and available whose status is
        // InProgress or Enabled. Every other status, null included, hides it.
        val isSafetyEnabledForUser = rideStatusViewModel.currentState.isEnableAndAvailable
        val safetyStatus = rideStatusViewModel.status.value

        if (isSafetyEnabledForUser) {
            when (safetyStatus) {
                is SafetyStatusViewModel.SafetyStatus.InProgress -> {
                    inRideSafetyV3Section.visible()
                }
                is SafetyStatusViewModel.SafetyStatus.Enabled -> {
                    inRideSafetyV3Section.visible()
                }
                is SafetyStatusViewModel.SafetyStatus.Unavailable -> {
                    inRideSafetyV3Section.gone()
                }
                else -> {
                    inRideSafetyV3Section.gone()
                }
            }
        } else {
            inRideSafetyV3Section.gone()
        }
    }

    /**
     * Shake-to-SOS stays armed only while safety is enabled and available and its status is not
     * Enabled. Example: an available user in InProgress keeps shake on, while the same user in
     * Enabled has it off.
     */
    fun updateSafetyToggleState() {
        // Failures while toggling are ignored
        runCatching {
            shakeDetector.setEnabled(
                applicationContext!!,
                rideStatusViewModel.status.value !is SafetyStatusViewModel.SafetyStatus.Enabled &&
                        rideStatusViewModel.currentState.isEnableAndAvailable
            )
        }
    }

    /**
     * Returns early when the height is unchanged and the sheet is visible. Otherwise the peek is
     * set, then enlarged after the next layout once the status container has a height. Example:
     * peek 300px, layout 600px, 48dp = 144px gives 756px. The related views sit 16dp inside the
     * peek and fade in over 400ms after an 800ms delay.
     */
    fun setBottomSheetPeekHeight(peekHeight: Int) {
        if (bottomSheetBehavior.peekHeight == peekHeight && bottomSheetLayout.isVisible) return
        bottomSheetBehavior.peekHeight = peekHeight

        // make sure we'd have proper size
        statusMessageContainer.doOnPreDraw {
            if (it.height > 0) {
                bottomSheetLayout.doOnNextLayout { layout ->
                    bottomSheetBehavior.peekHeight = peekHeight + layout.height - getDp(48)
                }
            }
        }
        (bottomSheetRelatedStuff.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.setMargins(0, 0, 0, peekHeight - getDp(16))
            bottomSheetRelatedStuff.layoutParams = layoutParams
        }

        // show everything
        bottomSheetRelatedStuff.alpha = 0f
        bottomSheetLayout.visible()
        bottomSheetRelatedStuff.visible()
        bottomSheetRelatedStuff.animate()
            .alpha(1f)
            .setDuration(400)
            .setStartDelay(800)
            .start()
    }

    /**
     * The info icon is shown only when the status carries a description.
     */
    fun showStatusMessage(rideStatusDescription: RideStatusInfo) {
        statusTextView.text = rideStatusDescription.title
        statusTextView.setTextColor(rideStatusDescription.titleColor)
        inRideStatusMessageDescription.visibility =
            if (rideStatusDescription.description == null) View.GONE else View.VISIBLE
    }

    /**
     * Called once from onViewCreated. setSafeOnClickListener is used on every control, and the
     * sheet, its shadow and its handle all expand the sheet.
     */
    fun setupClickListeners() {
        inRideEditTipContainer.setSafeOnClickListener {
            showTipDialog()
        }
        inRideAddTipContainer.setSafeOnClickListener {
            showTipDialog()
        }
        safetyFab.setSafeOnClickListener {
            showSafetyBottomSheet()
        }
        inRideSafetyButton.setSafeOnClickListener {
            showSafetyBottomSheet()
        }
        safetyFullView.setSafeOnClickListener {
            showSafetyBottomSheet()
        }
        inRideSafetyV2Button.setSafeOnClickListener {
            openSafetyBottomSheet()
        }
        driverInfoMessageDriverLayout.setSafeOnClickListener {
            sendSmsToDriver()
        }

        bottomSheetContainer.setSafeOnClickListener {
            showChatPanel()
        }
        inRideBottomSheetShadow.setSafeOnClickListener {
            showChatPanel()
        }
        inRideBottomSheetHandle.setSafeOnClickListener {
            showChatPanel()
        }
        sharePrileRaFab.setSafeOnClickListener {
            onSharePrileRaClicked()
        }
        waitingTimeButton.setSafeOnClickListener {
            loadRideId()
        }
        anonymousCallContainer.setSafeOnClickListener {
            onCallDriverClicked()
        }
        driverInfoContainerLayout.setSafeOnClickListener {
            expandBottomSheetIfCollapsed()
        }
        changePaymentToCashButton.setSafeOnClickListener {
            handlePaymentMethod()
        }
        changePaymentToCreditButton.setSafeOnClickListener {
            handlePaymentMethod()
        }
    }

    /**
     * The value is treated as seconds. Example: 125 gives " 02:05" in locale digits, and 0 shows
     * the plain waiting-time label instead. The visibility follows show independently of the
     * value.
     */
    fun showWaitingTime(show: Boolean, waitingTime: Int) {
        waitingTimeButton.visibility = if (show) View.VISIBLE else View.GONE
        val formattedTime =
            String.format(
                " %02d:%02d",
                waitingTime / 60,
                waitingTime % 60
            )
        if (waitingTime != 0) {
            waitingTimeButton.text = formattedTime.toLocaleDigits()
        } else {
            waitingTimeButton.text = getString(R.string.waiting_time)
        }
    }

    override fun createMapPresenter(): BaseMapController = mapPresenter

    /**
     * Hides the anonymous-call container whether or not a ride is given.
     */
    fun onRideUpdated(ride: Ride?) {
        if (ride != null) {
            hideAnonymousCall()
        } else {
            hideAnonymousCall()
        }
    }

    /**
     * Re-enables favourite interaction that onViewCreated disabled.
     */
    override fun dispose() {
        super.dispose()
        activateFavoriteInteractionBus.send(true)
    }

    override fun getComponentBuilder(): ScopedComponentProvider<InRideComponent, *> =
        InRideScopeBuilder(applicationContext!!)

    /**
     * For a hearing-impaired driver the call action opens an explainer screen with the
     * chat-enabled flag and shows the disabled-call icon. Otherwise it calls directly with the
     * normal icon. The listener is replaced each time, so the latest phone number wins.
     */
    fun updateCallDriverButton(isDriverHearingImpaired: Boolean, newDriversPhoneNumber: String) {
        if (isDriverHearingImpaired) {
            driverInfoCallDriverLayout.setSafeOnClickListener {
                showHearingImpairedScreen(
                    newDriversPhoneNumber,
                    driverViewModel.currentState.ride.data?.chatConfig?.enabled == true
                )
            }
            driverInfoCallDriverIcon.setImageDrawable(
                applicationContext!!.getDrawableCompat(R.drawable.ic_call_disable)
            )
        } else {
            driverInfoCallDriverLayout.setSafeOnClickListener { callDriver() }
            driverInfoCallDriverIcon.setImageDrawable(
                applicationContext!!.getDrawableCompat(R.drawable.ic_call)
            )
        }
    }

    fun loadDriverAvatar(avatarUrl: String) {
        driverAvatar.loadImage(
            avatarUrl,
            R.drawable.ic_account_circle_black
        )
    }

    fun renderInRideStatus(status: RideStatusInfo) {
        showStatusMessage(status)
        // The forward-dispatch dialog opens automatically while the view model allows it. Tapping
        // the info icon opens it at any time.
        if (rideViewModel.shouldShowForwardDispatchInfo()) {
            showForwardDispatchDialog()
        }
        inRideStatusMessageDescription.setSafeOnClickListener {
            showForwardDispatchDialog()
        }
    }

    constructor(args: Bundle) : super(args)

    fun updateStatusMessage(status: RideStatusInfo) {
        showStatusMessage(status)
        // The sheet gets a title-and-description bundle only when a description exists, and null
        // arguments otherwise. The cast requires a FragmentActivity host.
        inRideStatusMessageDescription.setSafeOnClickListener {
            val sheet = RideStatusDescriptionBottomSheet()
            val description = status.description
            sheet.arguments = if (description != null) {
                RideStatusDescriptionBottomSheetArgs(status.title, description).toBundle()
            } else {
                null
            }
            sheet.show((activity as FragmentActivity).supportFragmentManager, "GeneralRideStatusBox")
        }
    }

    override fun handleBack(): Boolean {
        // Back first collapses an expanded sheet and scrolls its content to the top, consuming the
        // event. Only a collapsed sheet passes back to the default handling.
        if (isBottomSheetExpanded()) {
            // TODO: is x 2 always necessary ?!
            inRideScrollableLayout.fullScroll(View.FOCUS_UP)
            inRideScrollableLayout.fullScroll(View.FOCUS_UP)
            collapseBottomSheet()
            return true
        }
        return super.handleBack()
    }

    fun setRideCost(cost: String) {
        rideCostTextView.text = cost
    }

    /**
     * Opens the system chooser titled with the send string for a plain-text share.
     */
    fun shareText(msg: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.send)))
    }

    fun showAnonymousCallTutorial(phone: String) {
        // Removes any earlier tutorial with the same tag in the same transaction, so only one is
        // shown. Adding it to the back stack lets back dismiss it, and its positive button calls
        // the driver.
        val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager
            .findFragmentByTag(anonymousTutorialDialogTag)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        fragmentTransaction.addToBackStack(null)

        val dialogFragment = AnonymousCallTutorialDialog.Companion().newInstance(phone)
        dialogFragment.setOnPositiveButtonClicked { callDriver() }
        dialogFragment.show(fragmentTransaction, anonymousTutorialDialogTag)
    }

    fun showCancelRideLoading() {
        cancelRideLoadingProgressbar.visibility = View.VISIBLE
        cancelRideImageView.visibility = View.GONE
    }

    /**
     * Any method other than CASH uses the credit strings. Only the positive button confirms the
     * change and logs it; cancel does nothing.
     */
    fun showPaymentMethodChangeDialog(paymentMethod: PaymentMethod) {
        val title = when (paymentMethod) {
            PaymentMethod.CASH -> getString(R.string.pay_method_cash)
            else -> getString(R.string.pay_method_credit)
        }

        val message = when (paymentMethod) {
            PaymentMethod.CASH -> getString(R.string.pay_method_cash_dialog)
            else -> getString(R.string.pay_method_credit_dialog)
        }

        val positive = when (paymentMethod) {
            PaymentMethod.CASH -> getString(R.string.yes_payment_method_cash_dialog)
            else -> getString(R.string.yes_payment_method_credit_dialog)
        }


        DialogHelper.INSTANCE.show(
            activity!!,
            title,
            message,
            getString(R.string.dialog_cancel),
            positive,
            object : DialogHelper.DialogCallback {
                override fun onPositiveClicked() {
                    ridePaymentMethodViewModel.confirmPaymentMethodChange()

                    log(getConfirmCreditPaymentMethodEvent())
                }

                override fun onNegativeClicked() {
                    // Nothing to do
                }
            }
        )
    }

    fun showPaymentChangeLoading() {
        // The cash button takes priority when both are visible. With neither visible no loader
        // shows.
        when {
            changePaymentToCashButton.visibility == View.VISIBLE -> changePaymentToCashButton.showLoading(true)
            changePaymentToCreditButton.visibility == View.VISIBLE -> changePaymentToCreditButton.showLoading(true)
            else -> {}
        }
    }

    /**
     * The dialog is kept in activeDialog so it is dismissed with the view.
     */
    fun showAnonymousCallDisabledDialog() {
        activeDialog = DialogHelper.INSTANCE.show(
            activity!!,
            getString(R.string.disabled_anonymous_call_title),
            getString(R.string.disabled_anonymous_call_message),
            null,
            getString(R.string.ok)!!,
            null
        )

    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // Asks the location controller for a fresh fix each time the host activity resumes.
        analyticsTracker?.getLocation()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Reapplies the stored map style to the parent LoggedInController when one exists.
        appMapStyle?.let { (parentController as? LoggedInController)?.updateMap(it) }

        if (::statusMessageContainer.isInitialized) {
            // MapPaddingUpdater runs once, just before the status container's next draw, so it can
            // use measured sizes. The init check covers an attach before binding.
            OneShotPreDrawListener.add(statusMessageContainer, MapPaddingUpdater(statusMessageContainer, this))
        }
        // Paired with removeBottomSheetCallback in onDetach, so each attach registers the callback
        // once.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Edit destinations opens for the active ride and logs with that ride's status; without an
        // active ride the tap does nothing.
        view.findViewById<View>(R.id.inRideEditDestinations).setSafeOnClickListener {
            (rideViewModel.currentState as RideViewModel.ViewState).activeRide.data?.let { ride ->
                taxi.tap30.passenger.FragmentActivity.showFragment(activity!!, RideDestination.RideEditDestination(ride))
                AnalyticsEvents.logInRideEditDestinationClickedEvent(ride.status)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        return view
    }

    override fun onDestroyView(view: View) {
        // Dismisses the disabled-call dialog and releases the location controller's view before
        // the superclass tears the view down.
        activeDialog?.dismiss()
        analyticsTracker?.let {
            it.destroy(inRideMyLocationComponentView)
        }
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        // The map is cleared before the superclass detach. The countdown job and sheet callback
        // are released after it, so nothing updates detached views.
        mapPresenter.clearAll()
        super.onDetach(view)
        pickUpTimerJob?.cancel()
        pickUpTimerJob = null
        this.bottomSheetBehavior.removeBottomSheetCallback(this.bottomSheetCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request code 0 with a first result of granted triggers a location fetch; any other
        // result is ignored.
        if (requestCode == 0 &&
            grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED
        ) {
            analyticsTracker?.getLocation()
        }
    }

    /* Public methods ========================================================================================== */

    fun updateMenuIcon(showDrawerMenu: Boolean) {
        // The plain menu icon is used when there is a FAQ notification, and the black one
        // otherwise.
        if (showDrawerMenu) menuIcon.setImageResource(R.drawable.ic_menu) else menuIcon.setImageResource(R.drawable.ic_menu_black_24dp)
    }

    fun onSharePrileRaClicked() {
        // SMS is sent only when both the share message and the contact list are loaded.
        val message = sharePrileRaViewModel.currentState.shareRideMessage.data
        val contacts = sharePrileRaViewModel.currentState.shareRideReminders.data
        if (message != null && contacts != null) {
            sendShareRideSms(contacts, message)
        }
    }

    /**
     * Listeners and the safety FAB are set up before super.onViewCreated, and the observers after
     * it. Disabling favourite interaction here pairs with re-enabling it in dispose.
     */
    override fun onViewCreated(view: View) {
        setupChatListeners()
        setupClickListeners()
        setupSafetyFab()
        activateFavoriteInteractionBus.send(false)
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColorRaw(view.context.getColorFromTheme(R.attr.colorBackground))
            .dawn()

        super.onViewCreated(view)

        (activity as? RideActivity)?.unlockMenu()

        listenBus<BottomSheetStateChangeEvent>(bottomSheetStateChangeBus) {
            setBottomSheetExpanded(it.state)
        }

        menuIcon.setSafeOnClickListener {
            (activity as? RideActivity)?.openMenu()
            flurryAgent.onNavigationMenuClicked()
        }


        // Line Info list
        lineInfoRecyclerView.itemAnimator = DefaultItemAnimator()
        dialogController = LineInfoAdapter()
        lineInfoRecyclerView.adapter = dialogController

        // Starts in the cash layout until the payment state loads; each loaded state then switches
        // the layout and recomputes the sheet height.
        updatePaymentType(false)

        ridePaymentMethodViewModel.observe(this) {
            it.paymentMethodStateInfo.onLoad { state ->
                updatePaymentType(state.paymentMethod == PaymentMethod.CREDIT)
                updateBottomSheetHeight()
            }
        }

        mapPresenter.initializeView(view.findViewById<FrameLayout>(R.id.inRideMapLayout))

        // Hides the map's own my-location button once the map is ready and ignores any error doing
        // so.
        mapPresenter.deferred { map ->
            try {
                map.setMyLocationButtonEnabled(applicationContext!!, false)
            } catch (e: Throwable) {
            }
        }

        // Cancelling only requests the reasons. The reason observer shows the spinner and opens
        // the cancel sheet on success.
        cancelRideContainer.setSafeOnClickListener {
            cancelRideReasonViewModel.loadCancellationReasons()
            log(AnalyticsEvents.getCancelRideClickedEvent())
        }

        observeViewModels()

        observeStatusChanges()

        observeShareRideReminders()

        observeTipTutorial()

        observePaymentMethodChanges()

        freeRideViewModel.subscribe { rideEvaluationState ->
            rideEvaluationState.referral.onLoad { referral: Referral ->
                showReferralNotification(referral)
            }
        }

        // Both delegates are created inside this method but scoped to the controller through
        // viewModel. The callback animates the camera to zoom 17 with bearing 0 only when asked to
        // animate, and the last lambda always answers false.
        val locationComponentViewModel by viewModel<MyLocationComponentViewModel>()

        val myLocationController by viewModel<MyLocationController> {
            parametersOf(
                locationComponentViewModel,
                { location: LatLng, runAnimation: Boolean ->
                    if (runAnimation) {
                        mapPresenter.deferredOnInitialized { map ->
                            try {
                                map.setMyLocationButtonEnabled(applicationContext!!, false)
                            } catch (e: Throwable) {

                            }
                            map.camera.animate(CameraRequest.newLatLngZoom(location, 17F, 0f))
                        }
                    }
                },
                { false }
            )
        }

        // Kept so resume, permission results and onDestroyView can reach the same location
        // controller.
        analyticsTracker = myLocationController
        myLocationController.setUp(inRideMyLocationComponentView, lifecycleOwner)
    }

    fun updateTimeLabel(showUpLabel: RideViewModel.ShowUpLabel) {
        // The label is added only while the map layout is still in the view.
        if (view?.findViewById<FrameLayout>(R.id.inRideMapLayout) != null) {
            mapPresenter.addTimeLabel(showUpLabel)
        }
    }

    fun showForwardDispatchDialog() {
        // The view model is told first, so shouldShowForwardDispatchInfo can stop further
        // automatic openings.
        rideViewModel.shownForwardDispatchDialog()
        ForwardRideStatusDescriptionBottomSheet().show(
            (activity as FragmentActivity).supportFragmentManager,
            "ForwardRideStatusBox"
        )
    }

    /**
     * Nothing is shown unless the host is a FragmentActivity; the return inside the argument ends
     * the method.
     */
    fun showHearingImpairedIntroduction(driverId: String) {
        HearingImpairedDriverIntroductionScreen.Companion.create(driverId).show(
            (activity as? FragmentActivity)?.supportFragmentManager ?: return,
            "HearingImpairedDriverIntroductionScreen"
        )
    }

    fun showHearingImpairedScreen(driverId: String, hearingImparedDriver: Boolean) {
        DriverIsHearingImpairedScreen.Companion().create(driverId, hearingImparedDriver)
            .show(
                (activity as? FragmentActivity)?.supportFragmentManager ?: return,
                "DriverIsHearingImpairedScreen"
            )
    }

    fun showLineInfo(lines: List<LineInfo>) {
        lineInfoRecyclerView.visible()
        // Each line becomes a RecyclerItem with view type 1 before the adapter is updated.
        dialogController?.update(lines.map { RecyclerItem(it, 1) })
    }

  fun hideAnonymousCall(){
    anonymousCallContainer.gone()
  }

  fun updateMapConfig(config:MapConfig){
    mapPresenter.mapConfigUpdated(config)
  }

  fun hideCancelRideLoading(){
    cancelRideLoadingProgressbar.visibility = View.GONE
    cancelRideImageView.visibility = View.VISIBLE
  }

  /**
   * Each state offers switching to the other method: credit shows the cash button and icon, cash
   * shows the credit ones. The cost turns the theme's success colour for credit and error colour
   * for cash.
   */
  fun updatePaymentType(isCredit:Boolean){
    changePaymentToCreditButton.setVisible(!isCredit)
    inRideChangePaymentToCreditIcon.setVisible(!isCredit)
    changePaymentToCashButton.setVisible(isCredit)
    inRideChangePaymentToCashImage.setVisible(isCredit)
    inRidePricePaymentTypeText.text = getString(if (isCredit) R.string.pay_method_credit else R.string.pay_method_cash)

    val color = if (isCredit) activity!!.getColorFromTheme(R.attr.colorSuccess) else activity!!.getColorFromTheme(R.attr.colorError)
    rideCostTextView.setTextColor(color)

  }

  fun hidePaymentLoading(){
    changePaymentToCreditButton.showLoading(false)
    changePaymentToCashButton.showLoading(false)
  }

  /**
   * A null time shows 00:00 and stops any countdown. Otherwise a countdown starts only when none
   * was started, so a new time does not restart a running one. A finished job stays assigned until
   * hidePickUpTimer or onDetach clears it.
   */
  fun showPickUpTimer(dueNotifyPassengerTime:TimeEpoch?){
      if (dueNotifyPassengerTime == null){
        pickUpTimerTextView.visibility = View.VISIBLE
        pickUpTimerTextView.text = String.format(" %02d:%02d",0,0)
        pickUpTimerJob?.cancel()
        pickUpTimerJob = null
        return
      }
      if (pickUpTimerJob == null) {
        pickUpTimerTextView.visibility = View.VISIBLE
        // Example: 90.5s ahead gives 90, shown as " 01:30" and counting down each second to "
        // 00:00". The loop ends when the value reaches −1; an already-past time never enters the
        // loop.
        var remainingSecond = (dueNotifyPassengerTime.timeMillis - System.currentTimeMillis()) / 1000
        pickUpTimerJob = launch {

          while (remainingSecond >= 0) {
            val timerText = String.format(" %02d:%02d", remainingSecond / 60, remainingSecond % 60)
            if (this@InRideController::pickUpTimerTextView.isInitialized) {
              pickUpTimerTextView.text = timerText
            }
            // waits one tick of the countdown off the main thread
            withContext(bgDispatcher()) {
              delay(1000L)
            }
            remainingSecond--
          }
        }
      }
      // A time already due shows 00:00 at once, whatever the countdown did.
      if (dueNotifyPassengerTime.timeMillis - System.currentTimeMillis() <= 0) {
        pickUpTimerTextView.setVisible(true)
        pickUpTimerTextView.text = String.format(" %02d:%02d",0,0)
      }
  }

  fun hideLineInfo(){
    lineInfoRecyclerView.gone()
  }

  /**
   * The small layout: FAB shown, full safety view hidden, share FAB shown.
   */
  fun showDefaultSafetyControls(){
    safetyFab.show()
    safetyFullView.visibility = View.GONE
    sharePrileRaFab.show()
  }

  /**
   * Writes only the sheet offset, matching what the Parcel constructor reads back.
   */
  override fun writeToParcel(parcel:Parcel,i:Int) {
    parcel.writeFloat(bottomSheetOffset)
  }

   /**
    * The counterpart of showDriverAdditionalInfo: it restores news, its divider and the free-ride
    * frame and hides the safety tips. It does nothing while detached.
    */
   fun showDriverInfoAndNews(){
    if (isViewAttached) {
      driverInfoAdditionalInfoLayout.gone()
      inRideNewsList.visible()
      inRideInfoNewsDivider.visible()
      freeRideFrameLayout.visible()
    }
  }

  /**
   * The full layout: safety view shown, FAB hidden, share FAB still shown.
   */
  fun showSafetyFullView(){
    safetyFullView.visibility = View.VISIBLE
    safetyFab.hide()
    sharePrileRaFab.show()
  }

  fun updateSafetyStatus(){
    // The inverse of showSafetyInProgress for the v3 FAB and the share card. Both paths send the
    // current status to the map presenter.
    safetyV3SafetyFab.isInProgress(false)
    safetyV3SafetyFab.text = getString(R.string.tapsi_security)
    inRideShareRideCardContainer.gone()
    mapPresenter.updateSafety(rideStatusViewModel.status.value)
  }

    /**
     * Text for the status box. A null description hides the info icon, and the title colour is a
     * resolved colour int, not a resource id.
     */
    data class RideStatusInfo(
        val title: String,
        val description: String?,
        val titleColor: Int
    )

    /**
     * Chooses how handleRideStatusInfo renders a status: forward dispatch also shows its dialog,
     * while the general case only offers the description sheet.
     */
    sealed class RideStateBase {
        data class ForwardRideStatus(
            val rideStatusInfo: RideStatusInfo,
            val driverArrivalEstimation: Int
        ) : RideStateBase()

        data class GeneralStatusInRide(
            val rideStatusInfo: RideStatusInfo
        ) : RideStateBase()
    }

    private val sharePrileRaViewModelLazy: Lazy<SharePrileRaViewModel> = viewModel()

    /**
     * Every getter below reads its Lazy on access, so the first read creates the instance and
     * later reads reuse it.
     */
    private val sharePrileRaViewModel: SharePrileRaViewModel
        get() = sharePrileRaViewModelLazy.value

    private val rideStateStoreLazy: Lazy<ShareRideViewModel> = viewModel()

    private val rideStateStore: ShareRideViewModel
        get() = rideStateStoreLazy.value

    private val questionViewModelLazy: Lazy<RideQuestionViewModel> = viewModel()

    private val questionViewModel: RideQuestionViewModel
        get() = questionViewModelLazy.value

    /**
     * Looked up from bottomSheetLayout on every access, so the layout must be bound. Each call
     * returns the behavior attached to the current view.
     */
    internal val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(bottomSheetLayout)

    private val freeRideViewModelLazy: Lazy<FreeRideViewModel> = viewModel()

    private val freeRideViewModel: FreeRideViewModel
        get() = freeRideViewModelLazy.value

    /**
     * Injected from the global Koin container rather than the controller-scoped viewModel helper;
     * the same applies to the rating and app navigators below.
     */
    private val rideRepositoryLazy: Lazy<RideRepository> = KoinJavaComponent.inject(RideRepository::class.java)

    private val rideRepository: RideRepository
        get() = rideRepositoryLazy.value

    private val inRideMapViewModelLazy: Lazy<InRideMapViewModel> = viewModel()

    private val inRideMapViewModel: InRideMapViewModel
        get() = inRideMapViewModelLazy.value

    private val rideViewModel: RideViewModel
        get() = rideViewModelLazy.value

    private val rideStatusViewModelLazy: Lazy<SafetyStatusViewModel> = viewModel()

    private val rideStatusViewModel: SafetyStatusViewModel
        get() = rideStatusViewModelLazy.value

    private val ratingNavigatorLazy: Lazy<RatingNavigator> = KoinJavaComponent.inject(RatingNavigator::class.java)

    private val ratingNavigator: RatingNavigator
        get() = ratingNavigatorLazy.value

    private val navigationLazy: Lazy<AppNavigator> = KoinJavaComponent.inject(AppNavigator::class.java)

    private val navigation: AppNavigator
        get() = navigationLazy.value

    /**
     * Restores only the sheet offset; views and view models come back through binding and Koin.
     */
    constructor(parcel: Parcel) : this() {
        bottomSheetOffset = parcel.readFloat()
    }

    override fun injectDependencies(component: InRideComponent) {
        component.injectTo(this)
    }

    override fun describeContents(): Int = 0

    fun clearFindViewByIdCache() {}

    /**
     * Safety v3 replaces the classic section, and updateSafetyV3Section then decides whether v3
     * itself is visible.
     */
    private fun updateSafetySection() {
        if (rideStatusViewModel.currentState.isSafetyV3Enabled) {
            inRideSafetySection.gone()
            updateSafetyV3Section()
        } else {
            inRideSafetyV3Section.gone()
            inRideSafetySection.visible()
        }
    }

    /**
     * Switches the screen to the SOS look: in-progress FAB text, no pick-up timer, the red flow
     * message as status, hidden top actions and tip row, and the share-ride card. Tapping the card
     * shares the share text once it has loaded.
     */
    private fun showSafetyInProgress(status: SafetyStatusViewModel.SafetyStatus.InProgress, animate: Boolean) {
        safetyV3SafetyFab.isInProgress(true)
        safetyV3SafetyFab.text = getString(R.string.safety_in_progress)
        hidePickUpTimer()
        val statusMessage = status.statusMessage ?: ""

        updateStatusMessage(
                RideStatusInfo(
                        title = statusMessage,
                        description = null,
                        titleColor = ContextCompat.getColor(activity!!.applicationContext, R.color.sos_red)
                )
        )

        inRideTopActions.gone()
        inRideAddTipContainer.gone()
        inRideShareRideCardContainer.visible()

        inRideShareRideCardContainer.setSafeOnClickListener {
            rideStateStore.currentState.shareRideText.onLoad { it: String ->
                shareText(it)
            }
        }

        mapPresenter.updateSafety(rideStatusViewModel.status.value)

    }

    private fun hidePickUpTimer() {
        // Cancelling and clearing the job lets showPickUpTimer start a fresh countdown next time.
        pickUpTimerJob?.cancel()
        pickUpTimerJob = null
        pickUpTimerTextView.visibility = View.GONE
    }
}
