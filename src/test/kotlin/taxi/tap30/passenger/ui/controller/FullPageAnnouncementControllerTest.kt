/*
 * Shows FullPageAnnouncementController on a Conductor router above a plain root controller and
 * checks its title, body and close button. The announcement comes from a
 * FullPageAnnouncementHolder, registered in Koin as the FullPageAnnouncementStore handed to the
 * view model. The controller is pushed after Koin starts. The main looper is idled after the push
 * and after the click so that posted work runs.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.repository.FullPageAnnouncementHolder
import app.datastore.home.FullPageAnnouncementStore
import app.locale.preference.BasePref
import app.resource.ids.FullPageAnnouncementViewModel
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.tap30.passenger.datastore.FullPageAnnouncement
import taxi.tap30.passenger.play.R

/**
 * A root controller with a bare view. Closing the announcement should leave only this one on the
 * backstack.
 */
class HostRoot : Controller() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?) = View(container.context)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/** Start-up announcement: the full-page announcement shows its title and body, and "got it" closes it. */
class FullPageAnnouncementControllerTest {
    @After
    fun tearDown() { stopKoin() }

    @Test
    fun showsTheAnnouncementAndGotItCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // BasePref receives the application context before Koin or the controller is set up.
        BasePref.appContext = activity.applicationContext
        val store = FullPageAnnouncementHolder().apply { fullPage = FullPageAnnouncement("a1", "New service", "", "Rides to the airport", null, 3) }
        startKoin { modules(module { single<FullPageAnnouncementStore> { store }; viewModel { FullPageAnnouncementViewModel(get()) } }) }
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val router = Conductor.attachRouter(activity, container, null)
        router.setRoot(RouterTransaction.with(HostRoot()))
        router.pushController(RouterTransaction.with(FullPageAnnouncementController()))
        // Runs pending main-looper work so that the pushed controller has its view before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        val view = router.backstack.last().controller.view!!
        assertEquals("New service", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Rides to the airport", view.findViewById<TextView>(R.id.tv_body).text.toString())
        // btn_got_it is a container; the click goes to the secondaryButtonMaterialButton inside
        // it.
        view.findViewById<View>(R.id.btn_got_it).findViewById<View>(R.id.secondaryButtonMaterialButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, router.backstackSize)
    }
}
