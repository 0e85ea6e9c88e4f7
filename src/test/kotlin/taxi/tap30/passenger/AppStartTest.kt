package taxi.tap30.passenger

import android.accounts.AccountManager
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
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
    private val backend = BackendServer.start(0)
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = backend.stop()

    private fun view(id: String): View? = Screen.find(activity.window.decorView, id)
    private fun dialogView(id: String): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { Screen.find(it.window!!.decorView, id) }
    private fun type(id: String, text: String) { waitFor(id) { view(id) != null }; (view(id) as EditText).setText(text) }
    private fun admin(path: String, json: String? = null) = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl().replace("/api/", "/admin/$path"))
        .apply { if (json != null) post(json.toByteArray().toRequestBody()) }.build()).execute().use { it.body!!.string() }

    /** J03 from the launcher: phone, SMS code, name; [beforeName] runs once the account exists on the server. */
    private fun signUp(beforeName: () -> Unit = {}): NavController {
        stopKoin(); WorkManagerImpl.setDelegate(null) // the app of the class's other test started both
        Launcher.useServer(backend.baseUrl())
        Launcher.giveDeviceId()
        activity = Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent()).get() as MainActivity
        type("loginEdittext", "09121234567")
        view("primaryButtonMaterialButton")!!.performClick()
        waitFor("code screen") { view("confirmCodeHiddenEditText") != null }
        type("confirmCodeHiddenEditText", backend.smsCode("09121234567"))
        type("signupNameEditText", "Sara")
        beforeName()
        type("signupLastnameEditText", "Ahmadi")
        view("primaryButtonMaterialButton")!!.performClick()
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @Test
    fun newPassengerSignsUpFromTheLauncherAndGoesOnToSplash() {
        val nav = signUp()
        waitFor("splash") { nav.currentDestination?.id == R.id.splash_view }
        assertEquals(1, AccountManager.get(activity).getAccountsByType(activity.packageName).size)
    }

    @Test
    fun signedUpPassengerGoesFromSplashToHomeWithTheOriginPicker() {
        signUp { Launcher.allowLocation() }
        waitFor("home's origin picker") { view("selectOriginButton") != null && view("originPinImageView") != null }
    }

    @Test
    fun confirmedOriginAndDestinationOpenTheRidePreview() {
        signUp { Launcher.allowLocation() }
        waitFor("origin picker") { view("selectOriginButton") != null }
        view("selectOriginButton")!!.performClick()
        waitFor("destination picker") { view("selectDestinationButton") != null && view("evvoMexSearchComponent") != null }
        view("selectDestinationButton")!!.performClick() // the pin's point comes from the home's map
        waitFor("ride preview") { view("torvaVexServiceCategoryContainer") != null && view("rideRequestButton") != null }
    }

    @Test
    fun termsNewerThanTheAccountAreAcceptedAtSplash() {
        signUp { admin("seed", """{"tac":{"version":2}}""") }
        waitFor("terms sheet") { dialogView("tacAcceptTerms") != null }
        dialogView("tacAcceptTerms")!!.performClick()
        waitFor("terms accepted") { admin("users").contains("\"tacVersion\":2") }
        waitFor("sheet closed") { dialogView("tacAcceptTerms") == null }
        assertTrue(admin("users").contains("\"tacVersion\":2"))
    }
}
