/*
 * A bottom sheet lists the cancellation reasons passed in its argument bundle, lets the user pick
 * one, and then either opens a penalty page or asks the activity-scoped view model to cancel the
 * ride. The create function packs the ride id and the reasons into the bundle. The view reads that
 * bundle when it is built. The cancel button runs confirmCancellation. The result comes back
 * through the view model's cancelRideAction, which sets the button's loading state, shows errors,
 * reports to analytics and navigates home. setRouter must be called before the user confirms a
 * reason that carries confirmation info.
 */
package taxi.tap30.passenger.feature.ride.cancellation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.RecyclerItem
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.common.resource.CancelRideSuccess
import app.resource.ids.AppNavigator
import app.resource.ids.ViewIds
import app.tracking.AnalyticsAgent
import app.util.setUpAsLinear
import app.cancellation.EmptyCancellationViewModel
import app.cancellation.RideCancellationReasonViewModel
import app.cancellation.CancellationReasonMappersKt.toViewModel
import app.cancellation.CancellationViewModel
import app.loyalty.model.ControllerRoute
import app.loyalty.model.NavigatorSet
import app.reward.ui.CancelReasonAdapter
import app.ui.StatusBarStyler
import app.carpool.notification.setSafeOnClickListener
import androidx.lifecycle.Observer
import com.bluelinelabs.conductor.Router
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.play.R

class CancelRideBottomSheet(val bundle: Bundle) : BaseBottomSheetDialogFragment(R.layout.controller_cancel_ride) {

    companion object {
        const val ARG_RIDE_ID = "ARG_RIDE_ID"
        const val ARG_CANCELLATION_REASON = "ARG_CANCELLATION_REASON"

        /**
         * Stores the ride id as its plain string and the reasons as a parcelable array, and
         * onViewCreated later reads both back from the bundle.
         */
        fun create(rideId: RideId, cancellationReasonList: Array<CancellationReason?>) = CancelRideBottomSheet(
            bundle = Bundle().apply {
                putString(ARG_RIDE_ID, rideId.id)
                putParcelableArray(ARG_CANCELLATION_REASON, cancellationReasonList)
            }
        )
    }

    /**
     * Read only on the penalty path. Reading it before setRouter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var router: Router

    fun setRouter(router: Router) {
        this.router = router
    }

    // View model owned by the hosting activity
    private val viewModel: RideCancellationReasonViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy value has no locking, so the first access resolves it from Koin on the calling
        // thread, and later reads reuse that instance.
        getKoin().getViewModel(null, { ViewModelOwner.from(requireActivity(), requireActivity()) }, RideCancellationReasonViewModel::class, null)
    }
    /**
     * Set only by the adapter callback. It stays null until the user taps a reason, so confirming
     * before that does nothing.
     */
    private var selectedItem: CancellationReason? = null

    // Dependencies below are resolved from Koin's root scope, taken when the sheet is created
    val navigator: NavigatorSet by getKoin().inject()
    private val cancelHandler: AnalyticsAgent by getKoin().inject()
    private val adapter = CancelReasonAdapter {
        selectedItem = it
    }
    private val homeNavigator: AppNavigator by getKoin().inject()

    /**
     * Reasons with confirmationInfo go to the penalty page with the raw id string, and the sheet
     * closes. Other reasons cancel directly while the sheet stays open to show progress.
     */
    fun confirmCancellation() {
        selectedItem?.let {
            if (it.confirmationInfo != null) {
                // Open cancellation ride penalty page
                navigator.cancellationRideNavigator.openCancellationRidePenalty_R5H6UCQ(ControllerRoute(router), bundle.getString(ARG_RIDE_ID)!!, it)
                dismiss()
            } else {
                // Wraps the stored string back into a RideId. The double-bang assertion throws if
                // the bundle has no id.
                viewModel.cancelRide(RideId.box_impl(bundle.getString(ARG_RIDE_ID)!!), it)
            }
        }
    }

    fun observeCancelRideAction() {
        // Captured once when observing starts, so the success branch uses this value and not a
        // ride that appears later.
        val ride = viewModel.currentRide()
        viewModel.cancelRideAction.observe(this, Observer {
            it?.let {
                // Null emissions are skipped. Loading shows the spinner, and any state not matched
                // here clears it.
                when (it) {
                    is Loading<*, *> -> requireView().findViewById<PrimaryButton>(ViewIds.button_cancelride_cancel).showLoading(true)
                    is CancelRideSuccess<*, *> -> {
                        if (ride != null) {
                            homeNavigator.openHomePageFromRide(requireActivity(), ride)
                        } else {
                            homeNavigator.openHomePage(requireActivity(), bundle.getBundle("deepBundle"))
                        }

                        // Finishes the hosting activity after opening home, then records the
                        // success.
                        requireActivity().finish()
                        cancelHandler.onCancelRideSuccess()
                    }
                    is RequestFailure<*, *> -> {
                        // A snack bar appears only when the failure carries a title. The spinner
                        // is cleared either way.
                        it.title?.let {
                            showError(it)
                        }
                        it.throwable.printStackTrace()
                        requireView().findViewById<PrimaryButton>(ViewIds.button_cancelride_cancel).showLoading(false)
                        cancelHandler.onCancelRideFailed(it.throwable)
                    }
                    else -> {
                        requireView().findViewById<PrimaryButton>(ViewIds.button_cancelride_cancel).showLoading(false)
                    }
                }
            }
        })
    }

    fun showReasons(reasonList: List<CancellationReason>) {

        adapter.update(
            ArrayList<RecyclerItem<CancellationViewModel>>().apply {
                // The empty model comes first with view type 1, followed by reasons with type 2,
                // so each reason sits one position after its index in reasonList.
                add(RecyclerItem(EmptyCancellationViewModel.INSTANCE, 1))
                addAll(reasonList.map { RecyclerItem(toViewModel(it), 2) })
            }
        )
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        StatusBarStyler.zero(activity)
            .darkStatusBarTint()
            .dawn()

        observeCancelRideAction()

        view.findViewById<RecyclerView>(ViewIds.recyclerview_cancelride_q_and_a).setUpAsLinear(
            true,
            adapter
        )

        // Casts every parcelable back to CancellationReason. A missing array gives an empty list,
        // so only the leading item is shown.
        showReasons(bundle.getParcelableArray(ARG_CANCELLATION_REASON)?.let {
            (0 until it.size).toList().map { index ->
                it[index] as CancellationReason
            }
        } ?: listOf()
        )

        // The return button only dismisses the sheet, and the ride is not cancelled.
        view.findViewById<SecondaryButton>(ViewIds.button_cancelride_return).setSafeOnClickListener {
            dismiss()
        }

        view.findViewById<PrimaryButton>(ViewIds.button_cancelride_cancel).setSafeOnClickListener {
            confirmCancellation()
        }
    }

    private fun showError(message: String) = TopErrorSnackBar.make(requireView(), message, true).show()

    /**
     * Only calls super.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
