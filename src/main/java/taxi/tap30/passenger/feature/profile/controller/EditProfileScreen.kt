/*
 * Shows a bottom sheet for editing one profile field, either first name, last name or email,
 * picked from the "edit_type" argument. Profile data observed from ProfileViewModel fills the
 * title, hint and text through updateProfile. The save button sends the typed text and field to
 * onSaveProfile. Observing saveProfileAction then locks the input while loading, closes the sheet
 * on success, or shows a top error snackbar on failure.
 */
package taxi.tap30.passenger.feature.profile.controller

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.common.resource.Idle
import app.profile.ProfileField
import app.profile.ProfileViewModel
import app.core.passenger.feature.profile.R
import app.util.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar as TopSnackBar
import taxi.tap30.passenger.datastore.Profile

class EditProfileScreen : BaseBottomSheetDialogFragment(R.layout.controller_editprofile) {

    /**
     * With no "edit_type" argument this falls back to FIRST_NAME. A string that matches no
     * ProfileField constant makes valueOf throw IllegalArgumentException the first time editType
     * is read.
     */
    private val editTypeLazy = lazy {
        val editType = requireArguments().getString("edit_type", ProfileField.FIRST_NAME.toString())
        ProfileField.valueOf(editType)
    }
    val editType by editTypeLazy

    private val viewModelLazy = viewModel<ProfileViewModel>()
    val viewModel: ProfileViewModel by viewModelLazy

    private lateinit var editText: EditText
    private lateinit var textInputLayout: TextInputLayout
    private lateinit var saveButton: PrimaryButton
    private lateinit var toolbarTitle: TextView
    private var topErrorSnackBar: TopErrorSnackBar? = null
    private var topSnackBar: TopSnackBar? = null

    /**
     * Hides the keyboard before popping, so it does not stay open over the previous screen.
     * Without an attached activity only the pop runs.
     */
    fun navigateBack() {
        activity?.let {
            it.hideKeyboard()
        }
        findNavController().popBackStack()
    }

    /**
     * Dismisses any snackbar still showing before the fragment is destroyed, so it does not
     * outlive the screen.
     */
    override fun onDestroy() {
        topErrorSnackBar?.dismiss()
        topSnackBar?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        view.findViewById<LinearLayout>(R.id.linearlayout_editprofile_root)
        editText = view.findViewById<TextInputEditText>(R.id.edittext_editprofile)
        textInputLayout = view.findViewById<TextInputLayout>(R.id.edittext_editprofile_layout)
        saveButton = view.findViewById<PrimaryButton>(R.id.smartbutton_editprofile)
        toolbarTitle = view.findViewById(R.id.toolbarTitle)

        // The profile is written into the form only while the current save action is not Idle. A
        // loaded profile that arrives while the action is Idle leaves the title, hint and text as
        // they are.
        viewModel.observe(viewLifecycleOwner) {
            it.profileData.onLoad {
                if (viewModel.saveProfileAction.value !is Idle)
                    updateProfile(it)
            }
        }

        viewModel.clearSaved()
        // Each save state sets editText.isEnabled. Only loading disables it, so typing is blocked
        // while a save is in flight. On error the save button is turned back on and the server
        // message is shown, or a generic string if the message is null.
        viewModel.saveProfileAction.observe(this, Observer { res ->
            res?.fold(
                onLoading = {
                    editText.isEnabled = false
                },
                onSuccess = {
                    editText.isEnabled = true
                    navigateBack()
                },
                onError = { _, message ->
                    editText.isEnabled = true
                    saveButton.isEnable(true)
                    showError(message ?: getString(R.string.errorparser_serveronknownerror))
                },
                onIdle = {
                    editText.isEnabled = true
                }
            )
        })

        // For names, save is enabled only when the text is non-empty. Typing "A" enables it, and
        // deleting back to "" disables it again. Email may be saved with any content, including
        // empty.
        if (editType != ProfileField.EMAIL) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    saveButton.isEnable(editable?.isNotEmpty() ?: false)
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        } else {
            saveButton.isEnable(true)
        }

        // Sends the raw text without trimming, along with the field chosen at creation.
        saveButton.setOnClickListener {
            viewModel.onSaveProfile(editText.text.toString(), editType)
        }
    }

    /**
     * A null field value becomes an empty string, so the input is cleared rather than left with
     * stale text.
     */
    fun updateProfile(profile: Profile) {
        when (editType) {
            ProfileField.FIRST_NAME -> {
                toolbarTitle.text = getString(R.string.edit_firstname)
                textInputLayout.hint = getString(R.string.first_name)
                editText.text = SpannableStringBuilder(profile.firstName ?: "")
            }
            ProfileField.LAST_NAME -> {
                toolbarTitle.text = getString(R.string.edit_lastname)
                textInputLayout.hint = getString(R.string.last_name)
                editText.text = SpannableStringBuilder(profile.lastName ?: "")
            }
            ProfileField.EMAIL -> {
                toolbarTitle.text = getString(R.string.edit_email)
                // Below Lollipop the hint is moved from the TextInputLayout onto the EditText
                // itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    textInputLayout.hint = ""
                    editText.hint = getString(R.string.mail)
                } else {
                    textInputLayout.hint = getString(R.string.mail)
                }
                editText.text = SpannableStringBuilder(profile.email ?: "")
            }
        }
    }

    /**
     * Keeps the snackbar in topErrorSnackBar so onDestroy can dismiss it. A later error replaces
     * the reference with the new snackbar.
     */
    private fun showError(message: String) {
        topErrorSnackBar = TopErrorSnackBar.make(requireView(), message, true).also { it.show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
