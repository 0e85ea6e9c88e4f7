@file:JvmName("AccessibilityUtils")
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

/**
 * appName is a package name. Only NameNotFoundException maps to false. On Android 11 and later,
 * packages not declared in the manifest's queries also read as absent.
 */
fun Context.isAppAvailable(appName: String): Boolean {
    var result = true
    try {
        packageManager.getPackageInfo(appName, PackageManager.GET_ACTIVITIES)
    } catch (error: PackageManager.NameNotFoundException) {
        result = false
    }
    return result
}

fun Activity.hideKeyboard() {
    runCatching {
        val inputManager = getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // With nothing focused, a fresh View has no window token, so the call hides nothing.
        // Failures are swallowed.
        inputManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken, 0
        )
    }
}




/**
 * check if the GPS provider of the <em>current device</em> is enabled,
 * and also the network provider when [needNetworkProvider] is true.
 * @return false when there is no location manager
 */

fun Context.isGPSEnabled(needNetworkProvider: Boolean) = (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.run {
    val gpsEnabled = isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // With needNetworkProvider false, only GPS matters: GPS on and network off gives true.
    gpsEnabled && (!needNetworkProvider || networkEnabled)
} ?: false

/**
 * check if the <em>current device</em> has accessibility with touch exploration enabled or not.
 * @return true means <em>accessibility and touch exploration are both on</em>
 */

fun Context.isAccessibilityEnabled(): Boolean {

    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Accessibility on without touch exploration still returns false.
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled

}

/**
 * vibrate <em>current device</em> by passing milliseconds <code>(Optional , Default is 400)</code>
 * @param duration is vibration time in milliseconds
 * @see vibrateByPattern
 */

@SuppressLint("NewApi", "MissingPermission")
fun Context.vibrate(duration: Long = 400) {
    val vibrator: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (vibrator.hasVibrator()) {
        // A permission is suppressed here, so the manifest must declare VIBRATE. On API 26 and
        // later, createOneShot rejects a duration of 0 or less.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    duration,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )

        } else {
            vibrator.vibrate(duration)
        }
    }


}

/**
 * The pattern alternates wait and vibrate times: [0,200,100,200] buzzes, pauses, then buzzes. A
 * repeat of -1 plays once. Otherwise it loops from that index until cancelled.
 */
@SuppressLint("NewApi", "MissingPermission")
fun Context.vibrateByPattern(pattern: LongArray, repeat: Int = -1) {
    val vibrator: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (vibrator.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    pattern,
                    repeat
                )
            )
        } else {
            vibrator.vibrate(pattern,repeat)
        }
    }
}
