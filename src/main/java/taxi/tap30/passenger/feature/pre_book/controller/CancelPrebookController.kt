/*
 * Shows a confirmation dialog for cancelling one pre-booked ride, identified by the id in its
 * arguments. The confirm button asks the activity-scoped view model to cancel, and the controller
 * then reacts to the view model's cancellation state. Buttons are disabled while loading and
 * re-enabled on success or failure, and the controller pops itself only on success. Tapping the
 * background or the cancel button dismisses it without cancelling.
 */
package taxi.tap30.passenger.feature.pre_book.controller

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.ui.base.KoinBusController
import app.tracking.AnalyticsAgent as FlurryAgent
import app.datepicker.PreBookViewModel
import butterknife.BindView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.play.R

class CancelPrebookController(args: Bundle) : KoinBusController(args) {
    /**
     * create() stores a String under the same "ID" key, so any other way of building this
     * controller must also put a String there or this cast throws.
     */
    val preBookId: String = args.getSerializable("ID") as String

    val flurryAgent: FlurryAgent by org.koin.java.KoinJavaComponent.getKoin().inject()

    /**
     * The view model is scoped to the hosting activity rather than to this controller. Lazy
     * resolution means the activity is first needed in onViewCreated, when it is attached.
     */
    private val viewModel: PreBookViewModel by lazy {
        org.koin.java.KoinJavaComponent.getKoin().getViewModel<PreBookViewModel>(
                owner = { ViewModelOwner.from(activity as ViewModelStoreOwner, null) }
        )
    }

    companion object {
        fun create(id: String): CancelPrebookController {
            val args = Bundle()
            args.putSerializable("ID", id)
            return CancelPrebookController(args)
        }
    }

    @BindView(R.id.view_cancelprebook_background)
    lateinit var backgroundView: View

    @BindView(R.id.button_cancelprebook_confirm)
    lateinit var confirmButton: SecondaryButton

    @BindView(R.id.button_cancelprebook_cancel)
    lateinit var cancelButton: PrimaryButton


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        backgroundView.setOnClickListener {
            router.popController(this)
        }

        confirmButton.setOnClickListener {
            viewModel.cancelPreBook(preBookId)
        }

        cancelButton.setOnClickListener {
            router.popController(this)
        }

        // Null states are ignored, and any state type other than the three handled below leaves
        // the buttons unchanged.
        viewModel.cancelPreBookAction.observe(this, Observer {
            it?.let {
                when (it) {
                    is CancelRideSuccess -> {
                        confirmButton.isEnabled = true
                        cancelButton.isEnabled = true
                        router.popController(this)
                        flurryAgent.cancelPrebookSuccess()
                    }
                    is Loading -> {
                        // This blocks repeated confirm taps while a request is in flight, but the
                        // background stays clickable.
                        confirmButton.isEnabled = false
                        cancelButton.isEnabled = false
                    }
                    is RequestFailure -> {
                        confirmButton.isEnabled = true
                        cancelButton.isEnabled = true
                        flurryAgent.cancelPrebookFailed(it.throwable)
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.controller_cancel_prebook
}
