/*
 * Drives the launched app under Robolectric against the test backend. rideScreen seeds a ride
 * already at DRIVER_ASSIGNED during sign-up and waits for the driver's name on the ride screen.
 * The tests then push chat over the socket, answer it from the chat screen, open chat from the
 * call button, and save a safety option. Each step polls with see or frames until its condition
 * holds, so the admin calls and screen checks happen in a fixed order.
 */
package app.chat

import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames
import testing.menu

/** Chat, its socket, the safety menu: from the launcher's sign-up, over HTTP and Socket.IO to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RideChatFromStartTest {
    /**
     * A new app for each test, stopped in tearDown.
     */
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /**
     * Null when the view is missing or is not a TextView.
     */
    private fun text(id: String) = (app.view(id) as? TextView)?.text?.toString()

    private fun rideScreen() {
        // Seeding comes before sign-up; the ride is created inside the sign-up block, after
        // location is allowed, for the same phone number that signs up.
        app.admin("seed", """{"ride":{"auto":false}}""")
        app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","status":"DRIVER_ASSIGNED",
            "origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""") }
        // The driver's name shows the ride screen has loaded with the assigned driver.
        app.see("ride screen with the driver") { text("driverInfoDriverName") == "Reza Karimi" }
    }

    @Test
    fun driverMessageArrivesOverTheSocketAndIsAnsweredInTheChat() {
        rideScreen()
        // Waits for the backend's socket listing to show the expected entry, so the chat message
        // below is not pushed before a socket is open.
        app.see("socket open while a driver is assigned") { app.admin("sockets").contains("\"1\":1") }
        app.admin("chat/room-r-1", """{"content":"on my way"}""")
        // The message pushed on the backend has to reach the ride screen over the socket.
        app.see("message on the ride screen") { text("chatNewMessageTitle") == "on my way" }
        app.tap("driverInfoChatDriverLayout")
        // Waits for the chat screen to have its input and at least one row in the list.
        app.frames("chat screen with the message") { app.view("chatMessageTextEdit") != null && (app.view("rideChatList") as ViewGroup).childCount > 0 }
        app.type("chatMessageTextEdit", "I am at the gate")
        // A touch at the centre of the send button is sent through the window's decor view; touch
        // returns false when it does not reach the button.
        assertTrue("a finger reaches the send button", Screen.touch(app.current().window.decorView, app.view("chatMessageSendButton")!!, 0.5f, 0.5f))
        // The backend's room listing holds the typed text.
        app.see("sent to the server") { app.admin("chat/room-r-1").contains("I am at the gate") }
    }

    @Test
    fun hearingImpairedDriversCallButtonOpensTheChat() {
        // Set before the ride screen loads, so the call button shows the hearing-impaired sheet.
        app.admin("fleet/0", """{"hearingImpaired":true}""")
        rideScreen()
        app.tap("driverInfoCallDriverLayout")
        app.see("the hearing-impaired sheet") { app.dialogView("hearingImpairedCallButton") != null }
        app.click(app.dialogView("hearingImpairedCallButton")!!)
        // A toolbar ending in the driver's name shows the chat opened with this driver.
        app.frames("chat with the driver") { app.view("chatMessageTextEdit") != null && text("toolbarText")?.endsWith("Reza Karimi") == true }
    }

    @Test
    fun sharingOptionIsSavedFromTheSafetyMenu() {
        app.home()
        app.menu("menu_safety")
        app.frames("sharing options") { Screen.findText(app.current().window.decorView, "Share rides at night") != null }
        Screen.findText(app.current().window.decorView, "Share rides at night")!!.performClick()
        // The backend stores this option as selected for the signed-up phone.
        app.see("option saved") { app.admin("safety/09121234567").contains("""{"title":"Share rides at night","value":"NIGHT","selected":true}""") }
    }
}
