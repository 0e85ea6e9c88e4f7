/*
 * Broadcast receiver that tells AppConfigRepository to notify an internet status update on each
 * broadcast. On the first broadcast an instance gets, it injects itself from the application
 * component.
 */
package taxi.tap30.passenger.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.credit.repository.AppConfigRepository
import javax.inject.Inject
import taxi.tap30.passenger.PassengerApplication

class NetworkChangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var appRepository: AppConfigRepository

    override fun onReceive(context: Context, intent: Intent) {
        if (!::appRepository.isInitialized) PassengerApplication.getComponent(context).inject(this)
        appRepository.notifyInternetStatusUpdate()
    }
}
