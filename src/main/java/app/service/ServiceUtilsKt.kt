/*
 * Checks whether a service of the given class is among the running services reported by
 * ActivityManager, matching by fully qualified class name.
 */
@file:JvmName("ServiceUtilsKt")
package app.service

import android.app.ActivityManager
import android.content.Context

fun Context.isServiceRunning(clazz: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (clazz.name == service.service.className) {
            return true
        }
    }
    return false
}
