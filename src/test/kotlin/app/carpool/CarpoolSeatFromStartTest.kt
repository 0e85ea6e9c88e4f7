package app.carpool

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.waitFor

/** J53-J55 carpool seats, from the app's start over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarpoolSeatFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun press(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitFor(text) { find(app.current().window.decorView) != null }
        var v: View? = find(app.current().window.decorView)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private val driver = """{"service":"LINE","firstName":"Nima","lastName":"Azadi","phoneNumber":"09120000007","vehicle":{"color":"White","model":"Van","plateNumber":{"type":"NORMAL","payload":{"firstPart":"56","secondPart":"789","letter":"C","provinceCode":"50"}}}}"""

    private fun carpoolPreview(credit: Int) {
        app.home {
            app.admin("seed", """{"services":{"LINE":{"enabled":true,"title":"Carpool","categoryType":"RIDE","color":"#00897B","iconUrl":"{server}/media/icons/normal.png","requestTitle":"Book a seat",
                "guide":{"title":"Carpool","rules":["Fixed stations"]},"mapCarIconUrl":"{server}/media/icons/car.png","featuresConfig":{"singleDestination":{"PREBOOK":{"isEnabled":false}},"multiDestination":{"PREBOOK":{"isEnabled":false}}},
                "destinationsLimit":1,"safetyAvailability":false}},"rates":{"LINE":{"base":12000,"perKm":0,"perMinute":0,"maxPassengers":4,"extraPassenger":1,"speedKmh":30}},
                "fleet":[$driver,$driver]}""")
            app.admin("users/1/credit", """{"amount":$credit}""")
        }
        app.tap("selectOriginButton")
        waitFor("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
        waitFor("preview's services") { app.view("torvaVexItemCategoryList") != null }
        press("Carpool")
    }

    private fun dump(v: View, d: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        println("  ".repeat(d) + v.javaClass.simpleName + " " + id + ((v as? TextView)?.text?.let { " '$it'" } ?: ""))
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), d + 1) } }
    }

    private fun info() {
        println("DEST " + app.nav.currentDestination + " step " + org.koin.core.context.GlobalContext.get().get<app.resource.ids.TorvaVexNavigator2>().currentStep())
        fun navs(f: androidx.fragment.app.FragmentManager, d: Int) { f.fragments.forEach { println("  ".repeat(d) + "FRAG " + it.javaClass.simpleName + " " + it.isVisible); navs(it.childFragmentManager, d + 1) } }
        navs(app.activity.supportFragmentManager, 0)
    }

    @Test
    fun j53() {
        carpoolPreview(100000)
        waitFor("request button") { app.view("rideRequestButton") != null }
        Thread.sleep(500)
        app.click(app.view("rideRequestButton")!!)
        repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        info()
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { println("DIALOG " + it.isShowing); dump(it.window!!.decorView) }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { Thread.sleep(300); app.click(app.dialogView("torvaVexGuideAcceptButton")!!) }
        repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        info()
        dump(app.current().window.decorView)
    }
}
