/*
 * Android helpers for converting dp to pixels with the system display density, and for reading
 * colors, drawables and sizes from the current theme or system resources. Also gives two ways to
 * animate a TextView from its current text to a new string. The ValueAnimator version returns an
 * Animator that has not been started and rewrites the text on every frame. The suspend version
 * changes one character per step, with delays between steps, and posts each change to the view.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.helpers

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.core.R

/**
 * The result is truncated toward zero: at density 2.75, 5 dp gives 13.75, which is returned as 13.
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("getDpOf")
fun Int.getDp(): Int = getDp(this)

@get:JvmName("dpOf")
val Int.dp: Int get() = getDp(this)

fun getDp(dp: Float): Float = (dp * Resources.getSystem().displayMetrics.density).toFloat()

fun Resources.Theme.getColorFromAttr(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    // The boolean returned by resolveAttribute is not checked, so an attribute that fails to
    // resolve still returns the TypedValue's data field.
    resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}

fun Context.getColorFromTheme(attr: Int): Int {
    return theme.getColorFromAttr(attr)
}

fun Context.getDrawableCompat(drawable: Int) = AppCompatResources.getDrawable(this, drawable)

fun Context.getActionBarSizePx(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else {
        0
    }
}

fun Context.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform dimen is not found, which leaves the result at 0.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Context.getDrawableResourceFromTheme(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}


/**
 * Longer text is built up by revealing more of newString; shorter text overwrites the start of the
 * old text with newString and trims characters from the end. The caller must start the returned
 * animator.
 */
fun TextView.getTextAnimation(newString: String): Animator {
    val textOld = text
    val numberOfCharsOld = textOld.length
    val numberOfCharsNew = newString.length

    var sub = 0

    val animator = ValueAnimator.ofFloat(1f)
    animator.duration = 100L
    animator.addUpdateListener {
        val fraction = it.animatedValue as Float
        if (newString.length >= textOld.length) {
            // Example: with an old length of 2, a new length of 6 and a fraction of 0.5, the
            // result is 4, so the first four characters of newString are shown.
            sub = (numberOfCharsOld + fraction * (numberOfCharsNew - numberOfCharsOld)).toInt()
            text = newString.substring(0, sub)
        } else {
            // Example: with an old length of 8, a new length of 3 and a fraction of 0.5, 8 - 2.5 =
            // 5.5 truncates to 5. text2 is newString followed by old characters 3 to 7, cut to
            // five characters.
            sub = (numberOfCharsOld - fraction * (numberOfCharsOld - numberOfCharsNew)).toInt()
            val text2: CharSequence = if (newString.isNotEmpty()) {
                textOld.replaceRange(0, newString.length, newString).toString()
            } else
                textOld

            text = text2.subSequence(0, sub).toString()
        }
    }

    return animator
}


/**
 * Returns once every step has been posted; it does not wait for the posted text updates to run.
 */
suspend fun TextView.getTextAnimation(newString: String, durationMillis: Long = 50L): Unit = coroutineScope {
    val textOld = text
    val numberOfCharsOld = textOld.length
    val numberOfCharsNew = newString.length

    if (numberOfCharsNew < numberOfCharsOld) {
        val totalLoopCount = numberOfCharsOld - numberOfCharsNew

        // Integer division spreads durationMillis across the steps: 50 ms over 4 removed
        // characters gives 12 ms each, and more than 50 steps gives 0.
        val eachWordDelay = durationMillis / totalLoopCount

        repeat(totalLoopCount) { count ->
            delay(eachWordDelay)
            val text2: CharSequence = if (newString.isNotEmpty()) {
                textOld.replaceRange(0, newString.length, newString).toString()
            } else
                textOld

            post {
                // Step 0 shows numberOfCharsOld - 1 characters, and the last step ends exactly at
                // numberOfCharsNew.
                text = text2.subSequence(0, numberOfCharsOld - count - 1).toString()
            }
        }

    } else {
        // The range includes both ends, hence the extra step. When the lengths are equal there is
        // a single step, which shows all of newString after the full delay.
        val loopCount = numberOfCharsNew - numberOfCharsOld + 1
        val newDelay = durationMillis / loopCount

        for (count in numberOfCharsOld..numberOfCharsNew) {
            delay(newDelay)
            post {
                text = newString.substring(0, count)
            }
        }
    }
}
