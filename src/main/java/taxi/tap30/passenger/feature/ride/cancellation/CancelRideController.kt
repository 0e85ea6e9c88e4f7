/*
 * Shows the reasons a passenger can give for cancelling a ride and cancels it with the chosen one.
 * The controller reads the ride id and reasons from the bundle built by create, then renders a
 * header plus one row per reason. The adapter's callback stores the chosen reason. The cancel
 * button then either opens a penalty screen or asks the view model to cancel directly. Progress,
 * errors and success come back through the view model's cancel action, which this controller
 * observes from onViewCreated.
 */
package taxi.tap30.passenger.feature.ride.cancellation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.base.client.HomeNavigator
import app.base.client.analytics.agent.AnalyticsAgent
import app.base.client.extensions.setUpAsLinear
import app.base.client.feature.ride.cancellation.CancelRideHeader
import app.base.client.feature.ride.cancellation.CancelRideReasonViewModel
import app.base.client.feature.ride.cancellation.toViewModel
import app.base.client.navigation.navigator.AppNavigator
import app.base.client.navigation.navigator.NavigatorRouter
import app.base.client.ui.adapter.CancellationReasonAdapter
import app.base.client.ui.controller.BaseController
import app.base.client.ui.statusbar.PassengerStatusBarTint
import app.base.core.action.ActionFailed
import app.base.core.action.ActionLoading
import app.base.core.action.ActionSuccess
import app.base.core.adapter.AdapterItem
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.Controller
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.play.R

class CancelRideController(val bundle: Bundle) : BaseController() {
    override val layoutId: Int = R.layout.controller_cancel_ride
    /**
     * Replaced on every showError call; hideError and dispose dismiss only the latest instance.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null

    val cancelRideReasonViewModel: CancelRideReasonViewModel by viewModel()
    val navigator: AppNavigator by inject()
    val flurryAgent: AnalyticsAgent by inject()
    private val adapter = CancellationReasonAdapter {
        selectedItem = it
    }
    val homeNavigator: HomeNavigator by inject()
    /**
     * Stays null until the adapter callback fires, so pressing cancel before choosing a reason
     * does nothing.
     */
    private var selectedItem: CancellationReason? = null

    override fun dispose() {
        errorSnackBar?.dismiss()
        super.dispose()
    }

    /**
     * Returning true consumes the back event after this controller is popped.
     */
    override fun handleBack(): Boolean {
        navigateBack()
        return true
    }

    @BindView(R.id.toolbar_cancel_ride)
    lateinit var toolbar: Toolbar


    @BindView(R.id.recyclerview_cancelride_q_and_a)
    lateinit var questionRecyclerView: RecyclerView

    @BindView(R.id.linearlayout_cancelride_rootlayout)
    lateinit var rootLayout: LinearLayout

    @BindView(R.id.button_cancelride_cancel)
    lateinit var cancelRideButton: PrimaryButton

    fun observeCancelRideAction() {
        cancelRideReasonViewModel.cancelRideAction.observe(this, Observer {
            // Null emissions are ignored rather than treated as any state.
            it ?: return@Observer
            when (it) {
                is ActionSuccess -> {
                    // On success the home page opens with the bundle stored under deepBundle in
                    // args, the hosting activity is finished, and only then is success reported to
                    // analytics.
                    homeNavigator.openHomePage(activity!!, args.getBundle("deepBundle"))
                    activity!!.finish()
                    flurryAgent.onCancelRideSuccess()
                }
                is ActionFailed -> {
                    // The error banner appears only when the failure carries a title; the loading
                    // state is cleared either way so the button can be pressed again.
                    it.title?.let { title -> showError(title) }
                    it.throwable.printStackTrace()
                    cancelRideButton.showLoading(false)
                    flurryAgent.onCancelRideFailed(it.throwable)
                }
                is ActionLoading -> {
                    // A new attempt dismisses the previous error banner before showing the loading
                    // state.
                    hideError()
                    cancelRideButton.showLoading(true)
                }
                else -> cancelRideButton.showLoading(false)
            }
        })
    }

    @OnClick(R.id.toolbar_imagebutton_back)
    fun onBackPressed() {
        navigateBack()
    }

    @OnClick(R.id.button_cancelride_cancel)
    fun onRideCancel() {
        selectedItem?.let {
            // A reason with confirmation info is not cancelled here; the penalty screen gets the
            // ride id and reason instead, while a reason without it cancels immediately.
            if (it.confirmationInfo != null) {
                // opening cancellation penalty
                navigator.cancellationRideNavigator.openCancellationRidePenalty(NavigatorRouter(router), bundle.getInt(ARG_RIDE_ID), it)
            } else {
                //cancel ride without penalty
                cancelRideReasonViewModel.cancelRide(bundle.getInt(ARG_RIDE_ID), it)
            }
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        PassengerStatusBarTint.zero(activity).darkStatusBarTint().dawn()
        observeCancelRideAction()
        questionRecyclerView.setUpAsLinear(true, adapter)
        // The toolbar's navigation icon pops the current controller, while the back image button
        // and handleBack pop this one.
        toolbar.setNavigationOnClickListener { popCurrentController() }
        // The reasons array is required: a missing key fails on the non-null assertion, and every
        // element is cast to CancellationReason.
        val reasons: Array<CancellationReason> = bundle.getParcelableArray(ARG_CANCELLATION_REASON)!!.map { it as CancellationReason }.toTypedArray()
        submitReasons(reasons.toList())
    }

    fun submitReasons(reasons: List<CancellationReason>) {
        val list = ArrayList<AdapterItem<*>>()

        // header row uses view type 1, each reason row view type 2
        list.add(AdapterItem(CancelRideHeader, 1))
        // For three reasons the adapter receives four items, the header at position 0 followed by
        // the reasons in their given order.
        list.addAll(reasons.map { AdapterItem(it.toViewModel(), 2) })
        adapter.update(list)
    }

    fun hideError() {
        errorSnackBar?.dismiss()
    }

    fun navigateBack() {
        popController(this)
    }

    fun showError(error: String) {
        errorSnackBar = TopErrorSnackBar.make(rootLayout, error, true)
        errorSnackBar?.show()
    }

    companion object {
        val ARG_RIDE_ID = "ARG_RIDE_ID"
        val ARG_CANCELLATION_REASON = "ARG_CANCELLATION_REASON"

        /**
         * The keys used here are the ones onViewCreated and onRideCancel read back, so the bundle
         * must be built through this method.
         */
        fun create(rideId: Int, cancellationReasonList: Array<CancellationReason>): Controller {
            val bundle = Bundle()
            bundle.putInt(ARG_RIDE_ID, rideId)
            bundle.putParcelableArray(ARG_CANCELLATION_REASON, cancellationReasonList)
            return CancelRideController(bundle)
        }
    }
}
