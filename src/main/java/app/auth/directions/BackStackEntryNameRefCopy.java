/*
 * Describes the same backStackEntry property as BackStackEntryNameRef, returning the identical
 * owner, signature and name, and is exposed through its own static INSTANCE.
 */
package app.auth.directions;

import androidx.navigation.NavGraphViewModelLazyKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KProperty0;

// Reference to the local delegated property "backStackEntry".
public final class BackStackEntryNameRefCopy extends PropertyReference0 {
    public static final KProperty0 INSTANCE = new BackStackEntryNameRefCopy();

    @Override
    public KDeclarationContainer getOwner() {
        // The owner comes from the facade class plus module name, exactly as in
        // BackStackEntryNameRef.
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
