package taxi.tap30.passenger.ui.widget

import android.animation.ValueAnimator
import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteArcLineTest {
    /** One point has no segment: one run, not an endless repeat (which Robolectric would cut short, so the count set is read). */
    @Test
    fun singlePointAnimatesOnceNotForever() {
        val line = RouteArcLine(RuntimeEnvironment.getApplication())
        line.showPointsWithAnimation(listOf(Point(10, 10)))
        val animator = ReflectionHelpers.getField<ValueAnimator>(line, "animator")
        assertEquals(0, shadowOf(animator).actualRepeatCount)
    }
}
