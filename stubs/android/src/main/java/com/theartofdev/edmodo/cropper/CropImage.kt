// Stand-in for com.theartofdev.edmodo:android-image-cropper (not on Maven Central): picking an image through the system chooser.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri

object CropImage {
    @JvmStatic fun getPickImageChooserIntent(context: Context): Intent =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null)

    @JvmStatic fun getPickImageResultUri(context: Context, data: Intent?): Uri? = data?.data
}
