/*
 * Declares navigation to openBrateNor for a ride; requestCode defaults to -1.
 */
package app.resource.ids

import android.app.Activity
import taxi.tap30.passenger.domain.entity.Ride

interface DriverSearchNavigator {
    fun openBrateNor(activity: Activity, ride: Ride, requestCode: Int = -1)
}
