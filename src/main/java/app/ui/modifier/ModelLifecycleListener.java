/*
 * Conductor lifecycle listener that registers itself on a Controller through create and
 * unregisters through dispose. Subclasses override the LifecycleListener callbacks they need, and
 * each create should be paired with dispose on the same controller.
 */
package app.ui.modifier;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelLifecycleListener extends Controller.LifecycleListener {
    public final void create(@NonNull Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.addLifecycleListener(this);
    }

    public final void dispose(@NonNull Controller controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.removeLifecycleListener(this);
    }
}
