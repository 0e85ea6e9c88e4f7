/*
 * Gives two fixed entry points: a full-page controller screen and the menu activity's home
 * destination.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ControllerActivity;
import taxi.tap30.passenger.MenuActivity;

import app.resource.ids.HomeNavigator;
import app.util.deeplink.HelpAction;
import app.util.deeplink.MenuDestination;

public final class HomeNavigatorImpl implements HomeNavigator {
    @Override // app.resource.ids.HomeNavigator
    public void openFullPage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Always opens the controller at HelpAction.Start, with no way for the caller to choose
        // another action.
        ControllerActivity.Companion.showController(context, HelpAction.Start.INSTANCE);
    }

    @Override // app.resource.ids.HomeNavigator
    public void openHomePage(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the HomeDestination singleton, so every caller lands on the same menu destination.
        MenuActivity.Companion.show(activity, MenuDestination.HomeDestination.INSTANCE);
    }
}
