package taxi.tap30.passenger.ui.controller

import android.app.Dialog
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import taxi.tap30.passenger.datastore.Referral
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.fullCarInfo
import taxi.tap30.passenger.domain.entity.fullName
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView
import app.analytics.AnalyticsEvents
import app.analytics.log
import app.common.resource.Empty
import app.common.resource.Success
import app.di.components.feature.InRideComponent
import app.extensions.setVisible
import app.navigation2.makePhoneCall
import app.feature.safety.SafetyStatusViewModel
import app.ride.tip.InRideTipView
import app.ride.usecase.SafetyTracker
import app.sendTextToDriver
import app.animation.transition.RideshareTransition
import app.ui.base.DrawerLockController
import app.ui.base.pushController
import app.ride.referral.InRideReferralController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.ui.helpers.openMessagingApp
import app.util2.gone
import app.util2.visible

class InRideController : DrawerLockController<InRideComponent>(), Parcelable, MapPresenterHolder<RideMapView> {
	@BindView(R.id.txt_callin_driver)
	lateinit var callDriverText: TextView

	@BindView(R.id.freeRideFrameLayout)
	lateinit var freeRideFrameLayout: ChangeHandlerFrameLayout

	@BindView(R.id.txt_inride_driver_name)
	lateinit var driverName: TextView

	@BindView(R.id.txt_inride_driver_carname)
	lateinit var driverCarName: TextView

	@BindView(R.id.txt_inride_driver_plate)
	lateinit var driverPlate: DriverPlateNumberView

	@BindView(R.id.driver_info_additional_info_layout)
	lateinit var driverInfoAdditionalInfoLayout: LinearLayout

	@BindView(R.id.driver_info_additional_info_inner_layout)
	lateinit var driverInfoAdditionalInfoInnerLayout: LinearLayout

	@BindView(R.id.inRideInfoNewsList)
	lateinit var inRideNewsList: RecyclerView

	@BindView(R.id.inRideInfoNewsDivider)
	lateinit var inRideInfoNewsDivider: View

	@BindView(R.id.priceInfoContainer)
	lateinit var priceInfoContainer: ConstraintLayout

	@BindView(R.id.priceInfoDivider)
	lateinit var priceInfoDivider: View

	@BindView(R.id.sheet_bottom_container)
	lateinit var bottomSheetContainer: LinearLayout

	@BindView(R.id.groupInRideInfoPanel)
	lateinit var inRideTopActions: Group

	private var isAwaitingResponse: Boolean = false

	private lateinit var cancellationReasons: List<CancellationReason>

	private val activeRideInteractor by lazy {
		component.activeRideInteractor()
	}

	private val elnoViaInteractor by lazy {
		component.elnoViaInteractor()
	}

	private val chatLazy by lazy {
		component.chatInteractor()
	}

	private val newsLazy by lazy {
		component.newsInteractor()
	}

	private var activeDialog: Dialog? = null

	private val rideViewModelLazy by lazy {
		component.rideDetailsRepository()
	}

	private val cancelRideViewModelLazy by lazy {
		component.cancelRideViewModel()
	}

	private val safetyViewModel by lazy {
		component.rideSafetyViewModel()
	}

	private val driverRatingViewModel by lazy {
		component.rideRateViewModel()
	}

	private var hasShownTutorial = false

	private var bottomSheetOffset: Float = 0F

	fun sendSmsToDriver() {
		log(AnalyticsEvents.smsToDriverEvent)
		// With no current ride an empty status name is sent; the messaging app opens only when an
		// activity is present and the driver's phone number is known.
		sendTextToDriver(getCurrentRide()?.status?.name ?: "")
		activity?.let {
			getRideInfoViewModel().currentState.activeRide.data?.driver?.profile?.phoneNumber?.let { phoneNumber ->
				openMessagingApp(it, phoneNumber)
			}
		}
	}

	fun updateMap(ride: Ride, rideExtraInfo: RideExtraInfo, text: String) {
		mapPresenter.updateMap(ride, rideExtraInfo, bottomSheetBehavior.peekHeight, text) {}
		// The camera follows only once the driver has arrived or the passenger is on board;
		// earlier statuses change map content alone.
		when (ride.status) {
			RideStatus.DRIVER_ARRIVED, RideStatus.ON_BOARD -> updateMapCamera()
			else -> Unit
		}
	}

	fun updateTipVisibility() {
		val status = getRideStatusViewModel().status.value
		val safetyV3Enabled = getRideStatusViewModel().currentState.isSafetyV3Enabled
		val tipTutorial = getRideCardViewModel().tipTutorial.value
		// Resetting the flag lets the tip tutorial show again once the safety flow is over.
		if (safetyV3Enabled && status is SafetyStatusViewModel.SafetyStatus.InProgress) {
			hasShownTutorial = false
			hideTooltip()
			return
		}
		// The tip tutorial is shown only once until the safety flow resets it
		if (tipTutorial != null && !hasShownTutorial) {
			showTipTutorial(tipTutorial)
			hasShownTutorial = true
		} else {
			hideTooltip()
		}
	}

	fun loadRideId() {
		val ride = getCurrentRide()
		if (ride != null) {
			val id = ride.id
			if (id != null) {
				openWaitingTime(id)
			}
		}
	}

	private fun setTopActionsVisible(visible: Boolean) {
		if (visible) {
			inRideTopActions.setVisible(true)
		}
	}

	fun observeTipping() {
		val vs = getRideStatusViewModel().status.value
		val vmState = getRideCardViewModel().currentState
		if (vs is SafetyStatusViewModel.SafetyStatus.InProgress) {
			hideTipViews()
			return
		}
		vmState.tippingInfo.onLoad {
			updateTipViews(it)
		}

		// Only an Empty tipping result hides the tip views; any other unloaded state leaves them
		// as they were.
		if (vmState.tippingInfo is Empty) {
			hideTipViews()
		}
	}

	private fun expandBottomSheetIfCollapsed() {
		// No expansion while a response is awaited, so the sheet stays put during a pending
		// request.
		if (!isAwaitingResponse) {
			showBottomSheet(true)
		}
	}

	private fun hideRideInfoPanel() {
		setCreditPaymentSelected(false)
	}

	private fun bindRideState(animate: Boolean) {
		val rideState = getRideInfoViewModel().currentState
		val status = getRideStatusViewModel().status.value

		updateTipVisibility()
		updateBottomSheetViews()
		refreshInRideState()
		updateSafetyToggleState()

		// While the safety flow is in progress the method returns here, so driver info, map
		// config, menu icon, marker, safety tutorial, pick-up timer and updateRideState are not
		// refreshed until it ends.
		if (status != null && status is SafetyStatusViewModel.SafetyStatus.InProgress) {
			showSafetyInProgress(status, animate)
			updateSafetyStatus()
			return
		} else {
			hideCancelRideLoading()
			updateCancelRideVisible(rideState.canCancelRide)

			val driver = rideState.activeRide.data?.driver?.profile
			val fullName: String? = if (driver != null) driver.fullName else null

			if (fullName != null && getRideInfoViewModel().shouldShowHearingImpairedScreen()) {
				// Marked as shown before showing, so a rebind during the introduction does not
				// open it twice.
				getRideInfoViewModel().shownHearingImpairedScreen()
				showHearingImpairedIntroduction(fullName)
			}

			val ride = rideState.activeRide.data
			val driverX = ride?.driver

			driverX?.let {
				onRideUpdated(rideState.activeRide.data)
				updateCallDriverButton(rideState.isHearingImpaired, it.profile.phoneNumber)
				val rideStatus = rideState.activeRide.data?.status
				driverPlate.setData(driverX.vehicle.plateNumber)
				driverName.text = driverX.profile.fullName
				driverCarName.text = driverX.vehicle.fullCarInfo
				// The car name row is hidden when no full car info is present.
				driverCarName.visibility = if (driverX.vehicle.fullCarInfo != null) View.VISIBLE else View.GONE
				// After arrival or during the ride a different call label is used.
				callDriverText.text = getString(if (rideStatus == RideStatus.ON_BOARD || rideStatus == RideStatus.DRIVER_ARRIVED) R.string.driverinfo_call_button_onboard else R.string.driverinfo_call_button)
			}
		}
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
				SafetyTracker.SafetyStatus.SHOW_FULL_VIEW -> showSafetyFullView()
				SafetyTracker.SafetyStatus.SHOW_DEFAULT -> showDefaultSafetyControls()
				else -> Unit
			}
		}
		if (rideState.pickUpTimer is Success) {
			// A successful pick-up timer is expected to carry a TimeEpoch; any other state hides
			// the timer.
			showPickUpTimer(rideState.pickUpTimer.data as TimeEpoch)
		} else {
			hidePickUpTimer()
		}
		updateRideState(rideState)
	}

	private fun showSafetyBottomSheet() {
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
		setCreditPaymentSelected(true)
	}

	private fun showTipDialog() {
		val tipViewComponent = (this.activity as? InRideTipView)
		// Requires a current ride; a null ride throws before the dialog is requested.
		tipViewComponent?.showInRideTipDialog(getCurrentRide()!!.id)
		getRideInfoViewModel().currentState.activeRide.data?.status?.let {
			AnalyticsEvents.logInRideTipSelectionClickedEvent(it)
		}
	}

	private fun showDriverAdditionalInfo(list: List<String>) {
		// The additional info takes the place of the news list, its divider and the free ride
		// area.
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
		getRideInfoViewModel().currentState.activeRide.data?.let { ride ->
			ride.driver?.profile?.phoneNumber?.let {
				makePhoneCall(this, it)
			}
			// The click is logged whenever there is an active ride, even if no phone number is
			// available to dial.
			getRideInfoViewModel().currentState.activeRide.data?.status?.let {
				AnalyticsEvents.logCallDriverClickedEvent(it)
			}
		}
	}

	private fun handleRideStatusInfo(status: RideStateBase) {
		when (status) {
			is RideStateBase.ForwardRideStatus -> renderInRideStatus(status.rideStatusInfo)
			is RideStateBase.GeneralStatusInRide -> showRideStatusDescription(status.rideStatusInfo)
			else -> {
			}
		}
	}

	private fun expandBottomSheet() {
		// The swipe-up event is logged only when the sheet actually changes to expanded.
		if (!isBottomSheetExpanded()) {
			val sheetBehavior = bottomSheetBehavior
			sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
			log(AnalyticsEvents.bottomSheetSwipeUpEvent)
		}
	}

	private fun showReferralNotification(referral: Referral) {
		// The referral screen is pushed into the free ride container only when the referral asks
		// to be shown as a notification.
		if (referral.isShowInNotification) {
			pushController(InRideReferralController(), freeRideFrameLayout)
		}
	}

	fun reorderPriceInfo() {
		val vmState = getRideInfoViewModel().currentState

		// Bound views are only usable while attached, so the view model state may be read but
		// nothing is moved when detached.
		if (!isViewAttached) return

		// While the safety flow is in progress, the price info and its divider are moved to the
		// end of the sheet container; removing them first keeps addView from failing on a view
		// that already has a parent.
		if (getRideStatusViewModel().status.value is SafetyStatusViewModel.SafetyStatus.InProgress) {
			bottomSheetContainer.also {
				it.removeView(priceInfoContainer)
				it.removeView(priceInfoDivider)
				it.addView(priceInfoContainer)
				it.addView(priceInfoDivider)
			}
			return
		}

		// While on board the price info sits at the top of the sheet; in every other status it is
		// placed where the payment divider was, pushing that divider below it. If the divider is
		// not in the container, both views stay removed.
		vmState.activeRide.onLoad {
			val status = it.status
			when (status) {
				RideStatus.ON_BOARD -> {
					// The reorder is skipped when the views are already at indexes 0 and 1, so
					// repeated binds cause no relayout.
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
}
