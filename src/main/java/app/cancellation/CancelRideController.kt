/*
 * Shows a confirmation screen for cancelling one ride with a chosen reason, with the ride id and
 * reason read back from the Bundle that create builds. onViewCreated first binds the views and
 * their click handlers, then subscribes to the shared view model's cancelRideAction. That order
 * matters because the observer uses the lateinit views. Tapping cancel calls cancelRide; the
 * observer then shows a button spinner on Loading, a top snackbar on failure, and on success opens
 * the home page and finishes the activity.
 */
package app.cancellation

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure as Failure
import app.common.resource.Loading
import app.resource.ids.AppNavigator as Navigator
import app.resource.ids.ViewIds
import app.ui.base.KoinBusController
import app.ui.formatSpannableString
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.CancellationReason
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.play.R

class CancelRideController(args: Bundle) :
        KoinBusController() {

    private lateinit var rootLayout: FrameLayout
    private lateinit var cancelRideButton: SecondaryButton
    private lateinit var infoTextTextView: TextView
    private lateinit var topView: View


    // The view model is owned by the hosting activity
    val cancelRideReasonViewModel: RideCancellationReasonViewModel by KoinJavaComponent.getKoin().let { koin ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The owner lambda reads activity when the view model is resolved, so the first access
            // must come while the controller is attached; here that is the click in bindViews or
            // the observe call after binding.
            koin.getViewModel(
                    owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) },
                    clazz = RideCancellationReasonViewModel::class)
        }
    }


    private val cancellationReason: CancellationReason by lazy {
        // Throws if the key is missing or holds another type; create always stores the reason
        // under this key.
        args.getParcelable<Parcelable>("cancellationReason") as CancellationReason
    }

    private val rideId: RideId by lazy {
        // Fails if the key is absent; create stores rideId.id here, and box_impl wraps the string
        // back into a RideId.
        RideId.box_impl(args.getString("rideId")!!)
    }

    override fun getLayoutId() = R.layout.controller_cancellation_ride_penalty

    private val navigator: Navigator by KoinJavaComponent.getKoin().inject()


    private fun bindViews(view: View) {
        with(view) {
            rootLayout = findViewById(ViewIds.rootLayout)
            cancelRideButton = findViewById(ViewIds.cancelRideButton)
            infoTextTextView = findViewById(ViewIds.infoTextTextView)
            topView = findViewById(ViewIds.cancellation_ride_penalty_top_view)
            findViewById<TextView>(ViewIds.infoTitleTextView).text = cancellationReason.confirmationInfo?.title
            // The confirmation info, its text and its textArgs are all force-unwrapped, so a
            // reason without confirmationInfo throws here.
            infoTextTextView.text = formatInfoText(cancellationReason.confirmationInfo?.text!!, cancellationReason.confirmationInfo?.textArgs?.toTypedArray()!!)

            findViewById<PrimaryButton>(ViewIds.cancelRideReturnBtn).setOnClickListener { popCurrentController() }
            findViewById<SecondaryButton>(ViewIds.cancelRideButton).setOnClickListener {

                cancelRideReasonViewModel.cancelRide(rideId, cancellationReason)
            }

            topView.setOnClickListener {
                popCurrentController()
                // Disables the view after popping so that further taps on it do nothing.
                it.isClickable = false
            }
        }
    }

    private fun formatInfoText(text: String, args: Array<String>): CharSequence {
        // Every argument becomes a SpannableString coloured red over its whole length; for example
        // "5000" gets a span from 0 to 4. formatSpannableString then combines these spans with
        // text.
        val redColor = args.map {
            val span = SpannableString(it)
            val colorRed = ContextCompat.getColor(infoTextTextView.context!!, R.color.red)
            span.setSpan(ForegroundColorSpan(colorRed)
                    , 0
                    , it.length
                    , 0)
            span
        }

        return text.formatSpannableString(redColor)
    }

    private fun observeCancelRideAction() {
        cancelRideReasonViewModel.cancelRideAction.observe(this, Observer {
            // Null emissions are ignored, so the current UI state stays as it is.
            if (it == null) return@Observer
            when (it) {
                is CancelRideSuccess -> {
                     // create never puts "deepBundle", so this passes null unless a caller adds
                     // that key to args itself.
                     navigator.openHomePage(activity!!, args.getBundle("deepBundle"))
                     activity!!.finish()
                }
                is Failure -> {
                    // Stops the spinner so the cancel button can be tapped again.
                    cancelRideButton.showLoading(false)
                    // Falls back to the generic connection error when the failure has no title.
                    showError(it.title
                            ?: getString(R.string.errorparser_internetconnectionerror)!!)
                }
                is Loading -> {
                    hideError()
                    cancelRideButton.showLoading(true)
                }
                else -> hideError()
            }
        })
    }

    /**
     * Keeps the last snackbar shown so that hideError and dispose can dismiss it.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null
    fun showError(error: String) {
        errorSnackBar = TopErrorSnackBar.make(rootLayout, error, true)
        errorSnackBar?.show()
    }

    fun hideError() {
        errorSnackBar?.dismiss()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        bindViews(view)
        observeCancelRideAction()
    }

    override fun dispose() {
        // Dismisses any open snackbar before the controller is torn down.
        errorSnackBar?.dismiss()
        super.dispose()
    }

    companion object {
        fun create(
                rideId: RideId,
                cancellationReason: CancellationReason): CancelRideController {

            // These keys must match the ones read by the lazy cancellationReason and rideId
            // fields.
            val args = Bundle().apply {
                putParcelable("cancellationReason", cancellationReason)
                putString("rideId", rideId.id)
            }

            return CancelRideController(args)
        }
    }

}
