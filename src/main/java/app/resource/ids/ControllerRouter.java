/*
 * Contract for opening the screen that handles a given HelpAction, starting from a Context.
 */
package app.resource.ids;

import android.content.Context;

import app.util.deeplink.HelpAction;

public interface ControllerRouter {
    void goToController(Context context, HelpAction helpAction);
}
