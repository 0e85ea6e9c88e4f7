/*
 * Shows a bottom sheet that asks one numeric extra question after a ride rating and sends the
 * typed answer through the rating view model shared with the activity. setupViews wires the cancel
 * button, the submit button and the input watcher. onViewCreated then observes the rating result
 * event: the submit button shows loading while the result is Idle, a loaded result closes the
 * sheet, and a failure shows a toast. The sheet closes by popping the navigation back stack.
 */
package taxi.tap30.passenger.feature.ride.rate.extraquestion

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.common.resource.Idle
import app.ride.AppLayouts
import app.ride.StringIds
import app.ride.ViewIds
import app.rating.ui.RateViewModel
import app.ui.input.NumericInputWatcher
import app.util.makeShortToast
import app.carpool.notification.setSafeOnClickListener
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton

class NpsExtraQuestionScreen :
    BaseBottomSheetDialogFragment(AppLayouts.screen_nps_extra_question) {

    // Shared with the hosting activity
    val viewModel by viewModel<RateViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun setupViews() {
        requireView().findViewById<SecondaryButton>(ViewIds.npsExtraQuestionCancelButton)
            .setSafeOnClickListener {
                navigateBack()
            }
        // The submit button starts disabled, and the watcher is given both this button and the
        // text field.
        requireView().findViewById<PrimaryButton>(ViewIds.npsExtraQuestionSubmitButton)
            .apply { isEnabled = false }
            .also {
                requireView().findViewById<TextInputEditText>(ViewIds.npsExtraQuestionTextInput)
                    .apply {
                        addTextChangedListener(
                            NumericInputWatcher(
                                it,
                                requireView().findViewById(ViewIds.npsExtraQuestionTextInput)
                            )
                        )
                    }
            }
            .setSafeOnClickListener {
                // The toast branch runs only when the chain yields null, for example when the
                // field's text is null. Empty but non-null text is still submitted.
                requireView().findViewById<TextInputEditText>(ViewIds.npsExtraQuestionTextInput)
                    .text
                    ?.toString()?.let(viewModel::submitRateRequested)
                    ?: getString(StringIds.text_can_not_be_empty).makeShortToast(requireContext())
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.rateRideCompletedSingleEvent.observe(this) { rateRequestStatus ->
            rateRequestStatus?.let { result ->
                requireView().findViewById<PrimaryButton>(ViewIds.npsExtraQuestionSubmitButton)
                    .showLoading(result is Idle)
                result.onLoad {
                    navigateBack()
                }
                result.onFailed { _, message ->
                    (message ?: getString(StringIds.error_happened)).makeShortToast(
                        context = requireContext()
                    )
                }
            }
        }
    }
}
