/*
 * Contract for app-wide navigation: restarting from an activity, optionally through the splash
 * screen, and opening a URL.
 */
package app.loyalty.model;

import android.app.Activity;
import android.content.Context;

interface AppNavigator {
    fun restartApplication(activity: Activity, showSplash: Boolean)
    fun openUrl(context: Context, url: String)
}
