/*
 * Builds map markers that grow out from the bitmap's center while fading in, driven by a
 * ValueAnimator running from 0 to 1 after an optional start delay. Each frame scales a destination
 * rectangle around the center, draws the source into a same-size ARGB_8888 copy, sets that copy as
 * the marker icon and sets alpha to the same fraction. The marker is returned right away, while
 * the animation is still pending or running. Also provides a do-nothing CancelFinishListener and a
 * five-decimal LatLng formatter.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.DrawableRes
import app.map.Anchor
import app.map.BaseMap
import app.map.CancelFinishListener
import app.map.model.Marker
import com.zalrerex.cartographer.LatLng

fun BaseMap.fadeInCustomMapMarker(@DrawableRes bitmapResource: Int, context: Context, position: LatLng, duration: Long, delayDuration: Long, anchor: Anchor = Anchor.ANCHOR_CENTER): Marker {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    val bitmap = BitmapFactory.decodeResource(context.resources, bitmapResource)
    val resizedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resizedBitmap)
    val rectBitmap = Rect(0, 0, bitmap.width, bitmap.height)
    val centerX = rectBitmap.centerX()
    val centerY = rectBitmap.centerY()
    val rectDst = RectF()

    animator.duration = duration
    animator.startDelay = delayDuration
    // A zero-size destination rectangle at the center, so the first draw paints nothing and the
    // marker starts with an empty icon.
    rectDst.set(centerX.toFloat(), centerY.toFloat(), centerX.toFloat(), centerY.toFloat())
    canvas.drawBitmap(bitmap, rectBitmap, rectDst, null)
    val mapMarker = Marker(resizedBitmap, listOf(position), null, true)
    mapMarker.anchor = anchor

    animator.addUpdateListener { value ->
        val scale = value.animatedValue as Float
        // Half-extents use integer division before scaling; for a 100x60 bitmap centered at
        // (50,30), scale 0.5 gives (25,15) to (75,45).
        rectDst.set(
            centerX - (rectBitmap.right / 2 * scale),
            centerY - (rectBitmap.bottom / 2 * scale),
            centerX + (rectBitmap.right / 2 * scale),
            centerY + (rectBitmap.bottom / 2 * scale)
        )
        // The canvas is not cleared, so each larger frame is drawn over the smaller ones before
        // it.
        canvas.drawBitmap(bitmap, rectBitmap, rectDst, null)
        mapMarker.setIcon(resizedBitmap)
        // Alpha follows the scale, so the marker reaches full size and full opacity on the same
        // frame.
        mapMarker.alpha = scale
    }
    animator.start()
    return mapMarker
}

fun BaseMap.fadeInCustomMapMarkerBitmap(bitmap: Bitmap, position: LatLng, duration: Long, delayDuration: Long, listener: android.animation.Animator.AnimatorListener? = null,
): Marker {
    val animator = ValueAnimator.ofFloat(0f, 1f)
    val resizedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resizedBitmap)
    val rectBitmap = Rect(0, 0, bitmap.width, bitmap.height)
    val centerX = rectBitmap.centerX()
    val centerY = rectBitmap.centerY()
    val rectDst = RectF()

    animator.duration = duration
    animator.startDelay = delayDuration
    val mapMarker = Marker(resizedBitmap, listOf(position), null, true)

    // This variant always anchors at the center.
    mapMarker.anchor = Anchor.ANCHOR_CENTER

    animator.addUpdateListener { value ->
        val scale = value.animatedValue as Float
        rectDst
            .set(
                centerX - (rectBitmap.right / 2 * scale),
                centerY - (rectBitmap.bottom / 2 * scale),
                centerX + (rectBitmap.right / 2 * scale),
                centerY + (rectBitmap.bottom / 2 * scale)
            )
        canvas.drawBitmap(bitmap, rectBitmap, rectDst, null)
        // Errors while updating the marker are caught, so later frames keep running.
        try {
            mapMarker.setIcon(resizedBitmap)
            mapMarker.alpha = scale
        } catch (e: Exception) {
            "Error : ${e.message}"
        }
    }
    // The caller's listener is only wrapped when one is given, and each event is forwarded to it.
    listener?.let {
        animator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: android.animation.Animator) {
                it.onAnimationRepeat(animation)
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {
                it.onAnimationCancel(animation)
            }

            override fun onAnimationStart(animation: android.animation.Animator) {
                it.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                it.onAnimationEnd(animation)
                // After forwarding the end event, every listener is removed so the animator drops
                // its references to the marker and bitmaps.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
    }
    animator.start()
    return mapMarker
}

/**
 * A listener whose cancel and finish callbacks do nothing.
 */
fun emptyCallback() = object : CancelFinishListener {
    override fun onCancel() {}

    override fun onFinish() {}
}

/**
 * Rounds to five decimals using the default locale, e.g. latitude 12.3456789 prints as 12.34568.
 */
fun LatLng.pretty() = "LatLng<%.5f, %.5f>".format(latitude, longitude)
