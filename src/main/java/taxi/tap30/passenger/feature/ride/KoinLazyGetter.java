/*
 * A Function0 that resolves a FeatureController from the root scope of the Koin instance reachable
 * through a ComponentCallbacks owner, passing along an optional qualifier and parameter producer.
 * It caches nothing itself; wrapping it in a Lazy, as RateActivity does, makes the lookup happen
 * once on first use.
 */
package taxi.tap30.passenger.feature.ride;

import android.content.ComponentCallbacks;

import app.ui.feature.FeatureController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class KoinLazyGetter extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Each call repeats the lookup; with a null qualifier and null parameters it asks for the
        // unqualified FeatureController definition.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FeatureController.class), qualifier, parameters);
    }

    public KoinLazyGetter(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
