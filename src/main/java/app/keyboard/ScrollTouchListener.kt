/*
 * Blocks the parent from intercepting touches from press until release, so the view can scroll;
 * returning false still passes each event on to the view.
 */
package app.keyboard

import android.view.MotionEvent
import android.view.View

object ScrollTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> {
                view.performClick()
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
