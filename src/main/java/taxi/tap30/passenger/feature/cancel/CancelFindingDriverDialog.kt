/*
 * A two-button confirmation that does not return its answer from the fragment. It posts the
 * answer, keyed by CancelFindingRequest, to a ResultViewModel that belongs to the activity.
 */
package taxi.tap30.passenger.feature.cancel

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.resultstore.ResultViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import taxi.tap30.passenger.CancelFindingRequest
import taxi.tap30.passenger.CancelFindingResult
import taxi.tap30.passenger.play.R

/** Asks to confirm cancelling the ride search; the answer goes to the screen as a CancelFindingResult. */
class CancelFindingDriverDialog : DialogFragment() {

    /**
     * The positive button confirms cancelling (true) and the negative declines (false); closing
     * the dialog any other way sends nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.cancel) { _, _ -> sendResult(true) }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> sendResult(false) }
            .create()

    private fun sendResult(cancel: Boolean) {
        // The view model is scoped to the activity rather than to this dialog, so the result
        // outlives the dialog and reaches the activity's other fragments.
        getViewModel(null, ResultViewModel::class, { ViewModelOwner.from(requireActivity(), requireActivity()) }, null)
            .onResultProvided(CancelFindingRequest, CancelFindingResult(cancel))
    }
}
