/*
 * Shows or hides the in-ride question card from three observed sources: the question view model
 * state, its sendResponse value and the safety status. bind registers observers that each just
 * call updateView, which rereads all three current values, so the outcome does not depend on which
 * source emitted. The buttons send true or false through sendResponse.
 */
package app.ride.question

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.carpool.notification.setSafeOnClickListener
import app.feature.safety.SafetyStatusViewModel
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.ride.RideQuestion
import app.util.goneAnimation
import app.util.visibleAnimation
import com.google.android.material.button.MaterialButton
import taxi.tap30.passenger.feature.ride.RideQuestionDto

class RideQuestionView(
    context: Context,
    private val rideQuestionViewModel: RideQuestionViewModel,
    private val rideQuestionTitleText: TextView,
    private val rideQuestionView: View,
    private val rideQuestionPositiveButton: MaterialButton,
    private val rideQuestionNegativeButton: MaterialButton,
    private val safetyStatusViewModel: SafetyStatusViewModel
) {
    private fun hideView() {
        // The view is set to gone in the callback passed to goneAnimation.
        rideQuestionView.goneAnimation {
            rideQuestionView.gone()
        }
    }

    private fun showQuestion(question: RideQuestionDto) {
        rideQuestionView.visibleAnimation {
            rideQuestionView.visible()
            rideQuestionTitleText.text = question.title
            rideQuestionPositiveButton.text = question.positiveText
            rideQuestionNegativeButton.text = question.negativeText
            // Both buttons are re-enabled on every show, inside the callback given to
            // visibleAnimation.
            rideQuestionPositiveButton.isEnabled = true
            rideQuestionNegativeButton.isEnabled = true
        }
    }

    fun bind(lifecycleOwner: LifecycleOwner) {
        rideQuestionViewModel.observe(lifecycleOwner) {
            updateView()
        }
        safetyStatusViewModel.status.observe(lifecycleOwner) {
            updateView()
        }

        rideQuestionPositiveButton.setSafeOnClickListener {
            rideQuestionViewModel.sendResponse(true)
        }
        rideQuestionNegativeButton.setSafeOnClickListener {
            rideQuestionViewModel.sendResponse(false)
        }

        rideQuestionViewModel.sendResponse.observe(lifecycleOwner) {
            updateView()
        }
    }

    /**
     * Order of checks: while the safety status is InProgress the card is hidden. Otherwise any
     * non-null sendResponse value hides it. Only after that is a loaded question shown, and with
     * no question data the card is hidden.
     */
    private fun updateView() {
        val rideQuestionData: RideQuestion? =
            rideQuestionViewModel.currentState.rideQuestion.data
        val questionDto: RideQuestionDto? = rideQuestionData?.questionDto
        val sendQuestionResponseState = rideQuestionViewModel.sendResponse.value

        val safetyStatus = safetyStatusViewModel.status.value
        if (safetyStatus is SafetyStatusViewModel.SafetyStatus.InProgress) {
            hideView()
        } else {
            if (sendQuestionResponseState != null) {
                hideView()
            } else if (questionDto != null) {
                showQuestion(questionDto)
            } else {
                hideView()
            }
        }
    }
}
