/*
 * Reports whether the GPS location provider is enabled, either once or as a Flow of ToggleState.
 * The flow registers a broadcast receiver for provider changes when collection starts. It re-reads
 * the provider state on each broadcast and removes the receiver when collection ends. It sends no
 * value at start, so getCurrentStatus is how a caller gets the present state.
 */
package taxi.tap30.passenger.feature.home.microservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.home.viewmodel.ToggleState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GpsMicroService(private val context: Context) {

    // Broadcasts are delivered on a dedicated background thread
    private val handler = Handler(HandlerThread("Gps Handler Thread").apply(HandlerThread::start).looper)
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val statusFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

    fun getCurrentStatus() = currentToggleState()

    /**
     * Each collector gets its own receiver, registered on the application context.
     */
    fun getStatusFlow(): Flow<ToggleState> =
        callbackFlow<ToggleState> {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        LocationManager.PROVIDERS_CHANGED_ACTION -> {
                            val currentToggleState = currentToggleState()
                            Log.d(this@GpsMicroService.javaClass.name, "The Gps status changed to $currentToggleState.")
                            // sendBlocking can hold the handler thread until the flow's buffer
                            // takes the value.
                            sendBlocking(currentToggleState)
                        }
                    }
                }
            }
            // Passing the handler makes onReceive run on the background thread; null means no
            // sender permission is required.
            context.applicationContext.registerReceiver(receiver, statusFilter, null, handler)
            // Keeps the producer suspended until the collector cancels; callbackFlow throws if the
            // block returns without awaitClose.
            awaitClose {
                Log.d(this@GpsMicroService.javaClass.name, "The Gps receiver has been unregistered.")
                context.applicationContext.unregisterReceiver(receiver)
            }
        }

    /**
     * Only the GPS provider counts, so network location being on still gives OFF.
     */
    private fun currentToggleState() = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) ToggleState.ON else ToggleState.OFF
}
