package testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.Screen

/** Robolectric lays windows out but never draws them; a drawer (ViewDragHelper) slides only while drawn, as on a display. */
fun LauncherApp.frames(what: String, cond: () -> Boolean) = waitFor(what) {
    Screen.settle(100)
    Launcher.last.get().window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888))) }
    cond()
}

fun LauncherApp.row(text: String): View? = Screen.findText(current().window.decorView, text)

/** J07: from home, opens the drawer and picks the row showing [text]; returns the activity the app opens (MenuActivity). */
fun LauncherApp.menu(text: String): Activity {
    tap("searchScreenMenuButton")
    frames("drawer open") { (view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
    row(text)!!.performClick()
    var opened: Activity? = null
    frames("drawer closes and the app leaves home") { current().also { opened = it } !is MainActivity }
    return opened!!
}
