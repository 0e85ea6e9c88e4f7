/*
 * Bottom-up safety menu shown during a ride that offers SOS, ride sharing, safety education and a
 * call to support. Every click reads RideSafetyViewModel's current state at tap time and does
 * nothing if the part it needs has not loaded. observeSosData, started from onViewCreated, shows
 * the SOS button only when SOS data is loaded and enabled. Each action first pushes or shows the
 * next screen, or opens the dialer, and then pops this controller off the router.
 */
package taxi.tap30.passenger.ui.controller

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent

import app.common.resource.Success
import taxi.tap30.passenger.FragmentActivity
import app.analytics.AnalyticsEvents.inRideRideSafetyButtonClickedEvent
import app.analytics.AnalyticsManager.log
import app.animation.transition.RideshareTransition
import app.ui.base.KoinBusController
import taxi.tap30.passenger.datastore.Profile
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.SosData
import taxi.tap30.passenger.feature.shareride.ShareRideController
import app.util.deeplink.RideDestination
import taxi.tap30.passenger.play.R
import app.ride.safety.RideSafetyViewModel

class RideSafetyBottomUpController : KoinBusController() {

    // Resolved from the global Koin container, with this controller as the view model store owner
    val rideSafetyViewModel: RideSafetyViewModel by lazy {
        this as LifecycleOwner
        KoinJavaComponent.getKoin().getViewModel(
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            RideSafetyViewModel::class,
            null
        )
    }

    @BindView(R.id.button_ridesafetybottomup_sos)
    lateinit var sosButton: MaterialButton

    override fun getLayoutId(): Int = R.layout.controller_ride_safety_bottom_up

    @OnClick
    fun onBackgroundClicked() {
        dismiss()
    }

    @OnClick
    fun onSosClicked() {
        (rideSafetyViewModel.currentState as RideSafetyViewModel.State).run {
            val ride = (this.ride as? Success<Ride>)?.data ?: return
            val profile = (this.profile as? Success<Profile>)?.data ?: return
            val sosData = (this.sosData as? Success<SosData>)?.data ?: return
            sendSos(ride, profile, sosData.numbers)
        }
    }

    @OnClick
    fun onShareRideClicked() {
        openShareRide()
        dismiss()
    }


    @OnClick
    fun onEducationClicked() {
        openEducation()
        dismiss()
    }


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        observeSosData()
    }

    @OnClick
    fun onCallSupportClicked() {
        (rideSafetyViewModel.currentState as RideSafetyViewModel.State).also {
            // onLoad runs only once the number has loaded, so a tap during loading or after a
            // failure does nothing.
            it.callCenterPhoneNumber.apply {
                onLoad {
                    dialNumber(it.phoneNumber)
                }
            }
        }
    }

    fun dialNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        dismiss()
    }

    fun observeSosData() {
        // Observing with this controller as the lifecycle owner ties the subscription to its
        // lifecycle.
        rideSafetyViewModel.observe(this) {
            it.sosData.onLoad {
                sosButton.apply {
                    // Until SOS data loads, the button keeps the visibility set in the layout.
                    visibility = if (it.enabled) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun dismiss() {
        router.popController(this)
    }
    fun openShareRide() {
        pushController(
            ShareRideController(),
            RideshareTransition(),
            RideshareTransition()
        )
    }
    fun openEducation() {
        // activity!! throws if the controller is not attached to an activity.
        FragmentActivity.showFragment(activity!!, RideDestination.Reset)
    }
    /**
     * Logs the safety-button event, opens SosController with the SMS text and the SOS numbers in
     * its arguments, and then closes this menu.
     */
    fun sendSos(ride: Ride, profile: Profile, numbers: List<String>) {
        log(inRideRideSafetyButtonClickedEvent)
        pushController(
            SosController(
                Bundle().apply {
                    putString("ARG_SMS_TEXT", buildSafetySms(ride, profile))
                    putStringArrayList("ARG_SOS_NUMBERS", ArrayList(numbers))
                }
            ), RideshareTransition(
                R.id.view_sos_background,
                R.id.layout_sos_container
            ), RideshareTransition(
                R.id.view_sos_background,
                R.id.layout_sos_container
            )
        )
        dismiss()
    }

    /**
     * The format string receives the ride id, the passenger phone number and the driver phone
     * number, in that order. It throws if resources are null or the ride has no driver phone
     * number.
     */
    fun buildSafetySms(ride: Ride, profile: Profile) = resources?.getString(
        R.string.ride_safety_sms,
        ride.id, // Ride id
        profile.phoneNumber, // Passenger phone number
        ride.driver?.profile?.phoneNumber!! // Driver phone number
    )!!
}
