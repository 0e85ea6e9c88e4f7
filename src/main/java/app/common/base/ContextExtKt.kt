/*
 * Android Context helpers: a typed notification service getter, an intent that opens a URL in a
 * viewing app, this app's own launcher intent, and an activity start that reports failure as false
 * instead of throwing.
 */
package app.common.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


fun getOpenUrlIntent(url: String): Intent {
    return Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
}

/**
 * Null when the package manager finds no launch activity for this app's package.
 */
fun Context.getRestartApplicationIntent() : Intent? = packageManager.getLaunchIntentForPackage(packageName)

fun Context.startActivityIfExists(intent: Intent) : Boolean{
    return try {
        startActivity(intent)
        true
    } catch (e: Exception) {
        false
    }
}
