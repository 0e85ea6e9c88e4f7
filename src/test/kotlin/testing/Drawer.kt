package testing

import android.app.Activity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.shell.Screen

/** Waits for [cond] while frames run and are drawn (Screen.settle), as on a display. */
fun LauncherApp.frames(what: String, cond: () -> Boolean) = waitFor(what) { Screen.settle(100); cond() }

fun LauncherApp.row(text: String): View? = Screen.findText(current().window.decorView, text)

/** From home, opens the drawer and picks the row showing [text]; returns the activity the app opens (MenuActivity). */
fun LauncherApp.menu(text: String): Activity {
    tap("searchScreenMenuButton")
    frames("drawer open") { (view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
    row(text)!!.performClick()
    var opened: Activity? = null
    frames("drawer closes and the app leaves home") { current().also { opened = it } !is MainActivity }
    return opened!!
}
