// Stand-in for com.theartofdev.edmodo:android-image-cropper (not on Maven Central): an ImageView that loads a Uri and hands back the image scaled to the asked size.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    interface OnCropImageCompleteListener { fun onCropImageComplete(view: CropImageView?, result: CropResult?) }
    class CropResult(val bitmap: Bitmap?, val error: Exception?)

    private var listener: OnCropImageCompleteListener? = null
    private var source: Bitmap? = null

    fun setOnCropImageCompleteListener(l: OnCropImageCompleteListener?) { listener = l }
    fun setShowProgressBar(show: Boolean) {}
    fun setAutoZoomEnabled(enabled: Boolean) {}

    fun setImageUriAsync(uri: Uri) {
        source = runCatching { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        setImageBitmap(source)
    }

    /**
     * Unlike the library, which crops on a background task, this scales the whole image and calls
     * the listener at once.
     */
    fun getCroppedImageAsync(reqWidth: Int, reqHeight: Int) {
        val result = source?.let { CropResult(Bitmap.createScaledBitmap(it, reqWidth, reqHeight, true), null) }
            ?: CropResult(null, IllegalStateException("no image loaded"))
        listener?.onCropImageComplete(this, result)
    }
}
