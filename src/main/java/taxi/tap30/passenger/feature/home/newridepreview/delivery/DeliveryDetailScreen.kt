/*
 * Collects a delivery receiver's name, phone number and address, then submits a ride request. On
 * view creation it records the current navigation step and labels the submit button from the
 * selected service. It also attaches one shared text watcher to all three fields, so the button is
 * enabled only while every field has text. A submit stores the receiver info in the shared
 * delivery state and asks the step navigator for the next step; only RequestRide sends ride info
 * to the request view model. That model's observed status drives the loading indicator and error
 * messages, and on success it leaves the screen. Watchers are removed when the view is destroyed.
 */
package taxi.tap30.passenger.feature.home.newridepreview.delivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.shared.common.resource.Loading
import app.resource.ids.DriverSearchNavigator
import app.resource.ids.NavigationStep
import app.resource.ids.TorvaVexStepNavigator
import app.resource.ids.TorvaVexServiceNto
import taxi.tap30.passenger.play.R
import app.torvavex.TorvaVexViewModel
import app.home.torvavex.request.RideRequestViewModel
import app.keyboard.hideSoftKeyboard
import app.keyboard.scrollableInsideScrollView
import app.keyboard.showKeyboard
import app.carpool.notification.setSafeOnClickListener
import com.google.android.material.textfield.TextInputEditText
import kotlinx.android.synthetic.main.screen_delivery_detail.*
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.ReceiverInfo
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.feature.home.newridepreview.ExtensionKt

class DeliveryDetailScreen : BaseFragment() {

    companion object {

        /**
         * Milliseconds to wait after view creation before showing the keyboard on the name field.
         */
        const val showKeyboardDelay = 200L
        /**
         * Milliseconds to wait after hiding the keyboard before the toolbar's back action pops the
         * back stack.
         */
        const val hideKeyboardDelay = 50L
    }

    /**
     * Holds the injected step navigator, not a view model; it records the current step and the
     * outcome of the ride request.
     */
    val torvaVexViewModel: TorvaVexStepNavigator by inject()
    override val layoutId = R.layout.screen_delivery_detail


    /**
     * Activity-scoped through sharedViewModel, so the selected service and receiver info are
     * shared with other screens of the same activity.
     */
    val deliveryState: TorvaVexViewModel by sharedViewModel()

    /**
     * Scoped to this fragment, so each new fragment instance gets its own request status.
     */
    val rideRequestViewModel: RideRequestViewModel by viewModel()


    val navigator: DriverSearchNavigator by inject()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        torvaVexViewModel.setCurrentStep(NavigationStep.DeliveryDetail)
        deliveryDetailSubmitButton.run {
            text = deliveryState.getCurrentSelectedService()?.torvaVexServiceConfig?.requestTitle
            // Evaluated once here; after this only the text watcher updates the enabled state.
            isEnabled = isFormValid()
        }


        deliveryDetailFullnameEdit.run {
            addTextChangedListener(textWatcher)
        }

        deliveryDetailPhonenumberEdit.run {
            addTextChangedListener(textWatcher)
        }

        deliveryDetailAddressEdit.run {
            addTextChangedListener(textWatcher)
            scrollableInsideScrollView()
        }



        deliveryDetailToolbar.run {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Tied to viewLifecycleOwner so no updates arrive after the view is destroyed. A failure
        // prints the error and shows the server message, or a generic string when the message is
        // null. It then tells the navigator the request failed.
        rideRequestViewModel.rideRequestStatus.observe(viewLifecycleOwner, Observer {
            deliveryDetailSubmitButton.showLoading(it is Loading)
            it.onFailed { throwable, msg ->
                throwable.printStackTrace()
                showError(msg ?: getString(R.string.errorparser_serveronknownerror))
                torvaVexViewModel.rideRequestFailed()
            }

            it.onLoad { ride ->
                torvaVexViewModel.rideRequested()
                navigateToBrateNor(ride)
            }
        })

        deliveryDetailSubmitButton.setSafeOnClickListener {

            // Field text is used as typed; validation only guarantees each field is non-empty, so
            // whitespace-only input passes.
            val info = ReceiverInfo(
                name = deliveryDetailFullnameEdit.text.toString(),
                phoneNumber = deliveryDetailPhonenumberEdit.text.toString()
            )
            val address = deliveryDetailAddressEdit.text.toString()

            deliveryState.receiverInfoFilled(
                info, address
            )
            // With no selected service, the click still stores receiver info but requests nothing.
            deliveryState.getCurrentSelectedService()?.let {
                val torvaVexService: TorvaVexServiceNto? = ExtensionKt.toNto(it)
                // If the selected service does not convert to a TorvaVexService, the click does
                // nothing at all.
                when(torvaVexViewModel.getNextStep(torvaVexService ?: return@let)){
                    // Any other next step is ignored, and a null ride info also skips the request
                    // without feedback.
                    NavigationStep.RequestRide -> {
                        deliveryState.getRequestRideInfo()?.let { rideInfo ->
                            rideRequestViewModel.requestRide(rideInfo)
                        }
                    }
                    else -> {}
                }
            }

        }


        // Posted on the view itself, so the delay is counted from when this line runs.
        deliveryDetailFullnameEdit.postDelayed({
            deliveryDetailFullnameEdit.showKeyboard()
        }, showKeyboardDelay)

        // Replaces the listener above so the keyboard is hidden before going back.
        deliveryDetailToolbar.run {
            setNavigationOnClickListener {
                launch {
                    hideKeyboard()
                    // The keyboard is hidden first, then onBackPressed pops the back stack after
                    // the short wait.
                    delay(hideKeyboardDelay)
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Returns true to report the back press as handled after popping.
     */
    override fun onBackPressed(): Boolean {
        findNavController().popBackStack()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The keyboard is hidden and each field drops the shared watcher, so no callback touches
        // the submit button after the view is gone.
        deliveryDetailFullnameEdit.run {
            hideSoftKeyboard()
            removeTextChangedListener(textWatcher)
        }
        deliveryDetailPhonenumberEdit.run {
            removeTextChangedListener(textWatcher)
        }
        deliveryDetailAddressEdit.run {
            removeTextChangedListener(textWatcher)
        }
    }

    fun navigateToBrateNor(ride: Ride) {
        deliveryDetailFullnameEdit.hideSoftKeyboard()
        // Finishing the activity right after opening the next screen removes this form from the
        // back stack.
        navigator.openBrateNor(requireActivity(), ride, -1)
        requireActivity().finish()
    }

    /**
     * One instance serves all three fields. Only onTextChanged acts: it re-runs validation on
     * every edit to any field.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            deliveryDetailSubmitButton.run {
                isEnabled = isFormValid()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Checks name, then phone, then address, and stops at the first empty one. For example, a
     * filled name with an empty phone returns false without reading the address.
     */
    fun isFormValid() : Boolean {
        val isFullNameValid = deliveryDetailFullnameEdit.run {
            hasText(this)
        }
        if (!isFullNameValid) {
            return false
        }
        val isPhoneValid =  deliveryDetailPhonenumberEdit.run {
            hasText(this)
        }
        if (!isPhoneValid) {
            return false
        }

        val isAddressValid = deliveryDetailAddressEdit.run {
            hasText(this)
        }
        return isAddressValid
    }

    fun hasText(editText: TextInputEditText) : Boolean {
        // A null Editable counts as empty.
        return editText.text?.isNotEmpty() ?: false
    }

}
