/*
 * Gathers device facts from Android system services and the file system: a locale tag, a cellular
 * generation, the active connection kind, the network operator code and a root check. The Context
 * extensions each fetch their system service on every call and keep no state. isRooted tries cheap
 * checks first (build tags, a known file) and only then runs shell commands through
 * commandFindsOutput.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import java.io.File
import java.util.Locale

object DeviceInfo {
    fun getLocale(): String {
        // API 24 and later expose a locale list, and only its first entry is used; older versions
        // read the single configuration locale.
        val locale = if (Build.VERSION.SDK_INT >= 24) Resources.getSystem().configuration.locales[0] else Resources.getSystem().configuration.locale
        var country = locale.language
        if (country == null) country = "en"
        // Every language other than the one matched below falls through to this default.
        var resultedLocale = "en-US"
        try {
            when (country) {
                Locale("fa").language -> resultedLocale = "fa-IR"
            }
        } catch (e: Exception) {
        }
        return resultedLocale
    }

    @SuppressLint("MissingPermission")
    fun Context.getTelephonyType(): CellularGeneration {
        val mTelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val networkType = mTelephonyManager.networkType
        // Maps each radio technology constant to a generation bucket; LTE alone counts as 4G, and
        // any code not listed, including newer ones, becomes TYPE_UNKNOWN.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_IDEN -> CellularGeneration.TYPE_2G
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EHRPD -> CellularGeneration.TYPE_3G
            TelephonyManager.NETWORK_TYPE_LTE -> CellularGeneration.TYPE_4G
            else -> CellularGeneration.TYPE_UNKNOWN
        }
    }

    @SuppressLint("MissingPermission")
    fun Context.getNetworkType(): NetworkType {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network there is nothing to inspect, so the result is UNKNOWN without
        // reading the type.
        val info = connectivityManager.activeNetworkInfo ?: return NetworkType.UNKNOWN
        // A network that exists but is not connected, or whose type is neither Wi-Fi nor mobile,
        // also maps to UNKNOWN.
        return when {
            info.isConnected && info.type == ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }

    fun Context.getMMCMNC(): String {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkOperator = telephonyManager.networkOperator
        // Falls back to an empty string when the operator value is null.
        return networkOperator ?: ""
    }

    fun isRooted(): Boolean {
        // Build.TAGS can be null, so it is checked before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true
        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) return true
        } catch (e: Exception) {
        }
        // Reports rooted as soon as any one of the three commands locates su.
        return commandFindsOutput("/system/xbin/which su") || commandFindsOutput("/system/bin/which su") || commandFindsOutput("which su")
    }

    /**
     * Runs one shell command and reads only the first line of its standard output.
     */
    private fun commandFindsOutput(command: String): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            val output = process.inputStream.bufferedReader().use { it.readLine() }
            // Counts as found only when the command exits with 0 and that first line is not blank.
            process.waitFor() == 0 && !output.isNullOrBlank()
        } catch (e: Throwable) {
            // Any failure, such as the command not existing, is treated as not found.
            false
        } finally {
            // Destroys the process on every path, including failures, so no child process is left
            // behind.
            process?.destroy()
        }
    }
}
