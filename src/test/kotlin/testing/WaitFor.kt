package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (network replies arrive on other threads), or fails after 10 s. */
fun waitFor(what: String, cond: () -> Boolean) {
    repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(50) }
    throw AssertionError("timed out waiting for $what")
}
