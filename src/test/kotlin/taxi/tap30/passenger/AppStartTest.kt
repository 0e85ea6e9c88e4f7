package taxi.tap30.passenger

import android.accounts.AccountManager
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.waitFor

/** The app as the launcher starts it (manifest Application, Dagger, Koin), over HTTP to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    @Test
    fun newPassengerSignsUpFromTheLauncherAndGoesOnToSplash() {
        val backend = BackendServer.start(0)
        Launcher.useServer(backend.baseUrl())
        Launcher.giveDeviceId()
        val activity = Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent()).get() as MainActivity
        fun view(id: String) = Screen.find(activity.window.decorView, id)
        fun type(id: String, text: String) { waitFor(id) { view(id) != null }; (view(id) as EditText).setText(text) }

        type("loginEdittext", "09121234567")
        view("primaryButtonMaterialButton")!!.performClick()
        waitFor("code screen") { view("confirmCodeHiddenEditText") != null }
        type("confirmCodeHiddenEditText", backend.smsCode("09121234567"))
        type("signupNameEditText", "Sara")
        type("signupLastnameEditText", "Ahmadi")
        view("primaryButtonMaterialButton")!!.performClick()

        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        waitFor("splash") { nav.currentDestination?.id == R.id.splash_view }
        assertEquals(1, AccountManager.get(activity).getAccountsByType(activity.packageName).size)
        backend.stop()
    }
}
