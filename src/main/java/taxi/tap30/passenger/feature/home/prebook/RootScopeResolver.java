/*
 * Looks up the AnalyticsAgent instance from the root scope of the Koin container reached through
 * the given component, passing on its optional qualifier and parameters. It serves as a lazy
 * initializer, so the lookup runs on first use rather than when the fragment is constructed.
 */
package taxi.tap30.passenger.feature.home.prebook;

import android.content.ComponentCallbacks;

import app.tracking.AnalyticsAgent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the navigator from Koin's root scope.
public final class RootScopeResolver extends Lambda implements Function0 {
    public final ComponentCallbacks receiver;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public RootScopeResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.receiver;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // A null qualifier selects the unqualified definition, and null parameters pass no
        // injection parameters.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsAgent.class), qualifier, parameters);
    }
}
