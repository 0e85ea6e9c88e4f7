package testing

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.feature.home.newridepreview.TorvaVexScreen
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.Screen

/**
 * The app as the launcher starts it (manifest Application, Dagger, Koin), over HTTP to the stand-in backend,
 * driven as a user would. Needs @Config(shadows = [PlayServicesDevice::class]) and @LazyApplication(ON) on the test.
 */
class LauncherApp(val backend: BackendServer = BackendServer.start(0)) {
    lateinit var activity: MainActivity
    /** The newest activity: starts the one the app asked for last, as Android would. */
    fun current(): Activity = Launcher.follow(Launcher.last)

    val nav: NavController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun view(id: String): View? = Screen.find(current().window.decorView, id)
    fun dialogView(id: String): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { Screen.find(it.window!!.decorView, id) }
    fun type(id: String, text: String) { waitFor(id) { view(id) != null }; (view(id) as EditText).setText(text) }
    /** Clicks as a finger would: the app's Primary/SecondaryButton take clicks on their inner material button. */
    fun click(v: View) = (Screen.find(v, "primaryButtonMaterialButton") ?: Screen.find(v, "secondaryButtonMaterialButton") ?: v).performClick()
    /** [waitFor], failing with the screen (and a showing dialog) described. */
    fun see(what: String, cond: () -> Boolean) = try { waitFor(what, cond) } catch (e: AssertionError) {
        throw AssertionError("$what, on ${current().javaClass.simpleName}:\n" + Screen.describe(current().window.decorView) +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { "\n== dialog\n" + Screen.describe(it.window!!.decorView) } ?: ""))
    }
    fun tap(id: String) { waitFor(id) { view(id) != null }; view(id)!!.performClick() }
    fun admin(path: String, json: String? = null) = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl().replace("/api/", "/admin/$path"))
        .apply { if (json != null) post(json.toByteArray().toRequestBody()) }.build()).execute().use { it.body!!.string() }

    /** Sign-up from the launcher: phone, SMS code, name; [beforeCode] runs on the code screen, [beforeName] once the account exists on the server. */
    fun signUp(phone: String = "09121234567", beforeCode: () -> Unit = {}, beforeName: () -> Unit = {}): NavController {
        stopKoin(); WorkManagerImpl.setDelegate(null) // an app of an earlier test in this JVM started both
        Launcher.useServer(backend.baseUrl())
        Launcher.giveDeviceId()
        activity = Launcher.launch(Launcher.launcherActivity(), Launcher.launcherIntent()).get() as MainActivity
        type("loginEdittext", phone)
        view("primaryButtonMaterialButton")!!.performClick()
        waitFor("code screen") { view("confirmCodeHiddenEditText") != null }
        beforeCode()
        type("confirmCodeHiddenEditText", backend.smsCode(phone))
        type("signupNameEditText", "Sara")
        beforeName()
        type("signupLastnameEditText", "Ahmadi")
        view("primaryButtonMaterialButton")!!.performClick()
        return nav
    }

    /** Signs up with location allowed and waits for home's origin picker. */
    fun home(beforeName: () -> Unit = {}) {
        signUp { Launcher.allowLocation(); beforeName() }
        waitFor("home's origin picker") { view("selectOriginButton") != null }
    }

    /**
     * Waits, as a finger would, until the ride preview is priced and stays so for a second: the preview is fetched
     * again right after it opens (its refresher's first tick), and a request tapped while that reloads finds no service.
     */
    fun previewSettled() {
        val priced = { (view("rideRequestButton")?.let { Screen.find(it, "primaryButtonMaterialButton") } as? android.widget.TextView)?.text.isNullOrEmpty().not() }
        waitFor("preview priced", priced); Thread.sleep(1000); waitFor("preview priced again", priced)
    }

    /** The ride preview screens that MainActivity holds, nested ones included. */
    fun previews(fm: FragmentManager = activity.supportFragmentManager): List<TorvaVexScreen> =
        fm.fragments.flatMap { listOfNotNull(it as? TorvaVexScreen) + previews(it.childFragmentManager) }

    /**
     * Stops the stand-in, then waits (up to 3 s) until the app's HTTP calls still in flight have failed: one that
     * outlives the test would touch the next test's device, and so create its app on the call's thread.
     */
    fun stop() {
        backend.stop()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().values.any { s -> s.any { it.className.startsWith("okhttp3.internal.connection.RealCall") } }) Thread.sleep(20)
    }
}
