package taxi.tap30.passenger.ui.dialog

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.backend.BackendServer
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.waitFor

/** J62 in the started app: the no-internet dialog stays while the device is offline and closes by itself once it is back online. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConnectivityGuardTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun noInternetDialogClosesWhenTheConnectionReturns() {
        Launcher.useServer(backend.baseUrl())
        val activity = Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent()).get() as AppCompatActivity
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        val online = manager.activeNetworkInfo
        fun network(info: NetworkInfo?) {
            connectivity.setActiveNetworkInfo(info)
            if (info == null) connectivity.setDefaultNetworkActive(false)
            activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        network(null)
        Thread.sleep(1500)
        NoInternetDialog.addToActivity(activity)
        waitFor("dialog") { NoInternetDialog.findDialog(activity)?.dialog?.isShowing == true }
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NoInternetDialog.findDialog(activity)?.dialog?.isShowing == true)
        network(online ?: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        waitFor("dialog closed") { NoInternetDialog.findDialog(activity) == null }
    }
}
