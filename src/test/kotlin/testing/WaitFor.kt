package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [cond] holds (network replies arrive on other threads), or fails after 30 s (a first sign-up in a new JVM loads the network stack). */
fun waitFor(what: String, cond: () -> Boolean) {
    repeat(600) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(50) }
    throw AssertionError("timed out waiting for $what")
}
