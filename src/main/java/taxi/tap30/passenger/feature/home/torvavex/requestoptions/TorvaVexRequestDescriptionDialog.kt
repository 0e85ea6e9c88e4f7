/*
 * Collects a free-text ride request description in a bottom sheet whose title, explanation, hint
 * and button label come from the navigation arguments. updateSubmitState runs once after the views
 * are filled and again after every text edit. It enables the submit button and moves the hint
 * between the input field and its surrounding layout. Submitting dismisses the sheet and reports a
 * RequestOptionsResult under the Dismissed key, carrying the trimmed description.
 */
package taxi.tap30.passenger.feature.home.torvavex.requestoptions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import app.home.viewmodel.UserRideRequestOption
import app.ride.preview.requestdescription.TorvaVexRequestDescriptionArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription

class TorvaVexRequestDescriptionDialog : BaseBottomSheetDialogFragment(
    LayoutIds.ride_preview_request_description
) {
    /**
     * Dismissed is the result key and RequestOptionsResult is the payload passed to setResult on
     * submit.
     */
    companion object {
        object Dismissed
        data class RequestOptionsResult(
            val option: UserRideRequestOption
        )
    }

    private val args by navArgs<TorvaVexRequestDescriptionArgs>()
    /**
     * Resolved on first use and then reused by onViewCreated and by every updateSubmitState call.
     */
    private val requestDescription by lazy { args.requestDescription }
    /**
     * Returns the input trimmed, or null when it is empty or only whitespace. For example, "  a "
     * gives "a" and "   " gives null.
     */
    private fun getDescriptionText() = requireView().findViewById<TextInputEditText>(ResourceIds.requestDescriptionTextInput).text
        ?.toString()
        ?.trim()
        ?.takeIf(String::isNotBlank)

    private fun updateSubmitState() {
        val submitButton =
            requireView().findViewById<PrimaryButton>(ResourceIds.requestDescriptionSubmitButton)
        // Needs at least two characters after trimming. For example, "ab" enables the button,
        // while "a" or blank text leaves it disabled.
        submitButton.isEnabled =
            getDescriptionText()?.let { it.length >= 2 } ?: false
        val autoCompleteView =
            requireView().findViewById<TextInputLayout>(ResourceIds.requestDescriptionInputLayout)
        // Once the field holds any text, even only spaces, the hint moves to the layout as its
        // label. When the field is empty, the field shows the hint itself, so the hint never
        // appears twice.
        autoCompleteView.hint =
            if (requireView().findViewById<TextInputEditText>(ResourceIds.requestDescriptionTextInput).text?.isNotEmpty() == true) requestDescription.hint
            else null
        requireView().findViewById<TextInputEditText>(ResourceIds.requestDescriptionTextInput).hint =
            if (requireView().findViewById<TextInputEditText>(ResourceIds.requestDescriptionTextInput).text?.isNotEmpty() == true) null
            else requestDescription.hint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(ResourceIds.requestDescriptionTitleText)
            .text = requestDescription.title
        requireView().findViewById<TextView>(ResourceIds.requestDescriptionDescription)
            .text = requestDescription.description
        requireView().findViewById<TextInputEditText>(ResourceIds.requestDescriptionTextInput)
            .hint = requestDescription.hint
        requireView().findViewById<PrimaryButton>(ResourceIds.requestDescriptionSubmitButton)
            .text = args.requestButtonTitle
        // Called before any edit so the button starts disabled and the hint sits in the empty
        // field.
        updateSubmitState()
        requireView().findViewById<TextInputEditText>(ResourceIds.requestDescriptionTextInput).addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only afterTextChanged reacts. It recomputes the button and hint state after each
                // edit.
                override fun afterTextChanged(editable: Editable?) {
                    updateSubmitState()
                }
            }
        )
        requireView().findViewById<PrimaryButton>(ResourceIds.requestDescriptionSubmitButton)
            .setOnClickListener {
                dismiss()
                // Sends the trimmed description, or null when blank, with receiver always null.
                setResult(
                    Dismissed,
                    RequestOptionsResult(
                        UserRideRequestOption(
                            description = getDescriptionText(),
                            receiver = null,
                        ),
                    ))
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
