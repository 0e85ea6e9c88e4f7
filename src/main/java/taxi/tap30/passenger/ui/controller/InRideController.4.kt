package taxi.tap30.passenger.ui.controller

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import butterknife.BindView
import kotlinx.coroutines.Job
import app.common.resource.CancelRideSuccess
import platform.app.architecture.resource.Failure
import app.common.resource.Loading
import platform.app.design.kit.extensions.gone
import platform.app.design.kit.extensions.visible
import platform.app.design.kit.getDp
import app.resource.ids.ViewIds
import platform.app.passenger.analytics.log
import platform.app.passenger.analytics.waitingTimeClickedEvent
import platform.app.passenger.data.errors.error
import app.di.components.feature.InRideComponent
import platform.app.passenger.feature.ride.news.InRideNewsAdapter
import app.feature.safety.SafetyStatusViewModel
import app.ride.tip.InRideTipView
import app.ui.base.DrawerLockController
import platform.app.passenger.ui.base.pushController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import platform.app.passenger.util.getLocationOnScreen
import platform.app.passenger.util.setVisible
import platform.app.passenger.util.toLocaleDigits
import taxi.tap30.api.Hint
import taxi.tap30.passenger.domain.entity.InRideNews
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.play.R

class InRideController : DrawerLockController<InRideComponent>(), Parcelable, MapPresenterHolder<RideMapView>
{
    @BindView(ViewIds.cancelRideContainer)
    lateinit var cancelRideContainer: ViewGroup

    @BindView(ViewIds.driverInfoMessageDriverLayout)
    lateinit var driverInfoMessageDriverLayout: View

    @BindView(ViewIds.bottomSheetContainer)
    lateinit var bottomSheetContainer: LinearLayout

    @BindView(ViewIds.driverInfoChatDriverIcon)
    lateinit var driverInfoChatDriverIcon: View

    @BindView(ViewIds.driveChatUnreadBullet)
    lateinit var driveChatUnreadBullet: View

    @BindView(ViewIds.driveChatLayout)
    lateinit var driveChatLayout: View

    @BindView(ViewIds.chatTriangle)
    lateinit var chatTriangle: View

    @BindView(ViewIds.inRideTopActions)
    lateinit var inRideTopActions: Group

    @BindView(ViewIds.inRideSafetyV2Container)
    lateinit var inRideSafetyV2Container: FrameLayout

    @BindView(ViewIds.inRideSafetyContainer)
    lateinit var inRideSafetyContainer: FrameLayout

    var isAwaitingResponse = false

    var isAnonymousCall = false

    var hasShownTutorial = false

    var bottomSheetOffset: Float = 0.toFloat()

    var pickUpTimerJob: Job? = null

    /**
     * Android's Parcelable contract requires this companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<InRideController> {
        override fun createFromParcel(parcel: Parcel): InRideController {
            return InRideController(parcel)
        }

        override fun newArray(size: Int): Array<InRideController?> {
            return arrayOfNulls(size)
        }
    }

    fun refreshInRideState() {
        val ridePaymentState = getRideStateStore().currentState
        val rideStatusState = getRideStatusViewModel().status.value
        updateTipVisibility()
        observeTipping()

        // Cancelling is offered only when a driver is attached and the ride is DRIVER_ASSIGNED or
        // DRIVER_ARRIVED. It is always hidden while a safety check is in progress.
        ridePaymentState.activeRide.onLoad {
            if (rideStatusState is SafetyStatusViewModel.SafetyStatus.InProgress) {
                cancelRideContainer.setVisible(false)
            } else if (it.driver != null) {
                cancelRideContainer.setVisible(it.status in listOf(RideStatus.DRIVER_ASSIGNED, RideStatus.DRIVER_ARRIVED))
            } else {
                cancelRideContainer.setVisible(false)
            }
        }

        ridePaymentState.activeRide.onLoad {
            setRideCost(
                applicationContext!!.getString(
                    R.string.toman, it.passengerShare.toLocaleDigits(true)
                )
            )
        }

        val isSafetyEnable = getRideStatusViewModel().currentState.enable
        val isSafetyAvailableForService = getRideStatusViewModel().currentState.isSafetyAvailableForService
        val isSafetyV3Enable = getRideStatusViewModel().currentState.isSafetyV3Enabled
        val safetyStatusViewModel = getRideStatusViewModel().status.value

        when {
            !isSafetyEnable -> {
                inRideSafetyV2Container.gone()
                inRideSafetyContainer.gone()
            }
            // The order of these branches matters. With safety on but V3 off, the older container
            // is shown even if the service does not support safety, because the availability check
            // below is only reached when V3 is enabled.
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
                    val tips = getRideStatusViewModel().currentState.tips
                    showDriverAdditionalInfo(tips)
                    updateBottomSheetHeight()
                    // Returning here skips showDriverInfoAndNews and the status-based binding
                    // below, so while a safety check is in progress the sheet shows only the
                    // driver block and the tips.
                    return
                } else {
                    inRideSafetyContainer.gone()
                    if (safetyStatusViewModel is SafetyStatusViewModel.SafetyStatus.SafetyEnabled) {
                        inRideSafetyV2Container.visible()
                    }
                }
            }
        }

        showDriverInfoAndNews()
        ridePaymentState.activeRide.onLoad { ride ->
            when (ride.status) {
                RideStatus.ON_BOARD -> setTopActionsVisible(getRideStateStore().shouldShowTopViewInOnBoard())
                RideStatus.FINDING_DRIVER -> bindOnBoardRide(ride)
                else -> bindAssignedRide(ride)
            }
            updateBottomSheetHeight()
        }

    }

    fun openRateAndFinish(ride: Ride) {
        // Rides that fail the store's validity check are ignored, so no rating screen opens for
        // them. With no activity attached, nothing opens and nothing finishes.
        if (getRideStateStore().isRideValid(ride)) {
            //end ride, show rating view
            (activity as? InRideTipView)?.rideFinished()
            activity?.let {
                getSafetyViewModel().openRate(it, ride.id)
                it.finish()
            }
        }
    }

    fun updateBottomSheetHeight(){
        // The work is posted so it runs after the next layout pass, when child heights are
        // measured. Reading them synchronously could give zero.
        bottomSheetContainer.getChildAt(0).post {
            if (!::bottomSheetContainer.isInitialized)
                return@post
            // During a safety check the peek covers exactly the driver info plus the
            // additional-info block, whatever the payment method.
            if (getRideStatusViewModel().status.value is SafetyStatusViewModel.SafetyStatus.InProgress) {
                setBottomSheetPeekHeight(driverInfoContainerLayout.height + driverInfoAdditionalInfoLayout.height)
                return@post
            }
            val ride = getRideStateStore().currentState.activeRide.data
            val denominator =(if (ride?.status == RideStatus.ON_BOARD) true else false)
            val dividend = getRideInfoViewModel().currentState.paymentMethodStateInfo.data?.paymentMethod
                ?: getRideStateStore().currentState.activeRide.data?.paymentMethod
            // If neither the ride-info state nor the active ride has a payment method yet, the
            // peek height is left as it was.
            if(dividend != null)
            {
                // An on-board ride paid by a non-cash method peeks only the price and payment row.
                // Every other case peeks the whole first child.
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
            g.f.a.j.d_2(false),
            g.f.a.j.d_2(false)
        )
    }

    fun setCancelRideVisible(visible: Boolean) {
        cancelRideContainer.setVisible(visible)
    }


    fun observePaymentMethodChanges() {
        getRideInfoViewModel().changePaymentMethodLiveData().observe(this, Observer { ridePaymentState ->
            val state = ridePaymentState
            when (state) {
                is CancelRideSuccess -> {
                    hidePaymentLoading()
                }

                is Failure -> {
                    hidePaymentLoading()
                    // Falls back to the generic connection-error text when the throwable has no
                    // parsed error message.
                    Toast.makeText(
                        activity,
                        state.throwable.error()?.message ?: getString(R.string.errorparser_internetconnectionerror),
                        Toast.LENGTH_LONG
                    ).show()
                }

                is Loading -> showPaymentChangeLoading()
            }
        })
    }

    fun clearMap() {
        getMapPresenter().clearAll()
    }

    fun showSafetyTips(safetyTipsContainer: LinearLayout, tips: List<String>) {
        // Clearing first means repeated calls replace the tips instead of appending them. An empty
        // list leaves the container empty.
        safetyTipsContainer.removeAllViews()
        safetyTipsContainer.tag = "safetyTips"
        val inflater = LayoutInflater.from(activity!!)
        val tipItems = ArrayList<View>(tips.size)
        for (it in tips) {
            // Inflating with a null parent drops the item root's layout params, so the container's
            // default params apply when it is added.
            val safetyTipsItemView = inflater.inflate(R.layout.inride_tips_item, null, false)
            val safetyTipsItemTitle = safetyTipsItemView.findViewById<TextView>(ViewIds.inRideSafetyTipsItemTitle)
            safetyTipsItemTitle.text = it
            tipItems.add(safetyTipsItemView)
        }
        for (item in tipItems) {
            safetyTipsContainer.addView(item)
        }
    }

    fun observeInRideNews() {
        getRideInNewsLiveData().observe(lifecycleOwner, Observer { })
    }

    /**
     * Centres the triangle under the chat icon and then shifts it left by 24dp. For example, with
     * the icon at x=300 and 48 wide and the triangle 16 wide, the target is 300 + 24 - 8 = 316,
     * minus 24dp. A duration of 0 makes the move instant.
     */
    fun animateChatTriangle() {
        chatTriangle.animate()
            .x(driverInfoChatDriverIcon.getLocationOnScreen().x + driverInfoChatDriverIcon.width / 2 - chatTriangle.width / 2 - getDp(24))
            .setDuration(0)
            .start()
    }

    fun onCallDriverClicked() {
        if (isAnonymousCall) {
            getRideStateStore().anonymousCallClicked()
        } else
            showAnonymousCallDisabledDialog()
    }

    /**
     * Any change in safety status re-binds the whole ride state.
     */
    fun observeStatusChanges() {
        getRideStatusViewModel().observe(lifecycleOwner) {
            updateSafetyToggleState()
        }

        getRideStatusViewModel().status.observe(lifecycleOwner, Observer {
            bindRideState(true)
        })
    }

    fun bindOnBoardRide(ride: Ride) {
        onRideUpdated(ride)
        inRideTopActions.setVisible(false)
    }

    fun observeShareRideReminders() {
        subscribe(getRouteViewModel()) { state ->
            state.shareRideReminders.onLoad { reminders ->
                this.updateSharePrileRa(reminders)
            }
        }
    }

    fun bindAssignedRide(ride: Ride) {
        onRideUpdated(ride)
        if (ride.driver != null) {
            cancelRideContainer.setVisible(ride.status in listOf(RideStatus.DRIVER_ASSIGNED, RideStatus.DRIVER_ARRIVED))
        }
    }

    fun setBottomSheetExpanded(isDriverChatVisible: Boolean) {
        if (isDriverChatVisible)
            expandBottomSheet()
        else
            collapseBottomSheet()
    }

    fun observeTipTutorial() {
        getInRideTipViewModel().observe(this) {
            updateTipVisibility()
        }
        getInRideTipViewModel().tipTutorial.observe(this, Observer<Hint.Tutorial> {
            showTutorialOrDefault()
        })
    }

    fun refreshDriverMarker(ride: Ride) {
        getMapPresenter().updateDriverMarker(
            getSafetyStateViewModel().currentState.driverMapMarkerUrl.data,
            ride
        )
    }


    /**
     * The message-driver layout and the chat layout are mutually exclusive: exactly one is
     * visible.
     */
    fun updateDriverChatViews() {
        val driveChatState = getDriverViewModel().currentState
        val isDriverChatClosed = !driveChatState.isChatEnabled
        driverInfoMessageDriverLayout.visibility = if (isDriverChatClosed) View.VISIBLE else View.GONE
        driveChatLayout.visibility = if (driveChatState.isChatEnabled) View.VISIBLE else View.GONE
        driveChatUnreadBullet.visibility = if (driveChatState.hasUnreads) View.VISIBLE else View.GONE
        setChatNewMessage(driveChatState.latestChatMessage, driveChatState.isChatEnabled)
    }

    fun showChatPanel() {
        expandBottomSheet()
    }


    fun setNewsItems(adapter: InRideNewsAdapter, items: List<InRideNews>) {
        adapter.setItemsAndNotify(items)
    }

    /**
     * Line info stays hidden during a safety check and when the list is empty. If the LiveData has
     * no value yet, visibility is left unchanged.
     */
    fun updateLineInfo() {
        if (getRideStatusViewModel().status.value is SafetyStatusViewModel.SafetyStatus.InProgress) {
            hideLineInfo()
            return
        }
        getRideStateStore().lineInfoDataItemsLiveData.value?.onLoad {
            if (it.isEmpty()) {
                hideLineInfo()
            } else {
                showLineInfo(it)
            }
        }

    }
}
