/*
 * Shows the assigned driver's plate, name, car and avatar for the current ride, and handles the
 * call, anonymous-call, cancel-ride and expand-sheet taps. The presenter pushes rides in through
 * the three update methods. Each one first recomputes the anonymous-call state and stores the ride
 * that the call handlers read later. Cancelling is a two-step flow: a tap loads cancellation
 * reasons through a view model, and its Success branch stores them before navigateToCancelRide can
 * read them. The driver avatar arrives as a Base64 string from the shared ride view model, and
 * presenterHelper follows the view through create, attach, detach and destroy.
 */
package taxi.tap30.passenger.ui.controller

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import bottomsheet.BottomSheetExpandEvent
import bus.BottomSheetStateBus
import bus.BottomSheetStateChangeBus
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import component.ComponentBuilder
import di.DriverInfoComponent
import driverinfo.DriverInfoPresenter
import errors.error
import injection.DriverInfoComponentBuilder
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import mvp.PresenterProvider
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.androidx.viewmodel.injectViewModel
import org.koin.core.context.GlobalContext
import state.Error
import state.Idle
import state.Loading
import state.Success
import taxi.tap30.core.ui.DialogManager
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.feature.ride.RideViewModel
import taxi.tap30.passenger.feature.ride.cancellation.CancelRideController
import taxi.tap30.passenger.feature.ride.cancellation.RideCancellationReasonViewModel
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseController3
import taxi.tap30.passenger.ui.widget.AnonymousTutorialDialog
import taxi.tap30.passenger.ui.widget.DriverPlateView
import util.loadImage
import util.makePhoneCall
import util.setVisible

/**
 * Implements DriverInfoView, so the presenter drives the screen through the overridden update,
 * navigate and dialog methods below.
 */
class DriverInfoController : BaseController3<DriverInfoComponent>(), DriverInfoPresenter.DriverInfoView {
    @BindView(R.id.driver_plate)
    lateinit var driverPlate: DriverPlateView
    @BindView(R.id.textview_driver_info_driver_name)
    lateinit var driverName: TextView
    @BindView(R.id.textview_driver_info_driver_car)
    lateinit var driverCarName: TextView
    @BindView(R.id.imageview_driver_avatar)
    lateinit var driverAvatar: ImageView
    @BindView(R.id.cancelRideImageView)
    lateinit var cancelRideImageView: ImageView
    @BindView(R.id.cancelRideLoadingProgressbar)
    lateinit var cancelRideLoadingProgressbar: MaterialProgressBar
    @BindView(R.id.viewgroup_cancel_ride)
    lateinit var cancelRideContainer: ViewGroup
    @BindView(R.id.view_driverinfo_divider)
    lateinit var divider: View
    /**
     * Bound to the anonymous-call row; it is shown and hidden together with
     * testCallContainerDivider.
     */
    @BindView(R.id.viewgroup_call_driver_anonymous)
    lateinit var testCallContainer: ViewGroup
    @BindView(R.id.view_driverinfo_divider_test)
    lateinit var testCallContainerDivider: View
    @BindView(R.id.imageview_driverinfo_actionimage)
    lateinit var callActionImage: ImageView
    @BindView(R.id.textview_driver_info_calldriver)
    lateinit var callDriverTextview: TextView

    @BindView(R.id.imageview_driverinfo_anonymous)
    lateinit var anonymousImageView: ImageView
    @BindView(R.id.textview_driverinfo_anonymous)
    lateinit var anonymousTextView: TextView

    /**
     * Assigned only in the Success branch of the cancellation-reason observer. Reading it earlier,
     * as navigateToCancelRide does, throws because it is lateinit.
     */
    private lateinit var cancellationReasonList: List<CancellationReason>


    lateinit var presenter: DriverInfoPresenter
    private val presenterHelper = PresenterHelper<DriverInfoPresenter>()
    private var presenterFactory: PresenterProvider<DriverInfoPresenter>? = null
    lateinit var flurryAgent: AnalyticsTracker
    lateinit var bottomSheetStateBus: BottomSheetStateBus
    lateinit var bottomSheetStateChangeBus: BottomSheetStateChangeBus
    /**
     * Mirrors the last EXPANDED or COLLAPSED state seen on the bus. It starts false, so the first
     * expand tap always sends an event.
     */
    private var bottomSheetExpanded = false

    /**
     * The last ride given to updateAnonymousCallState. It is null until the first update, and both
     * call handlers read their numbers from it.
     */
    private var ride: Ride? = null

    // Shared with the hosting activity's view model store
    private val rideViewModel: RideViewModel by GlobalContext.get().koin.let { koin ->
        koin.injectViewModel(ViewModelParameters(RideViewModel::class, this, koin.defaultScope, null,
                { activity as ViewModelStoreOwner }, null))
    }
    /**
     * Scoped to this controller as its own store owner, unlike rideViewModel, which uses the
     * activity. Being lazy, it is created on first access, in onViewCreated.
     */
    private val cancelRideReasonViewModel: RideCancellationReasonViewModel by lazy {
        val koin = GlobalContext.get().koin
        koin.getViewModel(ViewModelParameters(RideCancellationReasonViewModel::class, this, koin.defaultScope, null,
                { this }, null))
    }

    override fun getComponentBuilder(): ComponentBuilder<DriverInfoComponent, *> =
            DriverInfoComponentBuilder(applicationContext!!)

    override fun injectDependencies(component: DriverInfoComponent) {
        component.injectTo(this)
    }

    override val layoutId: Int = R.layout.controller_driver_info

    /**
     * Driver-assigned state: shows the cancel row and its divider and leaves the call button text
     * as it is. With no driver, only the anonymous-call state changes.
     */
    override fun updateDriverInfo(ride: Ride) {
        updateAnonymousCallState(ride)

        ride.driver?.let {
            driverPlate.setData(it.plateNumber.plateNumber, it.plateNumber.iranNumber)
            driverName.text = it.fullName
            driverCarName.text = it.fullCarInfo
            cancelRideContainer.setVisible(true)
            divider.setVisible(true)
        }
    }

    /**
     * Checked in order: a setting that is not enabled hides the row, enabled but not activated
     * shows it greyed out, and otherwise it is shown live. For example, enabled=true with
     * activated=false leaves anonymousCallEnabled false, so a tap opens the explanation dialog.
     */
    private fun updateAnonymousCallState(ride: Ride?) {
        ride?.let {
            // Reset first so a previous ride's true value cannot carry over to the new ride.
            anonymousCallEnabled = false
            when {
                !it.anonymousCallSetting.enabled -> hideTestCallContainer()
                !it.anonymousCallSetting.activated -> {
                    showTestCallContainer()
                    showAnonymousDisabled()
                }
                else -> {
                    showTestCallContainer()
                    showAnonymousEnabled()
                    anonymousCallEnabled = true
                }
            }
        }
        // Runs even for a null ride, which clears the stored ride and turns both call handlers
        // into no-ops.
        this.ride = ride
    }

    /**
     * Both defaults are captured from the inflated layout in onViewCreated, so the enabled look
     * can be restored after showAnonymousDisabled overwrites it.
     */
    private var anonymousDefaultImage: Drawable? = null
    private var anonymousDefaultTextColors: ColorStateList? = null

    private fun showAnonymousEnabled() {
        anonymousImageView.setImageDrawable(anonymousDefaultImage)
        // If no colours were captured, the current text colour is kept.
        anonymousDefaultTextColors?.let { anonymousTextView.setTextColor(it) }
    }

    private fun showAnonymousDisabled() {
        anonymousImageView.setImageResource(R.drawable.ic_anonymous_disable_72_px)
        anonymousTextView.setTextColor(ResourcesCompat.getColor(resources!!, R.color.disableColor, null))
    }

    @SuppressLint("NewApi")
    override fun navigateToCancelRide(cancelReasonIndex: Int) {
        flurryAgent.onCancelRideClicked()
        val cancelController = CancelRideController.create(cancelReasonIndex, cancellationReasonList.toTypedArray())
        pushControllerIntoParent(cancelController, VerticalChangeHandler(false), VerticalChangeHandler(false))
    }


    @OnClick(R.id.imageview_driverinfo_call)
    internal fun callDriver() {
        callDriverPhone()
    }

    /**
     * Set only in updateAnonymousCallState.
     */
    private var anonymousCallEnabled = false

    @OnClick(R.id.viewgroup_call_driver_anonymous)
    internal fun anonymousCallDriver() {
        // When the row is shown but inactive, the tap explains why instead of reaching the
        // presenter.
        if (anonymousCallEnabled) presenter.anonymousCallClicked()
        else showAnonymousDisabledDialog()
    }

    private var disabledAnonymousDialog: Dialog? = null

    private fun showAnonymousDisabledDialog() {
        // Kept so onDestroy can dismiss it. Each tap replaces the reference with the newly shown
        // dialog.
        disabledAnonymousDialog = DialogManager.show(
                activity!!,
                getString(R.string.disabled_anonymous_call_title),
                getString(R.string.disabled_anonymous_call_message),
                null,
                getString(R.string.ok)!!,
                null
        )
    }

    @OnClick(R.id.imageview_driverinfo_expand)
    internal fun openBottomSheet() {
        // Sends the expand event only when the sheet is not already known to be expanded.
        if (!bottomSheetExpanded) bottomSheetStateChangeBus.send(BottomSheetExpandEvent(true))
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Captured before any ride update can swap in the disabled image or colour.
        anonymousDefaultImage = anonymousImageView.drawable
        anonymousDefaultTextColors = anonymousTextView.textColors
        bottomSheetStateBus.let {
            listenBus(it) { bottomSheetStateEvent ->
                updateBottomSheetState(bottomSheetStateEvent.state)
            }
        }
        // The tap only starts loading reasons. Navigation happens later, from the observer's
        // Success branch.
        cancelRideContainer.setOnClickListener {
            cancelRideReasonViewModel.loadCancellationReasons()
        }
        // Observers are registered before the avatar load is requested.
        observeViewModels()
        rideViewModel.loadDriverImage()
    }

    private fun observeViewModels() {
        // Observed with this controller as lifecycle owner. Idle has no branch here, so it changes
        // nothing.
        cancelRideReasonViewModel.getCancellationReasonAction.observe(this, Observer {
            when (it) {
                is Success -> {
                    hideCancelRideLoading()
                    cancellationReasonList = it.data
                    // Skipped when the presenter was never injected, which leaves the loading
                    // hidden and no navigation.
                    if (::presenter.isInitialized) presenter.cancelRide()
                }
                Loading -> {
                    showCancelRideLoading()
                }
                is Error -> {
                    hideCancelRideLoading()
                    // Falls back to the generic error string when error() gives null or a result
                    // with no message.
                    Toast.makeText(activity, error(it.throwble)?.message
                            ?: getString(R.string.error_unknown), Toast.LENGTH_LONG).show()
                }
            }

        })
        // Loading and Idle show the placeholder, while Error keeps whatever avatar is already
        // displayed.
        rideViewModel.driverImageProfile.observe(this, Observer {
            when (it) {
                is Success -> loadDriverAvatar(it.data)
                is Error -> {
                    //no-op
                }
                is Loading -> showDefaultDriverAvatar()
                is Idle -> showDefaultDriverAvatar()
            }
        })
    }


    /**
     * The spinner and the cancel icon are toggled as a pair, so exactly one of them is visible.
     */
    private fun showCancelRideLoading() {
        cancelRideLoadingProgressbar.visibility = View.VISIBLE
        cancelRideImageView.visibility = View.GONE
    }

    private fun hideCancelRideLoading() {
        cancelRideLoadingProgressbar.visibility = View.GONE
        cancelRideImageView.visibility = View.VISIBLE
    }

    private fun loadDriverAvatar(base64String: String) {
        // Decoded with the DEFAULT flags, and the raw bytes are handed to Glide to decode as a
        // bitmap into the avatar view.
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        Glide.with(activity!!)
                .load(decodedBytes)
                .asBitmap()
                .into(driverAvatar)
    }

    private fun showDefaultDriverAvatar() {
        driverAvatar.loadImage(placeHolder = R.drawable.ic_account_circle_black)
    }

    /**
     * On-board state: hides the cancel row and its divider, since cancelling is no longer offered,
     * and swaps in the on-board call label.
     */
    override fun updateDriverOnBoardInfo(ride: Ride) {
        updateAnonymousCallState(ride)
        ride.driver?.let {
            driverPlate.setData(it.plateNumber.plateNumber, it.plateNumber.iranNumber)
            driverName.text = it.fullName
            driverCarName.text = it.fullCarInfo
            callDriverTextview.text = getString(R.string.driverinfo_call_button_onboard)
            cancelRideContainer.setVisible(false)
            divider.setVisible(false)
        }
    }

    /**
     * Arrived state: uses the same on-board call label but keeps cancelling available.
     */
    override fun updateDriverArrivedInfo(ride: Ride) {
        updateAnonymousCallState(ride)
        ride.driver?.let {
            driverPlate.setData(it.plateNumber.plateNumber, it.plateNumber.iranNumber)
            driverName.text = it.fullName
            driverCarName.text = it.fullCarInfo
            callDriverTextview.text = getString(R.string.driverinfo_call_button_onboard)
            divider.setVisible(true)
            cancelRideContainer.setVisible(true)
        }
    }

    private fun updateBottomSheetState(state: Int) {
        // Any other state, such as dragging or settling, leaves bottomSheetExpanded unchanged.
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetExpanded = true

            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetExpanded = false

            }
        }
    }


    private fun callDriverPhone() {
        // Does nothing when the ride, its driver or the phone number is null.
        val driverNumber = ride?.driver?.phoneNumber ?: return
        makePhoneCall(this, driverNumber)
        // The dial itself happens regardless; only the presenter event and the analytics call need
        // an injected presenter.
        if (::presenter.isInitialized) {
            presenter.sendPhoneCallEvent()
            flurryAgent.onCallDriverClicked()
        }
    }

    private fun hideTestCallContainer() {
        testCallContainerDivider.visibility = View.GONE
        testCallContainer.visibility = View.GONE
    }

    private fun showTestCallContainer() {
        testCallContainerDivider.visibility = View.VISIBLE
        testCallContainer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // The presenter helper is torn down before the superclass, and any open disabled-call
        // dialog is dismissed afterwards.
        presenterHelper.destroy(this)
        super.onDestroy()
        disabledAnonymousDialog?.dismiss()
    }

    private val anonymousDialogTag = "anonymous_tutorial_dialog"
    override fun showAnonymousTutorialDialog(phoneNumber: String) {
        // Assumes the hosting activity is a FragmentActivity; the cast throws otherwise.
        val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(anonymousDialogTag)
        // Removing an existing dialog with the same tag in this transaction keeps at most one
        // tutorial dialog under that tag.
        if (prev != null) {
            ft.remove(prev)
        }
        // Added to the back stack, so Back dismisses the dialog by popping the transaction.
        ft.addToBackStack(null)

        AnonymousTutorialDialog.newInstance(phoneNumber).apply {
            setOnPositiveButtonClicked { callAnonymous() }
            // show(ft, tag) adds the dialog and commits the transaction built above.
            show(ft, anonymousDialogTag)
        }
    }

    override fun callAnonymous() {
        // Does nothing when no ride is stored or the ride has no anonymous number. The positive
        // button of the tutorial dialog ends up here.
        ride?.anonymousCallNumber?.let { phoneNumber ->
            makePhoneCall(this, phoneNumber)
            presenter.sendAnonymousCallEvent()
            flurryAgent.onAnonymousCallClicked()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The view is attached to the presenter only once Conductor attaches this controller's
        // view.
        presenterHelper.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            // Initialises the helper with this controller and presenterFactory as soon as the view
            // is inflated, before onAttach attaches it.
            presenterHelper.initialize(this@DriverInfoController, presenterFactory)
        }
    }

    override fun onDetach(view: View) {
        // Detached before the superclass handles detach, so the presenter stops addressing the
        // view first.
        presenterHelper.detachView()
        super.onDetach(view)
    }
}
