/*
 * Maps the device's active network to an InternetStatus. On Android 6.0 and later it reads the
 * active network's transport capabilities, and earlier versions use only the legacy NetworkInfo
 * type. Both paths test Wi-Fi first, then mobile or cellular, then other.
 */
package app.locale

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import taxi.tap30.passenger.domain.entity.InternetStatus

/**
 * Util Object to check current internet connection type.
 */
object ConnectivityChecker {
    /**
     * Convert [NetworkInfo] to [InternetStatus]
     */
    fun toInternetStatus(info: NetworkInfo?) =
        when {
            info != null && info.type == ConnectivityManager.TYPE_WIFI && info.isConnected -> InternetStatus.Connected.WIFI.INSTANCE
            // Unlike Wi-Fi, the mobile type gives Data whether or not isConnected is true, while a
            // disconnected Wi-Fi info fails both checks above and ends as NotConnected.
            info != null && info.type == ConnectivityManager.TYPE_MOBILE -> InternetStatus.Connected.Data.INSTANCE
            info != null && info.type != ConnectivityManager.TYPE_WIFI -> InternetStatus.Connected.OTHER.INSTANCE
            else -> InternetStatus.NotConnected.INSTANCE
        }

    /**
     * Return current [InternetStatus] on [context].
     */
    fun getConnectivityStatus(context: Context): InternetStatus {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            return when {
                // When capabilities are unavailable, the NetworkInfo mapping above decides.
                networkCapabilities == null -> toInternetStatus(activeNetworkInfo)
                activeNetworkInfo != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && activeNetworkInfo.isConnected -> InternetStatus.Connected.WIFI.INSTANCE
                activeNetworkInfo != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> InternetStatus.Connected.Data.INSTANCE
                // Any other transport, such as ethernet, falls to NotConnected here, though
                // toInternetStatus would give OTHER for the same network type.
                activeNetworkInfo != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> InternetStatus.Connected.OTHER.INSTANCE
                else -> InternetStatus.NotConnected.INSTANCE
            }
        }

        return toInternetStatus(activeNetworkInfo)
    }
}
