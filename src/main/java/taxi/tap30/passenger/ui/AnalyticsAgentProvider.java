/*
 * Builds an AnalyticsAgent from Koin the first time it is asked for, so it can serve as the
 * initializer of a Kotlin Lazy. The constructor captures the component callbacks, qualifier, scope
 * and parameter supplier. invoke later finds the Koin instance for those callbacks and asks the
 * captured scope for the AnalyticsAgent class imported here, or the root scope when no scope was
 * given.
 */
package taxi.tap30.passenger.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import app.tracking.AnalyticsAgent;
import org.koin.core.Koin;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;

public final class AnalyticsAgentProvider
        extends Lambda
        implements Function0 {
    public AnalyticsAgentProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Scope scope,
                                  Function0 parameters) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_get = componentCallbacks;
        this.$qualifier = qualifier;
        this.$scope = scope;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_get;
        Qualifier qualifier = this.$qualifier;
        Scope scope = this.$scope;
        Function0 parameters = this.$parameters;
        Koin koin = ComponentCallbackExtKt.getKoin(componentCallbacks);
        // A null scope falls back to the registry's root scope, and the captured scope is the
        // receiver of get; qualifier and parameters are passed through as they are, null included.
        return (scope == null ? koin.getScopeRegistry().getRootScope() : scope).get(Reflection.getOrCreateKotlinClass(AnalyticsAgent.class), qualifier, parameters);
    }

    final ComponentCallbacks $this_get;
    final Qualifier $qualifier;
    final Scope $scope;
    final Function0 $parameters;
}
