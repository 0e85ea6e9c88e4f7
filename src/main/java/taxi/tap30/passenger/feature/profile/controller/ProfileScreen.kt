/*
 * Shows the passenger's profile and turns taps on it into view-model calls or navigation.
 * onViewCreated looks up the views, wires the listeners, then subscribes to the shared
 * ProfileViewModel state. Success binds the Profile into the fields, checkboxes, phone text and
 * round image. Loading disables the accessibility checkboxes and starts the refresh spinner, and
 * Failure stops the spinner and shows any error title. Changing the picture runs from the picker
 * result to a read-storage permission request to the upload screen, so the picked URI is kept in a
 * field between those two callbacks.
 */
package taxi.tap30.passenger.feature.profile.controller

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.theartofdev.edmodo.cropper.CropImage
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.shared.common.resource.Loading
import app.common.resource.Success
import app.profile.ProfileAnalytics
import app.profile.ProfileField
import app.profile.ProfileViewModel
import app.shared.passenger.feature.profile.R
import app.ui.helpers.DialogHelper
import app.util.loadImage
import app.util.toLocaleDigits
import androidx.lifecycle.Observer
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.datastore.Profile
import taxi.tap30.passenger.feature.profile.widget.ProfileCheckbox
import taxi.tap30.passenger.feature.profile.widget.ProfileFieldView

class ProfileScreen : BaseFragment() {

  override val layoutId: Int
    get() = R.layout.controller_profile

  override val applyTopMargin: Boolean
    get() = false

  /**
   * Koin's sharedViewModel scopes this to the host activity, so the instance outlives this
   * fragment's view and is the one other fragments of the activity receive.
   */
  private val profileViewModel by sharedViewModel<ProfileViewModel>()
  lateinit var name: TextView
  lateinit var firstName: ProfileFieldView
  lateinit var lastName: ProfileFieldView
  lateinit var email: ProfileFieldView
  lateinit var phoneNumber: TextView
  lateinit var profileCircleImageView: CircleImageView
  lateinit var wheelChairCheckbox: ProfileCheckbox
  lateinit var hearingImpairedCheckbox: ProfileCheckbox
  lateinit var refreshProfileLayout: SwipeRefreshLayout
  internal var errorSnackBar: TopErrorSnackBar? = null
  /**
   * Holds the URL last handed to Glide, so binding the same profile again does not reload the
   * image.
   */
  var lastProfileImage: String? = null
  /**
   * Set in onActivityResult and read in onRequestPermissionsResult, which arrive as separate
   * callbacks.
   */
  private var pickedImageUri: Uri? = null
  /**
   * Built on the first tap and shown again on later taps; onDestroyView dismisses it and clears
   * it, so a new view builds a fresh dialog for the current activity.
   */
  private var logoutDialog: Dialog? = null

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    name = view.findViewById(R.id.textview_profile_name)
    firstName = view.findViewById(R.id.profile_name_field)
    lastName = view.findViewById(R.id.profile_last_name_field)
    email = view.findViewById(R.id.profile_email_field)
    phoneNumber = view.findViewById(R.id.textview_profile_phonenumber)
    profileCircleImageView = view.findViewById(R.id.circleiamgeview_profile_profileimage)
    wheelChairCheckbox = view.findViewById(R.id.checkbox_wheelchair)
    hearingImpairedCheckbox = view.findViewById(R.id.checkbox_hearing_impairment)
    refreshProfileLayout = view.findViewById(R.id.refreshProfileLayout)

    view.findViewById<Toolbar>(R.id.profile_toolbar).apply {
      setNavigationOnClickListener {
        pressBackOnActivity()
      }
    }

    view.findViewById<LinearLayout>(R.id.logout_card).apply {
      setOnClickListener {

        if (logoutDialog == null) {

          logoutDialog = DialogHelper.INSTANCE.show(requireActivity(),
              getString(R.string.title_dialog_signout),
              getString(R.string.description_dialog_signout),
              getString(R.string.dialog_cancel),
              getString(R.string.dialog_ok),
              object : DialogHelper.DialogCallback {
                override fun onPositiveClicked() {
                  profileViewModel.onLogoutClicked()
                }

                // Cancelling only closes the dialog; nothing reaches the view model.
                override fun onNegativeClicked() {}
              })
        } else logoutDialog?.show()
      }
    }

    profileCircleImageView.setOnClickListener {
      openImagePicker()
      ProfileAnalytics.logChangeProfileImageEvent()
    }

    firstName.setOnEditClickListener {
      navigateToEditFirstName()
      ProfileAnalytics.logChangeProfilePropertiesEvent("first_name");
    }

    lastName.setOnEditClickListener {
      navigateToEditLastName()
      ProfileAnalytics.logChangeProfilePropertiesEvent("last_name");
    }

    email.setOnEditClickListener {
      navigateToEditEmail()
      ProfileAnalytics.logChangeProfilePropertiesEvent("email");
    }

    // The placeholder stays until a loaded profile carries a non-blank picture URL, and the
    // checkboxes stay disabled until bindProfile enables them.
    loadPlaceholderImage()
    disableAccessibilityCheckboxes()

    // The listeners ignore the callback arguments and send the checkbox's current isChecked value.
    wheelChairCheckbox.setOnCheckChangedListener { _, _ ->
      profileViewModel.updateInWheelChair(wheelChairCheckbox.isChecked)
    }

    hearingImpairedCheckbox.setOnCheckChangedListener { _, _ ->
      profileViewModel.updateHearingImpaired(hearingImpairedCheckbox.isChecked)
    }

    profileViewModel.subscribeOnView { state ->

      when (val profileData = state.profileData) {
        is Success -> {
          bindProfile(profileData.data)
          refreshProfileLayout.isRefreshing = false
        }
        is Failure -> {
          refreshProfileLayout.isRefreshing = false
          // A failure without a title only stops the spinner and shows nothing.
          profileData.title?.let { title ->
            showError(title)
          }
        }
        Loading -> {
          disableAccessibilityCheckboxes()
          refreshProfileLayout.isRefreshing = true
        }
        Idle -> {
          refreshProfileLayout.isRefreshing = false
        }
      }

      // Checked after every state, whatever the profileData case; the view model is told before
      // the activity is finished.
      if (state.shouldBeRestarted) {
        profileViewModel.restartingApp()
        finishActivity()
      }

    }

    refreshProfileLayout.setOnRefreshListener {
      profileViewModel.getProfile()
    }

    profileViewModel.clearSaved()

    profileViewModel.saveProfileAction.observe(viewLifecycleOwner, Observer {
      // Save failures with a null title are ignored, with no message and no rebind, so the fields
      // keep what the user changed.
      it?.onFailed { _, title ->
        if (title != null) {
          showError(title)
          // Restore the last loaded profile after a failed save
          profileViewModel.currentState.profileData.onLoad {
            bindProfile(it)
          }
        }
      }
    })

  }

  private fun bindProfile(profile: Profile) {

    setFirstNameText(profile.firstName ?: "")
    setLastNameText(profile.lastName ?: "")
    // Null names become empty strings, so first name "Sara" with a null last name is formatted
    // with "Sara" and "".
    name.text = String.format(resources.getString(R.string.first_last_name), profile.firstName ?: "", profile.lastName ?: "")

    // A null email or phone number leaves the text already shown in place rather than clearing it.
    profile.email?.let {
      setEmailText(it)
    }

    profile.phoneNumber?.let {
      setPhoneNumberText(it)
    }

    hearingImpairedCheckbox.setToggle(profile.hearingImpaired, true, true)
    wheelChairCheckbox.setToggle(profile.inWheelchair, true, true)

    // Enabled only after the toggles are set from the profile, undoing the disable from the
    // Loading state.
    wheelChairCheckbox.isEnabled = true
    hearingImpairedCheckbox.isEnabled = true

    profile.profilePictureUrl?.let {
      // A blank URL counts as absent, and lastProfileImage is unchanged. For example, binding
      // "a.jpg" twice loads it once; a later "b.jpg" loads and becomes the new last value.
      val profileImagePath = if (it.isBlank()) null else it
      if (profileImagePath != null && profileImagePath != lastProfileImage) {
        lastProfileImage = profileImagePath
        Glide.with(requireContext())
            .load(profileImagePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(profileCircleImageView)
      }
    }

  }


  private fun setEmailText(email: String) {
    this.email.setText(email)
  }

  private fun setFirstNameText(name: String) {
    firstName.setText(name)
  }

  private fun setLastNameText(name: String) {
    lastName.setText(name)
  }

  private fun setPhoneNumberText(phone: String) {
    // The phone number is shown with its digits converted by toLocaleDigits.
    phoneNumber.text = phone.toLocaleDigits()
  }


  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // 200 is the request code openImagePicker uses; cancelled or other results are ignored.
    if (requestCode == 200 && resultCode == Activity.RESULT_OK) {

      pickedImageUri = CropImage.getPickImageResultUri(requireActivity(), data)
      // The permission is asked only after a picture is picked; the upload step continues in
      // onRequestPermissionsResult.
      requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), READ_STORAGE_PERMISSION_CODE)
    }

  }

  override fun onDestroy() {
    // The snackbar is dismissed when the fragment is destroyed, while the dialog goes with the
    // view in onDestroyView.
    errorSnackBar?.dismiss()
    super.onDestroy()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    logoutDialog?.dismiss()
    logoutDialog = null
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      READ_STORAGE_PERMISSION_CODE -> {

        // Continue to the upload screen only when every requested permission was granted
        if (grantResults.isNotEmpty() && grantResults.filter { it == PackageManager.PERMISSION_GRANTED }.size == permissions.size) {
          // Only one permission is requested, so this needs a single granted result. The URI
          // travels as a string under the "uri" key.
          findNavController().navigate(R.id.action_profile_to_upload_profile_picture_screen, bundleOf("uri" to pickedImageUri.toString()))
        }
      }
    }
  }

  private fun disableAccessibilityCheckboxes() {
    wheelChairCheckbox.isEnabled = false
    hearingImpairedCheckbox.isEnabled = false
  }

  private fun loadPlaceholderImage() {
    profileCircleImageView.loadImage(resPlaceholder = R.drawable.ic_account_circle_black)
  }

  private fun navigateToEditFirstName() {
    // All three edit actions share one destination and differ only in the ProfileField enum name
    // passed under "edit_type".
    findNavController().navigate(R.id.action_profile_to_edit_profile_screen, bundleOf("edit_type" to ProfileField.FIRST_NAME.name))
  }

  private fun navigateToEditLastName() {
    findNavController().navigate(R.id.action_profile_to_edit_profile_screen, bundleOf("edit_type" to ProfileField.LAST_NAME.name))
  }

  private fun navigateToEditEmail() {
    findNavController().navigate(R.id.action_profile_to_edit_profile_screen, bundleOf("edit_type" to ProfileField.EMAIL.name))

  }

  private fun openImagePicker() {
    // The code 200 must match the check in onActivityResult, or the picked image is never handled.
    startActivityForResult(CropImage.getPickImageChooserIntent(requireActivity()), 200)
  }

  private fun finishActivity() {
    // Safe-call because the fragment may already be detached when a restart state arrives.
    activity?.finish()
  }

  companion object {
    /**
     * The request code that onRequestPermissionsResult matches for the storage permission before
     * it opens the upload screen.
     */
    const val READ_STORAGE_PERMISSION_CODE = 223
  }

}
