/*
 * Describes a read-only property named backStackEntry, owned by the navigation-fragment-ktx
 * package facade, so that Kotlin reflection can name it; callers share the static INSTANCE.
 */
package app.auth.directions;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KProperty0;

// Reference to the local delegated property "backStackEntry".
public final class BackStackEntryNameRef extends PropertyReference0 {
    public static final KProperty0 INSTANCE = new BackStackEntryNameRef();

    @Override
    public KDeclarationContainer getOwner() {
        // The owner is resolved from NavGraphViewModelLazyKt together with the module name string.
        return Reflection.getOrCreateKotlinPackage(NavGraphViewModelLazyKt.class, "navigation-fragment-ktx_release");
    }

    @Override
    public String getSignature() {
        return "<v#0>";
    }

    @Override
    public String getName() {
        return "backStackEntry";
    }
}
