/*
 * Contract for sending an activity to a menu destination, where each implementation decides how to
 * open it.
 */
package app.loyalty.model;

import android.app.Activity;

import app.util.deeplink.MenuDestination;

interface ActivityDestinationNavigator {
    fun navigate(
        activity: Activity,
        destination: MenuDestination
    )
}
