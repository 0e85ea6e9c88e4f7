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

import app.common.core.data.config.AppConfigProvider
import app.common.core.ui.getDp
import app.common.core.ui.view.setSafeOnClickListener
import app.di.components.feature.InRideComponent
import app.event.BooleanEventBus
import app.event.BottomSheetStateChangeEventBus
import app.event.BottomSheetStateEventBus
import app.common.passenger.feature.ride.CancelRideReasonViewModel
import app.common.passenger.feature.ride.DeviceRepository
import app.common.passenger.feature.ride.InRideViewModel
import app.common.passenger.feature.ride.LineInfoViewModel
import app.common.passenger.feature.ride.NewsViewModel
import app.common.passenger.feature.ride.PaymentViewModel
import app.common.passenger.feature.ride.RidePreferences
import app.common.passenger.feature.ride.RideQuestionViewModel
import app.common.passenger.feature.ride.SafetyViewModel
import app.common.passenger.feature.ride.SettingsRepository
import app.common.passenger.feature.ride.ShareRideReminderInteractor
import app.common.passenger.feature.ride.TipViewModel
import app.common.passenger.feature.ride.TooltipInteractor
import app.common.passenger.feature.ride.UserRepository
import app.common.passenger.feature.ride.WaitingTimeViewModel
import app.chat.di.PassengerChatViewModel
import app.common.passenger.presentation.analytics.AnalyticsAgent
import app.common.passenger.presentation.ride.MapOverlayViewModel
import app.ui.base.DrawerLockController
import app.map.controller.MapController
import app.map.mylocation.MyLocationController
import app.common.passenger.ui.map.MapOverlayManager
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.common.passenger.util.sendMessage
import app.shared.analytics.tracking.EventTracker

import butterknife.BindView

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Controller
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.Job

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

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

class InRideController : DrawerLockController<InRideComponent>, Parcelable,
    MapPresenterHolder<RideMapView> {
    /**
     * Conductor recreates controllers through a no-argument or Bundle constructor when restoring,
     * so this one must stay.
     */
    constructor() : super()

    override val layoutId: Int = R.layout.controller_in_ride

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

    lateinit var appConfigProvider: AppConfigProvider

    private val inRideViewModel by viewModel<InRideViewModel>()
    private val safetyViewModel by viewModel<SafetyViewModel>()
    private val tipViewModel by viewModel<TipViewModel>()
    private val ridePreferences by inject<RidePreferences>()

    // The question view model is created for the currently active ride
    private val rideQuestionViewModel by viewModel<RideQuestionViewModel> {
        // currentRide is read here only when this view model is first requested, and the !! throws
        // if getLastActiveRide() returned null by then.
        parametersOf(currentRide!!.id)
    }
    private val paymentViewModel by viewModel<PaymentViewModel>()
    private val sharePrileRaInteractor by inject<ShareRideReminderInteractor>()
    private val driverViewModel by viewModel<PassengerChatViewModel>()

    private val sheetBehavior by lazy {
        // bottomSheetLayout must already be bound and have a BottomSheetBehavior in its layout
        // params, or from() throws. Being lazy, the first behavior found is kept for this
        // controller instance.
        BottomSheetBehavior.from(bottomSheetLayout)
    }

    lateinit var flurryAgent: AnalyticsAgent

    private lateinit var cancellationReasonList: List<CancellationReason>

    private lateinit var analyticsTracker: MyLocationController

    /**
     * Set only by the bottom-sheet callback when the sheet settles expanded or collapsed.
     */
    private var isExpanded: Boolean = false

    private val cancelRideReasonViewModel by viewModel<CancelRideReasonViewModel>()

    private val tooltipInteractor by inject<TooltipInteractor>()

    private val userRepository by inject<UserRepository>()

    private var activeDialog: Dialog? = null

    /**
     * Lazy, so the ride is read once on first access and kept for the life of this controller
     * instance. A later change of active ride is not seen through this property.
     */
    private val currentRide by lazy {
        mapOverlayViewModel.getLastActiveRide()
    }

    private val newsViewModel by viewModel<NewsViewModel>()
    private val mapOverlayViewModel by viewModel<MapOverlayViewModel>()
    private val lineInfoViewModel by viewModel<LineInfoViewModel>()

    private var pickUpTimerJob: Job? = null

    private val waitingTimeViewModel by viewModel<WaitingTimeViewModel>()

    lateinit var eventTracker: EventTracker

    var hasShownTutorial: Boolean = false

    @Suppress("KDocMissingDocumentation")
    companion object {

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
    }

    /**
     * Last slide offset reported by the sheet. It is 0 when collapsed and 1 when expanded.
     */
    private var lastBottomSheetOffset = 0f
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging, settling and other intermediate states are ignored, so isExpanded and the
            // bus keep the last settled state.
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

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            lastBottomSheetOffset = slideOffset
            // The offset is recorded even while detached, but the bound views are touched only
            // while the view is attached.
            if (isViewAttached) {
                // This fades much faster than the views below. At offset 0.05 it is already fully
                // transparent, while the status message and background reach zero only at 0.5. A
                // negative offset, below collapsed, gives values above 1.
                bottomSheetRelatedStuff.alpha = 1 - 20 * slideOffset
                statusMessageContainer.alpha = 1 - 2 * slideOffset
                rideBottomSheetBackground.alpha = 1 - 2 * slideOffset
                // Top corners flatten out as the sheet expands
                val corner = 20.getDp() * (1 - slideOffset)
                // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the top corners are rounded. For example, offset 0.5 gives
                // 10dp and fully expanded gives 0.
                bottomSheetLayout.apply {
                    // The layout's background must be a GradientDrawable, or this cast throws on
                    // the first slide.
                    background = (background as GradientDrawable).apply {
                        cornerRadii =
                            floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
                    }
                }
            }
        }
    }

    private val settingsRepository by inject<SettingsRepository>()

    private val deviceRepository by inject<DeviceRepository>()

    lateinit var bottomSheetStateBus: BottomSheetStateEventBus

    lateinit var bottomSheetStateChangeBus: BottomSheetStateChangeEventBus

    lateinit var activateFavoriteInteractionBus: BooleanEventBus

    private val anonymousTutorialDialogTag = "anonymous_tutorial_dialog"

    private val mapOverlayManager = MapOverlayManager()

    init {
        addLifecycleListener(object : Controller.LifecycleListener() {
            // Shake detection runs only between attach and detach. It starts after the view is
            // attached and stops before the view is detached.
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

    /**
     * The tooltip is hidden with false passed to hide.
     */
    private fun hideTooltip() {
        inRideTooltip.hide(false)
    }

    private fun updateSharePrileRa(reminders: List<SharePrileRa>) {
        // The reminder button is shown only while at least one reminder exists.
        sharePrileRaLayout.visibility = if (reminders.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun hideTipViews() {
        // Both tip states are hidden together, so neither the add nor the edit view is left
        // showing.
        inRideEditTipContainer.visibility = View.GONE
        inRideAddTipContainer.visibility = View.GONE
    }

    private fun sendShareRideSms(reminders: List<SharePrileRa>?, messageBody: String) {
        // A null list sends nothing.
        reminders?.let {
            // Without this early return, dropLast would remove the colon from a bare "smsto:" and
            // a message with no recipients would still be sent.
            if (reminders.isEmpty()) return

            var uri = "smsto:"
            // Samsung devices take comma-separated recipients, others semicolon-separated
            val separator =
                if (Build.MANUFACTURER.toString().toLowerCase() == "samsung") "," else ";"
            reminders.forEach { reminder ->
                uri += "${reminder.number}$separator"
            }
            // The trailing separator is dropped. For example, numbers 111 and 222 on a non-Samsung
            // device build "smsto:111;222;", which becomes "smsto:111;222".
            uri = uri.dropLast(1)

            // If the controller has no activity at this moment, nothing is sent.
            activity?.sendMessage(uri, messageBody)
        }
    }

    private fun setupChatListeners() {
        // The new-message card and the chat layout both open the same chat.
        chatNewMessageCard.setSafeOnClickListener { openChat() }
        driveChatLayout.setSafeOnClickListener { openChat() }
        // The chat views are refreshed on every state the chat view model emits.
        subscribe(driverViewModel) { updateDriverChatViews() }
        // animateChatTriangle is re-run each time driveChatLayout goes through layout, so it
        // follows the final size and position of that view.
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
}
