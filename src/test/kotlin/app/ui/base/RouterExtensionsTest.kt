/*
 * Checks that restartApp finishes the hosting activity and starts FakeActivityForRestart, whether
 * it is called with a Conductor controller or with a fragment. Each test builds a FragmentActivity
 * under Robolectric and attaches the screen to it, so the screen can reach its activity. It then
 * calls restartApp with false and hands the same activity to assertRestarted.
 */
package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.tap30.passenger.ui.activity.FakeActivityForRestart

/** Restarting the app from a screen: the screen's activity closes and the restart screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouterExtensionsTest {
    /**
     * A controller whose view is a bare View, so the router can attach it without any layout
     * resource.
     */
    class BlankController : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View = View(container.context)
    }

    private fun assertRestarted(activity: Activity) {
        assertTrue(activity.isFinishing)
        // The started intent is read from the Robolectric shadow of the activity; if no intent was
        // started, or it carries no component, the test ends with an exception rather than an
        // assertion message.
        assertEquals(FakeActivityForRestart::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun restartFromAController() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The router is attached to a FrameLayout that is first made the activity's content view;
        // the null means there is no saved state to restore.
        val router = Conductor.attachRouter(activity, FrameLayout(activity).also { activity.setContentView(it) }, null)
        val controller = BlankController()
        // setRoot attaches the controller to the router, which gives it the activity that
        // restartApp needs.
        router.setRoot(RouterTransaction.with(controller))
        RouterExtensionsKt.restartApp(controller, false)
        assertRestarted(activity)
    }

    @Test
    fun restartFromAFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow adds the view-less fragment synchronously, so it is already attached to its
        // activity when restartApp runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "blank").commitNow()
        RouterExtensionsKt.restartApp(fragment, false)
        assertRestarted(activity)
    }
}
