/*
 * Shows a one-tap ride request screen: it turns the navigation argument's ride information into an
 * EvvoMex once, fills a fixed bottom sheet with origin, destination and price, and moves the
 * shared map camera to the origin. Pressing the request button hands that same EvvoMex to the view
 * model. The view model's state then drives the button's loading spinner, an error toast, or
 * analytics followed by openBrateNor. Map touch is turned off when the preview is shown and turned
 * back on only by the back path.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalrerex.cartographer.LatLng
import app.map.CameraRequest
import app.map.CancelFinishListener
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Success
import app.resource.ids.DriverSearchNavigator
import app.analytics.EventLoggerKt.log
import app.passenger.home.map.R
import app.home.map.HomeMapState
import app.ride.preview.DirectRideRequestScreenArgs
import app.ride.preview.DirectRideRequestViewModel
import app.ride.preview.RideStore
import app.ride.preview.EvvoMex
import app.ride.preview.EvvoMexAnalyticsEvents.rideRequestOneClickCancel
import app.ride.preview.EvvoMexAnalyticsEvents.rideRequestOneClickConfirm
import app.ride.preview.TextViewExtensionsKt
import app.evvomex.mapping.EvvoMexMapperKt
import app.ui.helpers.getDp
import app.util.toLocaleDigits
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.view.MapPinViewNew
import taxi.tap30.core.ui.view.TapsiCardView

class DirectRideRequestScreen : BaseFragment() {
    override val layoutId: Int = R.layout.layout_direct_ride_request_bottomsheet

    private val navArgs by navArgs<DirectRideRequestScreenArgs>()

    /**
     * The missing-ride-info error string is passed to the view model through Koin as a constructor
     * parameter, so it is resolved with this fragment's resources.
     */
    private val requestViewModel: DirectRideRequestViewModel by viewModel(parameters = {
        parametersOf(getString(R.string.missing_ride_info_error))
    })

    private val rideFinder: DriverSearchNavigator by inject()

    private val driverRequester: RideStore by inject()

    /**
     * Mapped lazily on first use, which is in onViewCreated. After that, the preview and the
     * request button use this one instance.
     */
    private val evvoMex: EvvoMex by lazy {
        EvvoMexMapperKt.toEvvoMex(navArgs.rideInformation)
    }

    /**
     * This map state is shared with the activity, so touch and camera changes made here last
     * beyond this fragment.
     */
    private val mapViewModel: HomeMapState by sharedViewModel()

    fun showPreview(evvoMex: EvvoMex) {
        // The origin label uses the title when it is non-null and falls back to shortAddress
        // otherwise.
        TextViewExtensionsKt.setColoredText(
            requireView().findViewById<TextView>(R.id.directRideRequestPreviewOrigin),
            getString(R.string.drr_from_title),
            evvoMex.origin.title ?: evvoMex.origin.shortAddress
        )

        // The hint is shown only for a non-empty mapTitle. Otherwise it is hidden, so a hint left
        // over from an earlier call does not stay on the pin.
        if (evvoMex.origin.mapTitle.isNotEmpty()) {
            requireView().findViewById<MapPinViewNew>(R.id.directRideRequestPin).showHint(
                evvoMex.origin.mapTitle,
                R.drawable.ic_origin_suggestion_mine_tooltip
            )
        } else {
            requireView().findViewById<MapPinViewNew>(R.id.directRideRequestPin).hideHint()
        }

        TextViewExtensionsKt.setColoredText(
            requireView().findViewById<TextView>(R.id.directRideRequestPreviewDestination),
            getString(R.string.drr_to_title),
            evvoMex.destination.shortAddress
        )

        // A null price or passengerShare leaves this text null, so the price view is blank.
        requireView().findViewById<TextView>(R.id.directRideRequestPreviewPrice).text =
            evvoMex.price?.passengerShare?.toLocaleDigits(
                true
            )

        requireView().findViewById<PrimaryButton>(R.id.directRideRequestButton).setOnClickListener {
            requestViewModel.directRideRequested(evvoMex = evvoMex)
        }

        requireView().findViewById<TapsiCardView>(R.id.directRideRequestBack).setOnClickListener {
            onBackPressed()
        }

        moveCameraToOrigin()
    }

    private fun setupBottomSheet() {
        val bottomSheet = BottomSheetBehavior.from(
            requireView().findViewById<LinearLayout>(R.id.directRideRequestBottomSheetContainerLayout)
        )
        // The peek height is 284 dp, but the sheet is forced expanded and made non-draggable, so
        // it stays open and the user cannot drag it.
        bottomSheet.peekHeight = 284.getDp()
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.isDraggable = false
    }

    private fun moveCameraToOrigin() {
        // Locks map gestures, then animates to the origin from navArgs at zoom 18 over 600 ms.
        mapViewModel.applyOnMap { it.run {
            setMapTouchEnabled(false)
            camera.animate(
                request =
                CameraRequest.newLatLng(
                    LatLng(
                        navArgs.rideInformation.origin.location.latitude,
                        navArgs.rideInformation.origin.location.longitude
                    )
                ).copy(
                    zoom = 18f
                ),
                callback = object : CancelFinishListener {
                    override fun onCancel() {
                    }

                    override fun onFinish() {
                    }

                }, durationMs = 600
            )
        }}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        showPreview(evvoMex)

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        requestViewModel.observe(viewLifecycleOwner) {
            when (it) {
                is Idle -> requireView().findViewById<PrimaryButton>(R.id.directRideRequestButton)
                    .showLoading(true)

                is Failure -> {
                    requireView().findViewById<PrimaryButton>(R.id.directRideRequestButton)
                        .showLoading(false)
                    // Shows the throwable's own message, which may be null.
                    Toast.makeText(requireContext(), it.throwable.message, Toast.LENGTH_SHORT).show()
                }

                is Success -> {
                    requireView().findViewById<PrimaryButton>(R.id.directRideRequestButton)
                        .showLoading(false)
                    // Logs the confirm event before handing the successful data to openBrateNor.
                    log(rideRequestOneClickConfirm)
                    rideFinder.openBrateNor(requireActivity(), it.data)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // While the state is Idle, back is consumed without navigating or logging.
        if (requestViewModel.currentState is Idle) return true
        else {
            log(rideRequestOneClickCancel)
            // Restores the map touch that moveCameraToOrigin disabled before leaving. The method
            // returns whatever popBackStack reports.
            mapViewModel.applyOnMap { it.setMapTouchEnabled(true) }
            return findNavController().popBackStack()
        }
    }
}
