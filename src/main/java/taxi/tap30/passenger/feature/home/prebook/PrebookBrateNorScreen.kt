/*
 * Screen shown while a prebooked ride waits for a driver; it is driven entirely by a shared
 * PrebookRideViewModel. Three observers react to it: the prebook info fills the ride summary, the
 * active ride's status decides whether to keep waiting, open the ride or return to ride request,
 * and a successful cancel also returns to ride request. The loading bar is shown on creation and
 * whenever the prebook info is Idle.
 */
package taxi.tap30.passenger.feature.home.prebook

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.screen_prebook_finding_driver.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.carpool.notification.setSafeOnClickListener
import app.resource.ids.RideNavigator
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.feature.home.RequestRideScreen
import app.home.map.HomeMapState
import app.home.prebook.PrebookRideViewModel
import app.loyalty.model.NavigatorSet
import app.util.toLocaleDigits
import app.util.toLocaleFormat
import app.util.vibrateByPattern

class PrebookBrateNorScreen : RequestRideScreen(HomeMapState.State.PrebookBrateNor) {
    /**
     * Koin's sharedViewModel scopes this to the activity, so the cancel screen opened below works
     * on the same instance.
     */
    private val prebookRideViewModel: PrebookRideViewModel by sharedViewModel()
    val navigator: NavigatorSet by inject()
    private val rideService: RideNavigator by inject()

    override val layoutId: Int = R.layout.screen_prebook_finding_driver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelRideButton.setSafeOnClickListener {
            // Resets the cancel action before opening the cancel screen; the observer below
            // navigates away whenever that action is CancelRideSuccess.
            prebookRideViewModel.clearCancelRideAction()
            findNavController().navigate(R.id.action_prebook_finding_driver_to_prebooked_ride_cancel)
        }
        observeRideState()
        showLoading()
    }

    private fun observeRideState() {
        prebookRideViewModel.activePrebookInfoInRide.observe(viewLifecycleOwner, Observer {
            when (it) {
                Idle -> showLoading()

                is Success -> {
                    hideLoading()
                    bindPreBook(it.data)
                }

                is Failure -> {
                    hideLoading()
                    showError(it.throwable.message ?: getString(R.string.unknown_error))
                }
            }
        })

        prebookRideViewModel.observe(viewLifecycleOwner) {
            // Only a Success active ride is acted on; Idle or Failure leave the screen unchanged.
            if (it.activeRide is Success) {
                // Assigned, arrived and on-board all hand off to the ride screen; DRIVER_NOT_FOUND
                // shows an error before leaving, and any other status leaves silently.
                when ((it.activeRide as Success<Ride>).data.status) {
                    RideStatus.FINDING_DRIVER -> {
                        // Do nothing
                    }
                    RideStatus.DRIVER_ASSIGNED,
                    RideStatus.DRIVER_ARRIVED ,
                    RideStatus.ON_BOARD -> onDriverAssigned()

                    RideStatus.DRIVER_NOT_FOUND -> {
                        showError(getString(R.string.driver_not_found))
                        navigateToRideRequest()
                    }
                    else -> {
                        navigateToRideRequest()
                    }
                }
            }
        }

        prebookRideViewModel.cancelRideAction.observe(viewLifecycleOwner, Observer {
            if (it is CancelRideSuccess) {
                navigateToRideRequest()
            }
        })
    }

    private fun navigateToRideRequest() {
        val navInflater = findNavController().navInflater
        // Setting a new graph on the NavController replaces the current back stack, so this screen
        // cannot be returned to with Back.
        val prebookGraph = navInflater.inflate(R.navigation.ride_request_nav_graph)
        prebookGraph.startDestination = R.id.origin_selection_view
        findNavController().graph = prebookGraph
    }

    private fun onDriverAssigned() {
        // Pattern is 0 ms delay, 200 ms vibration, 200 ms pause; the activity is then finished so
        // the ride screen replaces it.
        requireContext().vibrateByPattern(longArrayOf(0, 200, 200))
        rideService.openRide(requireContext())
        requireActivity().finish()
    }

    private fun bindPreBook(rideInfo: PreBook) {
        contentGroup.visibility = View.VISIBLE
        rideDateTimeTextView.text = toLocaleFormat(rideInfo.reservedTime.timeMillis, rideDateTimeTextView.context)
        originAddressTextView.text = rideInfo.origin.shortAddress
        // Only the first destination is shown; an empty destination list would throw
        // IndexOutOfBoundsException.
        destinationAddressTextView.text = rideInfo.destinations[0].shortAddress

        // The format string takes the minimum then the maximum, e.g. 12000 and 15000 become a
        // localized-digit range.
        approximatelyPrice.text = getString(R.string.prebooking_estimatedprice).format(
            rideInfo.estimatedPrice.minPrice.toLocaleDigits(true),
            rideInfo.estimatedPrice.maxPrice.toLocaleDigits(true)
        )
    }

    fun showLoading() {
        loadingProgressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingProgressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val applyTopMargin = false
}
