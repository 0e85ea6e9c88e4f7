package taxi.tap30.passenger.ui.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.common.passenger.analytics.inRideShakeSosEvent
import app.common.passenger.analytics.log
import app.common.ui.kit.extensions.setSafeOnClickListener
import app.di.components.feature.InRideComponent
import app.feature.safety.SafetyEvents
import app.ride.RideMapView
import app.ride.referral.MapPresenterHolder
import app.ride.referral.ShakeDetector
import app.ride3.RideViewModel
import app.tooltip.CompactTooltipBuilder
import app.tooltip.Direction
import app.ui.base.DrawerLockController
import app.common.passenger.util.loadImage
import app.common.passenger.util.toLocaleDigits
import app.common.passenger.util.vibrateByPattern
import app.common.passenger.tracking.flurry.FlurryEventLogger
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import taxi.tap30.api.Hint
import taxi.tap30.core.ui.tooltip.TooltipView
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.RideTag
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.domain.entity.TippingInfo
import taxi.tap30.passenger.feature.ride.cancellation.CancelRideBottomSheet
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyShakeBottomSheetDialog
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyWithShareBottomSheetDialog
import taxi.tap30.passenger.play.R

class InRideController : DrawerLockController<InRideComponent>(), Parcelable, MapPresenterHolder<RideMapView> {

    val bottomSheetCallback = ShakeListener()
    lateinit var flurryAgent: FlurryEventLogger
    val shakeDetector = ShakeDetector()
    val rideViewModelLazy = injectLazy<RideViewModel>()
    val flurryEventTracker = injectLazy<EventTracker>()
    val currentRide = injectLazy<CurrentRide>()


    @BindView(R.id.in_ride_tooltip)
    lateinit var inRideTooltip: TooltipView

    @BindView(R.id.in_ride_add_tip_container)
    lateinit var inRideAddTipContainer: ViewGroup

    @BindView(R.id.in_ride_edit_tip_amount)
    lateinit var inRideEditTipAmount: TextView

    @BindView(R.id.in_ride_edit_tip_container)
    lateinit var inRideEditTipContainer: ViewGroup

    @BindView(R.id.safety_v3_safety_fab)
    lateinit var safetyV3SafetyFab: SafetyFabButton

    @BindView(R.id.driver_avatar)
    lateinit var driverAvatar: ImageView


    lateinit var cancellationReasonList: List<CancellationReason>

    fun updateTipViews(info: TippingInfo) {
        // Any status other than PENDING shows the add-tip entry instead.
        if (info.tip.status == TipStatus.PENDING) {
            inRideEditTipContainer.visibility = View.VISIBLE
            inRideAddTipContainer.visibility = View.GONE
            // A null amount leaves the previous text in place while the edit container stays
            // visible.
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


    fun showTipTutorial(remindable: Hint.Tutorial) {
        // Only this key is handled. Any other tutorial key is ignored.
        when (remindable.key) {
            "inRideTipTutorial" -> {
                inRideTooltip.show(inRideAddTipContainer, CompactTooltipBuilder {
                    tutorial {
                        setOnTooltipClicked {
                            rideDetailsRepository.tutorialFulfill(remindable.key)
                        }
                        setDirection(Direction.TOP)
                        // Only a non-CTA click marks the tutorial fulfilled. A CTA click just
                        // hides the tooltip, so it can be shown again.
                        setOnClicked { isCta ->
                            if (!isCta) {
                                rideDetailsRepository.tutorialFulfill(remindable.key)
                            }

                            inRideTooltip.hide(false)
                        }
                        setText(remindable.payload.description)

                    }
                })
            }
        }
    }

    fun isBottomSheetExpanded(): Boolean =
        bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED


    fun startShakeDetection() {
        // runCatching swallows every failure, including the NullPointerException from
        // applicationContext!! when detached. Shake detection then silently does not start.
        runCatching {
            shakeDetector.start(applicationContext!!) {
                (activity as? FragmentActivity)?.supportFragmentManager?.let {
                    // Looking up the dialog by tag stops repeated shakes from stacking dialogs.
                    // The tag must match the one passed to show() below.
                    it.findFragmentByTag("SafetyShakeBottomSheetDialog") ?: run {

                        // Vibration is skipped when the context is gone, but the dialog is still
                        // shown.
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

    fun stopShakeDetection() {
        // Failures are swallowed here too, so stopping while detached is a no-op rather than a
        // crash.
        runCatching {
            shakeDetector.stop(applicationContext!!)
        }
    }

    fun loadDriverAvatar() {
        driverAvatar.loadImage(null, R.drawable.ic_account_circle_black)
    }

    fun updateRideState(viewState: RideViewModel.ViewState) {
        val ride = viewState.activeRide.data

        val statusInfo = viewState.statusInfo.data

        // Forward dispatch applies only when the flag is on, the driver is assigned and the ride
        // carries the ForwardDispatch tag. A null ride makes this false.
        val forwardDispatchEnable = viewState.isForwardDispatchEnable &&
                ride?.status == RideStatus.DRIVER_ASSIGNED &&
                ride?.tags?.contains(RideTag.ForwardDispatch) == true

        if (forwardDispatchEnable) {
            // When statusInfo is null, nothing is passed on and the shown status stays as it was.
            statusInfo?.let { info ->
                val finalStatusInfo = RideStatusUiModel(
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
                val finalStatusInfo = RideStatusUiModel(
                    info.text,
                    info.description,
                    ContextCompat.getColor(applicationContext!!, R.color.black)
                )
                handleRideStatusInfo(RideStateBase.GeneralStatusInRide(finalStatusInfo))
            }
        }
    }

    fun openSafetyBottomSheet() {
        log(SafetyEvents.safetySelectRight)
        (activity as? FragmentActivity)?.supportFragmentManager?.let {
            SafetyWithShareBottomSheetDialog().show(it, "SafetyBottomSheet")
        }
    }


    @SuppressLint("NewApi")
    fun navigateToCancelRide(rideId: String) {
        flurryAgent.onCancelRideClicked()
        val arg = Bundle()
        arg.putString(ARG_RIDE_ID, rideId)
        // cancellationReasonList is lateinit and must be assigned before this call, or it throws
        // UninitializedPropertyAccessException.
        arg.putParcelableArray(
            ARG_CANCELLATION_REASON,
            cancellationReasonList.toTypedArray()
        )
        (activity as FragmentActivity).supportFragmentManager
            .beginTransaction()
            .add(CancelRideBottomSheet(arg).apply { setRouter(router) }, "cancel ride")
            .commit()
    }

    protected companion object {
        const val ARG_RIDE_ID = "ARG_RIDE_ID"
        const val ARG_CANCELLATION_REASON = "ARG_CANCELLATION_REASON"
    }
}
