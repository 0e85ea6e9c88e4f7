/*
 * Declares navigation entry points that each take the calling Activity: the home page (opened with
 * an optional Bundle, a DeepLinkDefinition or a Ride), the end-ride tip screen, app open and app
 * restart.
 */
package app.resource.ids

import android.app.Activity
import android.os.Bundle
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition

interface AppNavigator {
    fun openHomePage(
        activity: Activity,
        bundle: Bundle? = null
    )

    fun openHomePage(
        activity: Activity,
        deepLinkDefinition: DeepLinkDefinition
    )

    fun openHomePageFromRide(
        activity: Activity,
        ride: Ride
    )

    fun openEndRideTipActivity(activity: Activity, applicationId: String)

    /**
     * Unlike openHomePage, bundle has no default here, so callers must pass it or null explicitly.
     */
    fun openApp(activity: Activity, bundle: Bundle?)

    fun restartApp(activity: Activity)
}
