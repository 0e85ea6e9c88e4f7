/*
 * Logs an event when the view is created and one for each button. Danger asks the activity-scoped
 * safety view model for help and closes the sheet; cancel only closes it.
 */
package taxi.tap30.passenger.feature.ride.safetyv2

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsManager.log
import app.feature.safety.SafetyEvents
import app.feature.safety.SafetyRequestViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.passenger.play.R

/** Opened by shaking the phone during a ride: confirm the danger to ask for safety help, or cancel. */
class SafetyShakeBottomSheetDialog : BaseBottomSheetDialogFragment(R.layout.dialog_safety_shake) {

    /**
     * Activity-scoped, so the request started just before dismiss() isn't bound to this sheet's
     * lifetime.
     */
    private val safetyRequestViewModel by sharedViewModel<SafetyRequestViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each view creation, so a recreated sheet logs it again.
        log(SafetyEvents.shakeOpen)
        view.findViewById<View>(R.id.safetyShakeDangerButton).setOnClickListener {
            log(SafetyEvents.shakeDanger)
            // The request is started before dismiss(), while the sheet still exists.
            safetyRequestViewModel.requestSafety()
            dismiss()
        }
        view.findViewById<View>(R.id.safetyShakeCancelButton).setOnClickListener {
            log(SafetyEvents.shakeCancel)
            dismiss()
        }
    }
}
