/*
 * Runs the app from its launcher against a BackendServer and checks push-related traffic. Device
 * info and the FCM token must reach the server, a data push must post a notification whose link
 * opens a ride preview, and deep links must open a priced preview and the profile menu. Each test
 * must call signUp first: it sets controller, which view and type read, launches the app and signs
 * up with a code read from the server.
 */
package taxi.tap30.passenger.service

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.BackendServer
import taxi.tap30.passenger.MenuActivity
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.waitFor

/** Push from the launcher: device info, a data push, a token refresh and a deep link, over HTTP to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushStartTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds the admin URL by replacing /api/ in the base URL with /admin/users, so the base URL
     * must contain /api/.
     */
    private fun users() = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl().replace("/api/", "/admin/users")).build()).execute().use { it.body!!.string() }

    /**
     * Until signUp sets this, view and type throw UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<out Activity>
    private fun view(id: String): View? = Screen.find(controller.get().window.decorView, id)
    /**
     * Waits for the field to appear before setting its text, and throws if the view is not an
     * EditText.
     */
    private fun type(id: String, text: String) { waitFor(id) { view(id) != null }; (view(id) as EditText).setText(text) }

    private fun signUp() {
        // Clears the global Koin context and the WorkManager instance so that the launch below can
        // set them up again.
        stopKoin(); WorkManagerImpl.setDelegate(null)
        // The server is chosen before launch so that every request of the run goes to it.
        Launcher.useServer(backend.baseUrl())
        Launcher.giveDeviceId()
        controller = Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent())
        type("loginEdittext", "09121234567")
        view("primaryButtonMaterialButton")!!.performClick()
        waitFor("code screen") { view("confirmCodeHiddenEditText") != null }
        type("confirmCodeHiddenEditText", backend.smsCode("09121234567"))
        type("signupNameEditText", "Sara")
        type("signupLastnameEditText", "Ahmadi")
        view("primaryButtonMaterialButton")!!.performClick()
    }

    @Test
    fun deviceInfoAndPushesFromTheStart() {
        signUp()
        Launcher.allowLocation()
        waitFor("device info on the server") { users().contains("\"deviceInfo\"") }

        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        // 600_000 ms puts the push's expiry ten minutes ahead of now.
        val expires = System.currentTimeMillis() + 600_000
        service.onMessageReceived(RemoteMessage.Builder("app").addData("payload", """{"action":"","type":"PRICE_DROP","data":{"title":"Cheaper now","text":"10% off","expirationTime":$expires,"origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.75,"longitude":51.41}],"serviceType":"NORMAL"}}""").build())
        val posted = shadowOf(controller.get().getSystemService(NotificationManager::class.java)).getNotification(12089)
        val link = shadowOf(posted.contentIntent).savedIntent
        // The notification's content intent must carry a link with the push's origin and
        // destination as saddr and daddr.
        assertTrue(link.data.toString().startsWith("rideco://ride/?saddr=35.7,51.4&daddr=35.75,51.41"))
        waitFor("home") { view("selectOriginButton") != null }
        controller.newIntent(link) // the user taps the notification: its ride-preview link
        waitFor("ride preview") { view("torvaVexServiceCategoryContainer") != null }
    }

    @Test
    fun aRideLinkWithADestinationKeyOpensAPricedPreview() {
        signUp()
        Launcher.allowLocation()
        waitFor("home") { view("selectOriginButton") != null }
        // A ride link with origin and destination keys must open the priced preview's category
        // list.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rideco://ride?origin=35.7,51.4&destination=35.715,51.405")))
        waitFor("priced preview") { view("torvaVexItemCategoryList") != null }
    }

    @Test
    fun aTokenRefreshReachesTheServerAndAProfileLinkOpensTheMenu() {
        signUp()
        waitFor("home") { view("home_nav_host_fragment") != null }
        Robolectric.buildService(CloudMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        waitFor("token on the server") { users().contains("fcm-token-1") }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("rideco://deeplink/profile")))
        // The profile link is handled by starting MenuActivity, which shows up as the next started
        // activity.
        waitFor("menu screen") { shadowOf(controller.get()).nextStartedActivity?.component?.className == MenuActivity::class.java.name }
    }
}
