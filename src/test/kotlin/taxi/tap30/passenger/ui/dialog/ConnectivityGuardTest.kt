/*
 * Starts the app through its launcher against a local backend server, then flips network or GPS
 * state through Robolectric shadows and system broadcasts, and checks that the no-internet dialog
 * and the turn-on-GPS sheet dismiss themselves. Each test calls start first, and the server is
 * stopped after each test.
 */
package taxi.tap30.passenger.ui.dialog

import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.backend.BackendServer
import taxi.tap30.passenger.feature.gps.SafetyTurnOnGpsDialog
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.waitFor

/** In the started app: the no-internet dialog and the turn-on-GPS sheet close by themselves once the condition clears. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectivityGuardTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own server.
     */
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    private fun start(): AppCompatActivity {
        stopKoin(); WorkManagerImpl.setDelegate(null) // the app of the class's other test started both
        // Must come before launch so the app's requests reach this test's server.
        Launcher.useServer(backend.baseUrl())
        return Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent()).get() as AppCompatActivity
    }

    @Test
    fun noInternetDialogClosesWhenTheConnectionReturns() {
        val activity = start()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // Saves the connected network so it can be restored later; if there is none, a connected
        // Wi-Fi network is built at the restore step.
        val online = manager.activeNetworkInfo
        // Sets the active network and, when going offline, marks the default network inactive,
        // then broadcasts CONNECTIVITY_ACTION so the app's listeners re-check.
        fun network(info: NetworkInfo?) {
            connectivity.setActiveNetworkInfo(info)
            if (info == null) connectivity.setDefaultNetworkActive(false)
            activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        network(null)
        Thread.sleep(1500)
        NoInternetDialog.addToActivity(activity)
        waitFor("dialog") { NoInternetDialog.findDialog(activity)?.dialog?.isShowing == true }
        // After time passes while still offline, the dialog must still be showing, so it does not
        // close without the connection returning.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NoInternetDialog.findDialog(activity)?.dialog?.isShowing == true)
        network(online ?: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Closed means the dialog fragment is gone, not just hidden.
        waitFor("dialog closed") { NoInternetDialog.findDialog(activity) == null }
    }

    @Test
    fun turnOnGpsSheetClosesWhenGpsIsSwitchedOn() {
        val activity = start()
        val location = shadowOf(activity.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val sheet = SafetyTurnOnGpsDialog().apply { show(activity.supportFragmentManager, "SafetyTurnOnGps") }
        waitFor("sheet") { sheet.dialog?.isShowing == true }
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Enables both providers before broadcasting, so the app sees location fully on.
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        activity.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // A null dialog also counts as closed.
        waitFor("sheet closed") { sheet.dialog?.isShowing != true }
    }
}
