/*
 * Runs a started-only foreground service that periodically sends the device's coordinates to a
 * safety repository. onStartCommand reads a period in seconds from the intent, restarts one
 * background coroutine loop in a scope owned by the service, and posts a notification to enter the
 * foreground. onDestroy stops the loop and removes that notification by the same id.
 */
package taxi.tap30.passenger.feature.ride.safetyv2

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.common.dispatch.DispatcherProvider
import location.provider.LocationProvider
import app.safety.api.SafetyRepository
import app.notification.NotificationHandler
import app.notification.NotificationIds.sendUserLocationNotificationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import taxi.tap30.passenger.domain.entity.Coordinates

class SendUserLocationService: Service(), KoinComponent {
    private val userLocationRepository: SafetyRepository by inject()
    private val locationProvider: LocationProvider by inject()
    private val appConfig: DispatcherProvider by inject()
    /**
     * A SupervisorJob keeps the scope usable after its children are cancelled, so each start and
     * onDestroy cancel only the children.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(appConfig.bgDispatcher() + serviceJob)
    private val notificationHelper: NotificationHandler by inject()

    override fun onDestroy() {
        serviceJob.cancelChildren()
        notificationHelper.cancel(sendUserLocationNotificationId)
        super.onDestroy()
    }



    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Each start command replaces any running loop with a new one.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A missing extra, or a null intent, falls back to Int.MAX_VALUE
        // seconds, so the loop then effectively never sends.
        val frequency = intent?.getIntExtra("frequency",Int.MAX_VALUE)?: Int.MAX_VALUE

        // Every `frequency` seconds, look up the current location (bounded by the same interval) and send it
        serviceJob.cancelChildren()
        serviceScope.launch {
            while (true) {
                // Multiplying by a Long avoids Int overflow: Int.MAX_VALUE seconds becomes about
                // 2.1 trillion milliseconds.
                delay(frequency * 1000L)
                val userLocation = withTimeoutOrNull(frequency * 1000L) {
                    locationProvider.getCurrentLocation()
                }
                // A timed-out lookup yields null, so that period is skipped without sending.
                userLocation?.let {
                    try {
                        userLocationRepository.sendUserLocation(
                            Coordinates(it.latitude, it.longitude)
                        )
                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                }
            }
        }

        val notification = notificationHelper.showUserLocationNotification()

        startForeground(sendUserLocationNotificationId,notification)

        // If the process is killed, the system restarts the service with the last intent, so the
        // same frequency is read again.
        return START_REDELIVER_INTENT
    }
}
