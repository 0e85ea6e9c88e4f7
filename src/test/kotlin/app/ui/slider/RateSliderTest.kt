/*
 * Drives RateSlider directly over a laid-out track and thumb, and checks that a press followed by
 * a release with no move leaves the thumb's x where it was.
 */
package app.ui.slider

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateSliderTest {
    /** Usable width 500 with the thumb on step 5 (x 250); the finger lands at screen x 400. */
    @Test
    fun pressAndReleaseWithoutMovingKeepsTheThumbOnItsStep() {
        val context = RuntimeEnvironment.getApplication()
        // The 532-wide track minus the 32-wide thumb gives the usable width of 500 named in the
        // test's comment.
        val track = View(context).apply { layout(0, 0, 532, 64) }
        val thumb = View(context).apply { layout(0, 0, 32, 32); x = 250f }
        val slider = RateSlider(track, thumb, context)
        slider.onActionDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400f, 16f, 0))
        // The press came at 400, so a result of 250 shows that the release did not move the thumb
        // to the finger.
        assertEquals(250f, slider.onActionUp().x)
    }
}
