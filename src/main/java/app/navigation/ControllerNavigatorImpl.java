/*
 * Routes requests to open a controller screen by handing the context and help action to
 * ControllerActivity.
 */
package app.navigation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ControllerActivity;

import app.resource.ids.ControllerRouter;
import app.util.deeplink.HelpAction;

public final class ControllerNavigatorImpl implements ControllerRouter {
    @Override // app.resource.ids.ControllerRouter
    public void goToController(Context context, HelpAction controllerDestination) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controllerDestination, "controllerDestination");
        // The destination passes through unchanged. The activity's Companion decides how the
        // screen is launched.
        ControllerActivity.Companion.showController(context, controllerDestination);
    }
}
