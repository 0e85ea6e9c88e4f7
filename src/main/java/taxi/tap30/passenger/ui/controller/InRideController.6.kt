package taxi.tap30.passenger.ui.controller

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import app.core.common.ui.click.setSafeOnClickListener
import app.core.common.ui.getDp
import app.core.common.ui.view.gone
import app.core.common.ui.view.visible
import app.di.components.feature.InRideComponent
import app.event.BooleanEventBus
import app.feature.safety.SafetyStatusViewModel
import app.ui.base.DrawerLockController
import app.ride.referral.MapPresenterHolder
import app.ride.referral.ShakeDetector
import app.ride.RideMapView
import app.map2.BaseMapController
import app.core.passenger.util.toLocaleDigits
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.play.R

class InRideController : DrawerLockController<InRideComponent>(), Parcelable,
    MapPresenterHolder<RideMapView> {

    lateinit var activateFavoriteInteractionBus: BooleanEventBus

    // Views
    @BindView(R.id.ride_edit_tip)
    lateinit var inRideEditTipContainer: ViewGroup
    @BindView(R.id.ride_add_tip)
    lateinit var inRideAddTipContainer: ViewGroup
    @BindView(R.id.shield_v3_div)
    lateinit var inRideSafetyV3Section: LinearLayout
    @BindView(R.id.safety_fab)
    lateinit var safetyFab: FloatingActionButton
    /**
     * This is the same view id as inRideSafetyV3Section, so showing or hiding that section also
     * affects this button.
     */
    @BindView(R.id.shield_v3_div)
    lateinit var inRideSafetyButton: View
    @BindView(R.id.shield_v3_full)
    lateinit var safetyFullView: ViewGroup

    @BindView(R.id.shield_btn)
    lateinit var inRideSafetyV2Button: View
    @BindView(R.id.in_ride_message_driver)
    lateinit var driverInfoMessageDriverLayout: View
    @BindView(R.id.bottom_sheet_relative_stuff)
    lateinit var bottomSheetRelatedStuff: ConstraintLayout
    @BindView(R.id.bottom_sheet_layout)
    lateinit var bottomSheetLayout: ConstraintLayout
    @BindView(R.id.bottom_sheet)
    lateinit var bottomSheetContainer: LinearLayout
    @BindView(R.id.bottom_sheet_shadow)
    lateinit var inRideBottomSheetShadow: View
    @BindView(R.id.bottom_sheet_handle)
    lateinit var inRideBottomSheetHandle: View
    @BindView(R.id.share_ride_reminder_button)
    lateinit var sharePrileRaFab: FloatingActionButton
    @BindView(R.id.waiting_time)
    lateinit var waitingTimeButton: MaterialButton
    @BindView(R.id.anonymous_call_container)
    lateinit var anonymousCallContainer: ViewGroup
    @BindView(R.id.driver_info_container_layout)
    lateinit var driverInfoContainerLayout: LinearLayout
    @BindView(R.id.change_payment_method_to_cash)
    lateinit var changePaymentToCashButton: SecondaryButton
    @BindView(R.id.change_payment_method_to_credit)
    lateinit var changePaymentToCreditButton: PrimaryButton
    @BindView(R.id.status_message_container)
    lateinit var statusMessageContainer: ConstraintLayout
    @BindView(R.id.in_ride_status_message_description)
    lateinit var inRideStatusMessageDescription: ImageView
    @BindView(R.id.status_text)
    lateinit var statusTextView: TextView

    var isAwaitingResponse: Boolean = false

    private lateinit var hideTooltip: ShakeDetector

    fun updateSafetyV3Section() {

        // The section is shown only when safety is available and the status is InProgress or
        // SafetyEnabled; a null status falls into the else branch.
        val isSafetyEnabledForUser = getRideStatusViewModel().currentState.isEnableAndAvailable
        val safetyStatus = getRideStatusViewModel().status.value

        if (isSafetyEnabledForUser) {
            when (safetyStatus) {
                is SafetyStatusViewModel.SafetyStatus.InProgress -> {
                    inRideSafetyV3Section.visible()
                }
                is SafetyStatusViewModel.SafetyStatus.SafetyEnabled -> {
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

    fun updateSafetyToggleState() {
        // Failures while toggling are ignored
        runCatching {
            // The toggle is enabled only while safety is available and not already enabled. A null
            // applicationContext throws here and is swallowed by runCatching.
            hideTooltip.setEnabled(
                applicationContext!!,
                getRideStatusViewModel().status.value !is SafetyStatusViewModel.SafetyStatus.SafetyEnabled &&
                        getRideStatusViewModel().currentState.isEnableAndAvailable
            )
        }
    }

    fun setBottomSheetPeekHeight(peekHeight: Int) {
        // Skips the work only when the height is unchanged and the sheet is already showing; a
        // hidden sheet is always laid out and faded in again.
        if (bottomSheetBehavior.peekHeight == peekHeight && bottomSheetLayout.isVisible) return
        // This first value is provisional; the callback below replaces it once the sheet has been
        // measured.
        bottomSheetBehavior.peekHeight = peekHeight

        // make sure we'd have proper size
        statusMessageContainer.doOnPreDraw {
            // A zero-height message container means there is nothing measured yet, so the
            // provisional peek height is kept.
            if (it.height > 0) {
                // The final peek adds the measured sheet height and removes getDp(48). For
                // example, with peekHeight 200, a layout height of 300 and getDp(48) of 144, the
                // peek becomes 356.
                bottomSheetLayout.doOnNextLayout { layout ->
                    bottomSheetBehavior.peekHeight = peekHeight + layout.height - getDp(48)
                }
            }
        }
        (bottomSheetRelatedStuff.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.setMargins(0, 0, 0, peekHeight - getDp(16))
            // Layout params must be reassigned for the new bottom margin to take effect. For
            // example, with peekHeight 200 and getDp(16) of 48, the margin is 152.
            bottomSheetRelatedStuff.layoutParams = layoutParams
        }

        // show everything
        bottomSheetRelatedStuff.alpha = 0f
        // Alpha is zeroed before the views become visible so they fade in instead of flashing.
        // They are fully opaque 1200 ms after this call: an 800 ms delay plus a 400 ms fade.
        bottomSheetLayout.visible()
        bottomSheetRelatedStuff.visible()
        bottomSheetRelatedStuff.animate()
            .alpha(1f)
            .setDuration(400)
            .setStartDelay(800)
            .start()
    }

    fun showStatusMessage(rideStatusDescription: RideStatusDescription) {
        statusTextView.text = rideStatusDescription.title
        statusTextView.setTextColor(rideStatusDescription.titleColor)
        // Only whether a description exists matters here; its content is not displayed.
        inRideStatusMessageDescription.visibility =
            if (rideStatusDescription.description == null) View.GONE else View.VISIBLE
    }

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

    fun showWaitingTime(show: Boolean, waitingTime: Int) {
        waitingTimeButton.visibility = if (show) View.VISIBLE else View.GONE
        // Splits seconds into minutes and seconds with a leading space, e.g. 125 becomes " 02:05".
        // Minutes are not capped, so 3600 gives " 60:00".
        val formattedTime =
            String.format(
                " %02d:%02d",
                waitingTime / 60,
                waitingTime % 60
            )
        // Zero shows the label resource instead of " 00:00". Visibility above is set independently
        // of this text.
        if (waitingTime != 0) {
            waitingTimeButton.text = formattedTime.toLocaleDigits()
        } else {
            waitingTimeButton.text = getString(R.string.waiting_time)
        }
    }

    override fun createMapPresenter(): BaseMapController = mapPresenter

    fun onRideUpdated(ride: Ride?) {
        if (ride != null) {
            hideAnonymousCallContainer()
        } else {
            hideAnonymousCallContainer()
        }
    }

    override fun dispose() {
        super.dispose()
        // The bus is notified only after base disposal has completed.
        activateFavoriteInteractionBus.send(true)
    }
}
