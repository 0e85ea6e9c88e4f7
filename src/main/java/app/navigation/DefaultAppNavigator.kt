/*
 * Routes the app's navigation requests to concrete screens: home with extras or with a deep link,
 * a ride rebuilt as a home deep link, the end-ride tip screen, and an app restart. The deep-link
 * path stores the link in the injected handler before it starts the home intent, and
 * openHomePageFromRide goes through that same path.
 */
package app.navigation

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resource.ids.AppNavigator
import app.util.deeplink.DeepLinkHandler
import org.koin.java.KoinJavaComponent.inject
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import taxi.tap30.passenger.feature.tip.EndRideTipActivity
import taxi.tap30.passenger.ui.activity.FakeActivityForRestart

class DefaultAppNavigator : AppNavigator {
    /**
     * Resolved lazily from Koin on first use, so the handler is only looked up when a deep-link
     * overload runs.
     */
    private val deepLinkStore: DeepLinkHandler by inject(DeepLinkHandler::class.java)

    override fun openHomePage(activity: Activity, extras: Bundle?) {
        MainActivity.startHome(activity, extras, true)
    }

    override fun openHomePage(activity: Activity, deepLinkDefinition: DeepLinkDefinition) {
        // The link is stored before the home intent is started, so it is already in the handler
        // when the new activity starts.
        deepLinkStore.setDeepLink(deepLinkDefinition)
        activity.startActivity(MainActivity.getHomeIntent(activity, deepLinkDefinition))
    }

    override fun openApp(activity: Activity, extras: Bundle?) {
        MainActivity.startApp(activity, extras)
    }

    override fun openHomePageFromRide(activity: Activity, ride: Ride) {
        with(ride) {
            // Rebuilds the ride's origin, every destination, service key, waiting time and return
            // flag as a deep link, with null passed as the fourth argument.
            val link = DeepLinkDefinition.createForTorvaVex(
                origin.location.toLatLng(),
                destinations.map { it.location.toLatLng() },
                serviceKey,
                null,
                waitingTime,
                hasReturn
            )
            openHomePage(activity, link)
        }
    }

    override fun openEndRideTipActivity(activity: Activity, rideId: String) {
        EndRideTipActivity.Companion.start_oH_T8tE(
            activity, rideId
        )
    }

    // Schedules FakeActivityForRestart to be launched shortly, which restarts the app.
    override fun restartApp(activity: Activity) {
        val restartIntent = Intent(activity, FakeActivityForRestart::class.java)
        restartIntent.putExtra("kill_app", false)

        // FLAG_CANCEL_CURRENT drops any earlier pending intent with this request code, so repeated
        // restarts each schedule a fresh one.
        val pendingRestartIntent: PendingIntent = PendingIntent.getActivity(
            activity.applicationContext, 123456,
            restartIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        val mgr = activity.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC uses wall-clock time and does not wake the device; the launch is set 200 ms after
        // now.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 200] = pendingRestartIntent
    }
}
