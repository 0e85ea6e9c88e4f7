package taxi.tap30.core.ui.snackbar

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

/** An error message shown at the top of the screen; a long one stays until dismissed. */
class TopErrorSnackBar private constructor(private val snackbar: Snackbar) {

    fun show() = snackbar.show()

    fun show(duration: Int) {
        snackbar.duration = duration
        snackbar.show()
    }

    fun dismiss() = snackbar.dismiss()

    companion object {
        @JvmStatic
        fun make(view: View, message: String, long: Boolean): TopErrorSnackBar {
            val snackbar = Snackbar.make(view, message, if (long) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
            when (val params = snackbar.view.layoutParams) {
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
            return TopErrorSnackBar(snackbar)
        }

        /** The same bar, for a message that reports success. */
        @JvmStatic
        fun makeSuccessMode(view: View, message: String, long: Boolean) = make(view, message, long)
    }
}
