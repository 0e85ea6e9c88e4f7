/*
 * Zeroes an anchor view's left, right and bottom margins while the soft keyboard appears open, and
 * puts the saved margins back when it closes. listenToKeyBoard records the anchor's current
 * margins and registers a global layout listener on the container. Each time the container's
 * height changes, the listener compares the root-to-container height gap with a third of the
 * display height. dispose removes that listener and drops the view references.
 */
package app.ui.helpers

import android.app.Activity
import android.graphics.Point
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

class KeyboardMarginAdjuster() {

    private var screenHeight: Int = 0

    private var anchorParams: ViewGroup.MarginLayoutParams? = null

    private var anchorView: View? = null

    /**
     * Starts at 0, so the first layout pass with a nonzero container height always evaluates the
     * keyboard state.
     */
    private var lastRootHeight: Int = 0

    private var leftMargin: Int? = 0
    private var rightMargin: Int? = 0
    private var bottomMargin: Int? = 0

    private var container: ViewGroup? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun getScreenHeight(activity: Activity): Int {
        val screenHeight: Int
        val windowManager: WindowManager = activity.getWindowManager()
        val display: Display = windowManager.getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        screenHeight = size.y
        return screenHeight
    }

    // The keyboard is considered open when it hides more than a third of the screen.
    private fun isKeyboardOpen(screenHeight: Int, heightDiff: Int): Boolean {
        // For example, on a 1920 px display the threshold is 640, so a gap of 820 counts as open
        // and a gap of 600 does not.
        return heightDiff > screenHeight / 3
    }

    private fun restoreMargins() {
        anchorParams?.bottomMargin = this.bottomMargin!!
        anchorParams?.rightMargin = this.rightMargin!!
        anchorParams?.leftMargin = this.leftMargin!!
        anchorView?.requestLayout()
    }

    private fun clearMargins() {
        anchorParams?.bottomMargin = 0
        anchorParams?.rightMargin = 0
        anchorParams?.leftMargin = 0
        anchorView?.requestLayout()
    }

    /**
     * Margins are not restored here, so if the keyboard was judged open at this point, the anchor
     * keeps its zero margins.
     */
    fun dispose() {
        container?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        container = null
        anchorView = null
        anchorParams = null
    }

    fun listenToKeyBoard(mainButton: View, mainView: ViewGroup, activity: Activity) {
        val mainTextLayoutParams: ViewGroup.LayoutParams = mainButton.layoutParams
        screenHeight = getScreenHeight(activity)

        anchorView = mainButton
        container = mainView
        // Throws ClassCastException if the anchor's layout params carry no margins.
        anchorParams = mainButton.layoutParams as ViewGroup.MarginLayoutParams
        // The margins are captured only once here, and restoreMargins writes these values back,
        // overwriting any margin changes made elsewhere later.
        bottomMargin = anchorParams?.bottomMargin
        rightMargin = anchorParams?.rightMargin
        leftMargin = anchorParams?.leftMargin

        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override  fun onGlobalLayout() {
                // Only height changes trigger work, so other layout passes leave the margins
                // untouched.
                if (lastRootHeight != mainView.height) {
                    lastRootHeight = mainView.height
                    val rootView: View = mainView.rootView
                    // The gap is the space the keyboard is taken to cover: a root of 1920 and a
                    // container of 1100 give 820.
                    val heightDiff = rootView.height - mainView.height
                    if (isKeyboardOpen(screenHeight, heightDiff)) {
                       clearMargins()
                    } else {
                        restoreMargins()
                    }
                }
            }
        }
        mainView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }



}
