/*
 * Lets the user crop the picture named by the "uri" argument and send it as the new profile image.
 * Views are bound in onViewCreated, onStart loads the image into the crop view, and onResume
 * registers this fragment as the crop-complete listener, so the save button's 125×125 crop request
 * comes back to onCropImageComplete. That callback writes the bitmap to a file and passes it to
 * the activity-scoped ProfileViewModel. The view model's uploadImageState then drives the progress
 * dialog, the return to the previous screen, or an error.
 */
package taxi.tap30.passenger.feature.profile.controller

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.FileNotFoundException

import app.analytics.AnalyticsException
import app.analytics.AnalyticsManager.report
import app.profile.LayoutResources
import app.profile.ProfileViewModel
import app.profile.StringRes
import app.profile.ViewIds
import app.profile.ProfileImageKt
import app.ui.helpers.ProgressDialogHelper

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar

class UploadProfilePictureScreen : BaseFragment(),
    CropImageView.OnCropImageCompleteListener {

    lateinit var cropImageView: CropImageView
    lateinit var saveTextView: TextView
    internal var errorSnackBar: TopErrorSnackBar? = null
    private val progressDialog = ProgressDialogHelper()

    /**
     * Parsed on first access, which happens in onStart, so the fragment must be created with a
     * "uri" string argument.
     */
    private val uri by lazy {
        Uri.parse(requireArguments().getString("uri"))
    }

    override val applyTopMargin: Boolean
        get() = false

    override val layoutId: Int = LayoutResources.controller_uploadprofilepicture

    // Scoped to the hosting activity
    private val profileViewModel by sharedViewModel<ProfileViewModel>()

    fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        // A crop that reports an error is ignored here, so no upload starts and the screen stays
        // open.
        if (result?.error == null) {
            try {
                result?.bitmap?.let { ProfileImageKt.toFile(it, requireContext()) }!!.also { file ->
                    profileViewModel.updateUserImage(file)
                }
            } catch (ex: FileNotFoundException) {
                val message = "Unusual error occurred, could not write image into file... $ex"
                // When the bitmap cannot be written, the exception is reported and the screen is
                // left without uploading.
                report(AnalyticsException(ex))
                navigateBack()
            }
        }
    }

    override fun onDestroy() {
        errorSnackBar?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model belongs to the activity and outlives this view, so its upload state is
        // cleared each time the view goes away.
        profileViewModel.clearUpload()
    }

    override fun onResume() {
        super.onResume()
        cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStart() {
        super.onStart()
        cropImageView.setImageUriAsync(uri)
        cropImageView.setShowProgressBar(true)
        cropImageView.setAutoZoomEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cropImageView = view.findViewById(ViewIds.cropimageview_uploadprofilepicture)
        saveTextView = view.findViewById<MaterialButton>(ViewIds.textview_uploadprofilepicture_save)

        (view.findViewById(
            ViewIds.textview_uploadprofilepicture_save
        ) as MaterialButton)
            .setOnClickListener {
                // The cropped bitmap arrives asynchronously in onCropImageComplete, through the
                // listener set in onResume.
                cropImageView.getCroppedImageAsync(125, 125)
            }
        profileViewModel.observe(viewLifecycleOwner) {
        }
        // The first branch shows the dialog, the second hides it and leaves the screen, and the
        // third hides it and shows any error.
        profileViewModel.uploadImageState.observe(viewLifecycleOwner, Observer {
            it?.fold(
                {
                    showLoading()
                },
                {
                    hideLoading()
                    navigateBack()
                },
                { _, error ->
                    hideLoading()
                    // With a null error, the dialog is hidden and nothing else happens.
                    error ?: return@fold

                    showError(error)
                }
            )
        })
    }

    fun showLoading() {
        // This guard keeps repeated calls from opening a second dialog.
        if (progressDialog.isShowing) {
            return
        }
        progressDialog.show(activity, getString(StringRes.uploadprofilepicture_message))
    }

    fun hideLoading() {
        progressDialog.hide()
    }
}
