/*
 * Suspends until the platform LocationManager reports one location. It resumes with that location,
 * or fails when no location permission is granted or the chosen provider is disabled. The listener
 * removes itself on delivery and is also removed when the caller cancels.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Current location from the platform LocationManager, for when Play Services are turned off. */
class AndroidLocationClient(private val context: Context) : LocationProvider {

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): Location = suspendCancellableCoroutine { cont ->
        val granted = listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // Either permission is enough to go on, but only the fine permission allows GPS below.
        if (!granted) {
            cont.resumeWithException(Exception("Location permission denied"))
            return@suspendCancellableCoroutine
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fineGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        // GPS is used only when the fine permission is granted and GPS is enabled. Otherwise the
        // network provider is used, and it may still be disabled, which the next check catches.
        val provider = if (fineGranted && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        if (!manager.isProviderEnabled(provider)) {
            cont.resumeWithException(Exception("No location provider enabled"))
            return@suspendCancellableCoroutine
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Removing first stops further updates. The isActive check avoids resuming a
                // continuation that was already cancelled.
                manager.removeUpdates(this)
                if (cont.isActive) cont.resume(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        // The callback runs on the main looper.
        manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        // On cancellation the listener is removed, so no update arrives after the caller has gone.
        cont.invokeOnCancellation { manager.removeUpdates(listener) }
    }
}
