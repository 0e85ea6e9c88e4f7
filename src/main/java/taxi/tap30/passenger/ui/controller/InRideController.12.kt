package taxi.tap30.passenger.ui.controller

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.map.mylocation.MyLocationController
import app.core.common.ui.click.setSafeOnClickListener
import app.core.common.ui.view.gone
import app.core.common.ui.view.visible
import app.resource.ids.Navigator2
import app.resource.ids.RatingNavigator
import app.credit.repository.RideRepository
import app.di.components.feature.InRideComponent
import app.ride3.InRideMapViewModel
import app.ride3.RideViewModel
import app.ride3.ShareRideViewModel
import app.cancellation.RideCancellationReasonViewModel
import app.chat.di.PassengerChatViewModel
import ride.freeride.FreeRideViewModel
import app.ride.news.InRideNewsViewModel
import app.ride.payment.RidePaymentMethodViewModel
import app.ride.question.RideQuestionViewModel
import app.ride.reminder.SharePrileRaViewModel
import app.feature.safety.SafetyStatusViewModel
import app.ride.tip.InRideTipViewModel
import app.ride.waitingtime.WaitingTimeViewModel
import app.reward.ui.LineInfoAdapter
import app.ui.base.DrawerLockController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton
import taxi.tap30.passenger.play.R

class InRideController() : DrawerLockController<InRideComponent>(), Parcelable,
    MapPresenterHolder<RideMapView> {
    @BindView(R.id.inRideSafetySection)
    lateinit var inRideSafetySection: FrameLayout

    @BindView(R.id.inRideShareRideCardContainer)
    lateinit var inRideShareRideCardContainer: CardView

    @BindView(R.id.inRideAddTipContainer)
    lateinit var inRideAddTipContainer: ViewGroup

    @BindView(R.id.inRideTopActions)
    lateinit var inRideTopActions: Group

    @BindView(R.id.inRideSafetyV3Section)
    lateinit var inRideSafetyV3Section: LinearLayout

    @BindView(R.id.safetyV3SafetyFab)
    lateinit var safetyV3SafetyFab: SafetyFabButton

    @BindView(R.id.pickUpTimerTextView)
    lateinit var pickUpTimerTextView: TextView

    data class RideStatusInfo(
        val title: String,
        val description: String?,
        val titleColor: Int
    )

    /**
     * Sealed so that a `when` over a status must cover both the forward-dispatch case and the
     * general in-ride case.
     */
    sealed class RideStatus {
        data class ForwardRideStatus(
            val rideStatusInfo: RideStatusInfo,
            val driverArrivalEstimation: Int
        ) : RideStatus()

        data class GeneralStatusInRide(
            val rideStatusInfo: RideStatusInfo
        ) : RideStatus()
    }

    lateinit var analyticsTracker: MyLocationController

    lateinit var dialogController: LineInfoAdapter

    // The lazy holders below are assigned in the constructor.
    private val tipViewModelLazy: Lazy<InRideTipViewModel>
    /**
     * Each getter reads Lazy.value, so the backing object is created on first access and then
     * reused for every later access.
     */
    private val tipViewModel: InRideTipViewModel
        get() = tipViewModelLazy.value

    private val sharePrileRaViewModelLazy: Lazy<SharePrileRaViewModel>
    private val sharePrileRaViewModel: SharePrileRaViewModel
        get() = sharePrileRaViewModelLazy.value

    private val chatViewModelLazy: Lazy<PassengerChatViewModel>
    private val chatViewModel: PassengerChatViewModel
        get() = chatViewModelLazy.value

    private val rideStateStoreLazy: Lazy<ShareRideViewModel>
    private val rideStateStore: ShareRideViewModel
        get() = rideStateStoreLazy.value

    private val questionViewModelLazy: Lazy<RideQuestionViewModel>
    private val questionViewModel: RideQuestionViewModel
        get() = questionViewModelLazy.value

    private val paymentViewModelLazy: Lazy<RidePaymentMethodViewModel>
    private val paymentViewModel: RidePaymentMethodViewModel
        get() = paymentViewModelLazy.value

    private val newsViewModelLazy: Lazy<InRideNewsViewModel>
    private val newsViewModel: InRideNewsViewModel
        get() = newsViewModelLazy.value

    private val bottomSheetBehaviorLazy: Lazy<BottomSheetBehavior<ConstraintLayout>>
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = bottomSheetBehaviorLazy.value

    private val freeRideViewModelLazy: Lazy<FreeRideViewModel>
    private val freeRideViewModel: FreeRideViewModel
        get() = freeRideViewModelLazy.value

    private val cancelRideReasonViewModelLazy: Lazy<RideCancellationReasonViewModel>
    val cancelRideReasonViewModel: RideCancellationReasonViewModel
        get() = cancelRideReasonViewModelLazy.value

    private val rideRepositoryLazy: Lazy<RideRepository>
    private val rideRepository: RideRepository
        get() = rideRepositoryLazy.value

    private val currentRideLazy: Lazy<Ride>
    private val currentRide: Ride
        get() = currentRideLazy.value

    private val inRideMapViewModelLazy: Lazy<InRideMapViewModel>
    private val inRideMapViewModel: InRideMapViewModel
        get() = inRideMapViewModelLazy.value

    private val rideViewModelLazy: Lazy<RideViewModel>
    private val rideViewModel: RideViewModel
        get() = rideViewModelLazy.value

    private val waitingTimeViewModelLazy: Lazy<WaitingTimeViewModel>
    private val waitingTimeViewModel: WaitingTimeViewModel
        get() = waitingTimeViewModelLazy.value

    private val rideStatusViewModelLazy: Lazy<SafetyStatusViewModel>
    private val rideStatusViewModel: SafetyStatusViewModel
        get() = rideStatusViewModelLazy.value

    private val ratingNavigatorLazy: Lazy<RatingNavigator>
    private val ratingNavigator: RatingNavigator
        get() = ratingNavigatorLazy.value

    private val navigationLazy: Lazy<Navigator2>
    private val navigation: Navigator2
        get() = navigationLazy.value

    override lateinit var mapPresenter: RideMapView

    private var cancellationReasons: List<CancellationReason> = listOf()

    private var isAnonymousCall = false
    private var bottomSheetOffset = 0f
    private var isAwaitingResponse = false
    /**
     * Null whenever no pick-up countdown is running.
     */
    private var pickUpTimerJob: Job? = null

    /**
     * Reads one float into bottomSheetOffset and leaves all other state at its defaults; reads
     * must follow the order the parcel was written in.
     */
    constructor(parcel: Parcel) : this() {
        bottomSheetOffset = parcel.readFloat()
    }

    override fun injectDependencies(component: InRideComponent) {
        component.injectTo(this)
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    fun clearFindViewByIdCache() {}

    /**
     * With safety V3 on, the old section is hidden and updateSafetyV3Section decides what the V3
     * section shows; otherwise only the old section is shown.
     */
    private fun updateSafetySection() {
        if (rideStatusViewModel.currentState.isSafetyV3Enabled) {
            gone(inRideSafetySection)
            updateSafetyV3Section()
        } else {
            gone(inRideSafetyV3Section)
            visible(inRideSafetySection)
        }
    }

    /**
     * The pick-up timer is stopped first so its countdown can no longer update the screen while a
     * safety incident is shown.
     */
    private fun showSafetyInProgress(status: SafetyStatusViewModel.SafetyStatus.InProgress, animate: Boolean) {
        safetyV3SafetyFab.isInProgress(true)
        safetyV3SafetyFab.text = getString(R.string.safety_in_progress)
        hidePickUpTimer()
        // A missing status message becomes an empty title rather than skipping the status line.
        val statusMessage = status.statusMessage ?: ""

        showRideStatusDescription(
                RideStatusInfo(
                        title = statusMessage,
                        description = null,
                        titleColor = ContextCompat.getColor(activity!!.applicationContext, R.color.sos_red)
                )
        )

        // During an incident only the share-ride card stays visible; the top actions and the tip
        // entry are hidden.
        gone(inRideTopActions)
        gone(inRideAddTipContainer)
        visible(inRideShareRideCardContainer)

        inRideShareRideCardContainer.setSafeOnClickListener {
            (rideStateStore.currentState as ShareRideViewModel.ShareRideState).shareRideText.onLoad {
                shareText(it)
            }
        }

        // Passes the latest status held by rideStatusViewModel, so the map matches the banner
        // shown above.
        mapPresenter.updateSafety(rideStatusViewModel.status.value)

    }

    /**
     * Safe to call when no timer is running, and safe to call twice.
     */
    private fun hidePickUpTimer() {
        pickUpTimerJob?.cancel()
        // Cleared so that a null job always means no timer is running.
        pickUpTimerJob = null
        pickUpTimerTextView.visibility = View.GONE
    }

    /**
     * The Android framework looks up a static field named CREATOR to rebuild a Parcelable, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<InRideController> {
        override fun createFromParcel(parcel: Parcel): InRideController {
            return InRideController(parcel)
        }

        /**
         * Every slot starts as null; the framework fills them.
         */
        override fun newArray(size: Int): Array<InRideController?> {
            return arrayOfNulls(size)
        }
    }
}
