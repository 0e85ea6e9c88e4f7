package u.a.p.controllers;

import g.f.a.d_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ControllerLifecycleListener extends d_2.h_2 {

    /**
     * Registers this listener on the controller; pair it with dispose on the same controller to
     * unregister.
     */
    public final void create(d_2 controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.addLifecycleListener(this);
    }

    public final void dispose(d_2 controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.removeLifecycleListener(this);
    }
}
