/*
 * Base for Conductor lifecycle listeners that attach to a controller through create and detach
 * through dispose. Each call adds or removes this same listener instance.
 */
package u.a.p.controllers;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.internal.Intrinsics;

public abstract class ControllerLifecycleListener extends Controller.LifecycleListener {

    public final void create(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.addLifecycleListener(this);
    }

    public final void dispose(Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.removeLifecycleListener(this);
    }
}
