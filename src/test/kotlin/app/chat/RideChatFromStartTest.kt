package app.chat

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RideChatFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun rideWithDriver() = app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","status":"DRIVER_ASSIGNED",
        "origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""")

    @Test
    fun explore() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        app.signUp { taxi.tap30.passenger.shell.AppShell.Launcher.allowLocation(); println("RIDE " + rideWithDriver()) }
        repeat(40) { try { waitFor("x") { app.admin("sockets").contains(":1") } ; return@repeat } catch (e: Throwable) { println("EXC " + e) } }
        println("SOCKETS " + app.admin("sockets"))
        println("CHAT " + app.admin("chat/room-r-1", """{"content":"on my way"}"""))
        try { waitFor("x") { false } } catch (e: Throwable) { println("EXC " + e) }
        val nm = org.robolectric.Shadows.shadowOf(app.activity.getSystemService(android.app.NotificationManager::class.java))
        println("NOTES " + nm.allNotifications.map { it.extras.toString() })
        println("CURRENT " + app.current())
    }
}
