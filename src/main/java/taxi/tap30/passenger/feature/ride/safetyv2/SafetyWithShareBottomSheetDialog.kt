package taxi.tap30.passenger.feature.ride.safetyv2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsManager.log
import app.feature.safety.SafetyEvents
import app.feature.safety.SafetyRequestViewModel
import app.common.resource.Failure
import app.common.resource.Success
import app.resource.ids.ViewIds
import app.ride.ShareRideViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.play.R

/** The in-ride safety sheet: ask for safety help, or share the ride with others. */
class SafetyWithShareBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_safety_with_share) {

    private val safetyRequestViewModel by viewModel<SafetyRequestViewModel>()
    private val shareRideViewModel by viewModel<ShareRideViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.safetyWithShareSafetyLayout).setOnClickListener {
            log(SafetyEvents.dangerRight)
            safetyRequestViewModel.requestSafety()
        }
        // Closed once the server has answered: the request lives in this sheet's view model and would be cancelled with it.
        subscribe(safetyRequestViewModel) { if (it.safetyRequest is Success || it.safetyRequest is Failure) dismiss() }
        view.findViewById<View>(ViewIds.safetyWithShareShareLayout).setOnClickListener {
            log(SafetyEvents.shareRideRight)
            // The view model loads the last active ride's text on creation; the tap shares it once loaded.
            shareRideViewModel.currentState.shareRideText.onLoad {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it), null))
                dismiss()
            }
        }
        subscribe(shareRideViewModel) {}
    }
}
