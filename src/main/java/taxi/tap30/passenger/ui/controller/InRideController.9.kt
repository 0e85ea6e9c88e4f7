package taxi.tap30.passenger.ui.controller

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.Job
import org.koin.core.parameter.parametersOf
import app.map.mylocation.MyLocationComponentViewModel
import app.map.mylocation.MyLocationController
import app.base.framework.ui.extensions.setSafeOnClickListener
import app.base.framework.ui.getColorFromTheme
import app.base.framework.ui.view.visible
import app.list.RecyclerItem
import app.analytics.AnalyticsEvents
import app.passenger.analytics.log
import app.event.BooleanEventBus
import app.event.BottomSheetStateChangeEventBus
import app.passenger.data.map.appMapStyle
import app.di.components.feature.InRideComponent
import app.ride3.LineInfo
import app.ride3.RideViewModel
import app.util.deeplink.RideDestination
import app.reward.ui.LineInfoAdapter
import app.ui.base.DrawerLockController
import app.ride.referral.MapPresenterHolder
import app.ride.RideMapView
import app.ui.StatusBarStyler
import app.map.CameraRequest
import taxi.tap30.core.framework.mylocationcomponent.MyLocationComponentView
import taxi.tap30.passenger.RideActivity
import taxi.tap30.passenger.datastore.Referral
import taxi.tap30.passenger.domain.entity.BottomSheetStateChangeEvent
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.feature.ride.duringride.DriverIsHearingImpairedScreen
import taxi.tap30.passenger.feature.ride.duringride.ForwardRideStatusDescriptionBottomSheet
import taxi.tap30.passenger.feature.ride.duringride.HearingImpairedDriverIntroductionScreen
import taxi.tap30.passenger.play.R

class InRideController :
    DrawerLockController<InRideComponent>(),
    Parcelable, MapPresenterHolder<RideMapView> {

    companion object CREATOR : Parcelable.Creator<InRideController> {
        override fun createFromParcel(parcel: Parcel): InRideController {
            return InRideController(parcel)
        }

        override fun newArray(size: Int): Array<InRideController?> {
            return arrayOfNulls(size)
        }
    }

    @BindView(R.id.cancelRideLayout)
    lateinit var cancelRideContainer: ViewGroup

    @BindView(R.id.inRideStatusMessageContainer)
    lateinit var statusMessageContainer: ConstraintLayout

    @BindView(R.id.inRideMyLocationComponentView)
    lateinit var inRideMyLocationComponentView: MyLocationComponentView

    @BindView(R.id.menu_icon)
    lateinit var menuIcon: ImageButton

    @BindView(R.id.inRideLineInfoViewContainer)
    lateinit var lineInfoRecyclerView: RecyclerView

    private var analyticsTracker: MyLocationController? = null

    private var dialogController: LineInfoAdapter? = null

    private var pickUpTimerJob: Job? = null

    private var activeDialog: Dialog? = null


    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        subscribe(freeRideViewModel) { rideEvaluationState ->
            rideEvaluationState.referral.onLoad { referral: Referral ->
                showReferral(referral)
            }
        }

        analyticsTracker?.getLocation()
    }

    private var bottomSheetOffset = 0F

    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Only the latest slide offset is kept; state changes are ignored here.
            bottomSheetOffset = slideOffset
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        appMapStyle?.let { (parentController as? LoggedInController)?.updateMap(it) }

        // The lateinit view may not be bound yet; reading it unbound would throw, so the padding
        // update is skipped instead. The listener runs once before the next draw, when the
        // container has its measured size.
        if (::statusMessageContainer.isInitialized) {
            OneShotPreDrawListener.add(statusMessageContainer, MapPaddingUpdater(statusMessageContainer, this))
        }
        // Added on every attach and removed in onDetach, so re-attaching does not stack duplicate
        // callbacks.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // Nothing opens and nothing is logged unless the current state holds active ride data.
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
        // The dialog is dismissed while its window is still valid, before the view goes away.
        activeDialog?.dismiss()
        analyticsTracker?.let {
            it.destroy(inRideMyLocationComponentView)
        }
        super.onDestroyView(view)
    }

    override fun onDetach(view: View) {
        // Map content is cleared before the base detach runs.
        mapPresenter.clearAll()
        super.onDetach(view)
        // The pending pick-up timer is cancelled and dropped so a later attach starts without it.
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

        // grantResults is empty when the permission request is interrupted, so it is checked
        // before index 0. Only the first permission's result is used.
        if (requestCode == 0 &&
            grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED
        ) {
            // Null until onViewCreated sets it, so a result arriving earlier does nothing.
            analyticsTracker?.getLocation()
        }
    }

    /* Public methods ========================================================================================== */

    fun updateMenuIcon(showDrawerMenu: Boolean) {
        if (showDrawerMenu) menuIcon.setImageResource(R.drawable.ic_menu) else menuIcon.setImageResource(R.drawable.ic_menu_black_24dp)
    }


    lateinit var activateFavoriteInteractionBus: BooleanEventBus

    lateinit var bottomSheetStateChangeBus: BottomSheetStateChangeEventBus

    fun onSharePrileRaClicked() {
        val message = sharePrileRaViewModel.currentState.shareRideMessage.data
        val contacts = sharePrileRaViewModel.currentState.shareRideReminders.data
        // Reminders are shown only once both the message and the contacts have loaded; otherwise
        // the click does nothing.
        if (message != null && contacts != null) {
            showShareRideReminders(contacts, message)
        }
    }




    override fun onViewCreated(view: View) {
        setupChatListeners()
        setupViews()
        activateFavoriteInteractionBus.send(false)
        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColorRaw(view.context.getColorFromTheme(R.attr.colorBackground))
            .dawn()

        super.onViewCreated(view)

        (activity as? RideActivity)?.unlockMenu()

        listenBus<BottomSheetStateChangeEvent>(bottomSheetStateChangeBus) {
            onBottomSheetStateChanged(it.state)
        }

        menuIcon.setSafeOnClickListener {
            (activity as? RideActivity)?.openMenu()
            flurryAgent.onNavigationMenuClicked()
        }


        // Line Info list
        lineInfoRecyclerView.itemAnimator = DefaultItemAnimator()
        dialogController = LineInfoAdapter()
        lineInfoRecyclerView.adapter = dialogController

        // Cash views are the default until the payment method loads.
        showCashPaymentViews()

        ridePaymentMethodViewModel.observe(this) {
            it.paymentMethodStateInfo.onLoad { state ->
                when (state.paymentMethod) {
                    PaymentMethod.Online -> showOnlinePaymentViews()
                    PaymentMethod.Cash -> showCashPaymentViews()
                    else -> Unit
                }
                updatePaymentViews()
            }
        }

        mapPresenter.initializeView(view.findViewById<FrameLayout>(R.id.inRideMapLayout))

        mapPresenter.deferred { map ->
            try {
                // Any failure while disabling the built-in location button is ignored, so map
                // setup continues.
                map.setMyLocationButtonEnabled(applicationContext!!, false)
            } catch (e: Throwable) {
            }
        }

        cancelRideContainer.setSafeOnClickListener {
            cancelRideReasonViewModel.loadCancellationReasons()
            log(AnalyticsEvents.getCancelRideClickedEvent())
        }

        observeCancelRideReasons()

        observeRideStatus()

        observeShareRideReminders()

        observeReferral()

        observeDriverLocation()

        observeRideActions()

        observeLineInfo()

        val locationComponentViewModel by viewModel<MyLocationComponentViewModel>()

        val myLocationController by viewModel<MyLocationController> {
            parametersOf(
                locationComponentViewModel,
                { location: LatLng, runAnimation: Boolean ->
                    if (runAnimation) {
                        // Waits for the map to finish initializing before the camera moves to the
                        // location at zoom 17.
                        mapPresenter.deferredOnInitialized { map ->
                            try {
                                map.setMyLocationButtonEnabled(applicationContext!!, false)
                            } catch (e: Throwable) {

                            }
                            map.camera.animate(CameraRequest.newLatLngZoom(location, 17F, 0f))
                        }
                    }
                },
                LocationFallback()
            )
        }

        // Kept so onActivityResumed and the permission result can ask for the location again after
        // setup.
        analyticsTracker = myLocationController
        myLocationController.setUp(inRideMyLocationComponentView, getLifecycleOwner())
    }

    fun updateTimeLabel(showUpLabel: RideViewModel.ShowUpLabel) {
        // The view is null before creation and after destruction, so the label is added only while
        // the map layout is present.
        if (view?.findViewById<FrameLayout>(R.id.inRideMapLayout) != null) {
            mapPresenter.addTimeLabel(showUpLabel)
        }
    }

    fun showForwardDispatchDialog() {
        // The dialog is recorded as shown before it is displayed.
        rideViewModel.shownForwardDispatchDialog()
        // Unlike the hearing-impaired screens, this cast throws if the activity is not a
        // FragmentActivity.
        ForwardRideStatusDescriptionBottomSheet().show(
            (activity as FragmentActivity).supportFragmentManager,
            "ForwardRideStatusBox"
        )
    }

    fun showHearingImpairedIntroduction(driverId: String) {
        // If the activity is not a FragmentActivity, the method returns without showing anything.
        HearingImpairedDriverIntroductionScreen.create(driverId).show(
            (activity as? FragmentActivity)?.supportFragmentManager ?: return,
            "HearingImpairedDriverIntroductionScreen"
        )
    }

    fun showHearingImpairedScreen(driverId: String, hearingImparedDriver: Boolean) {
        DriverIsHearingImpairedScreen.create(driverId, hearingImparedDriver)
            .show(
                (activity as? FragmentActivity)?.supportFragmentManager ?: return,
                "DriverIsHearingImpairedScreen"
            )
    }


    fun showLineInfo(lines: List<LineInfo>) {
        lineInfoRecyclerView.visible()
        // Every line is wrapped with item view type 1. Before onViewCreated creates the adapter,
        // this update is skipped.
        dialogController?.update(lines.map { RecyclerItem(it, 1) })
    }


}
