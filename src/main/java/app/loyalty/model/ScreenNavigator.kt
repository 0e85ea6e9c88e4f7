/*
 * Contract for following a deeplink string from an activity, with an overload that also receives a
 * fragment.
 */
package app.loyalty.model;

import android.app.Activity;

import androidx.fragment.app.Fragment;

interface ScreenNavigator {
    fun navigate(
        activity: Activity,
        deeplink: String
    )
    fun navigate(
        fragment: Fragment,
        activity: Activity,
        deeplink: String
    )
}
