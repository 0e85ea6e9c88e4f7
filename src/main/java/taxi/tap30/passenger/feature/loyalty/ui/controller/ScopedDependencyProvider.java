/*
 * Resolves a NavigatorSet from a given Koin scope, with an optional qualifier and parameter
 * producer. LoyaltyIntroScreen wraps it in a synchronized lazy delegate over the root scope, so
 * the lookup runs at most once there.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.loyalty.model.NavigatorSet;

public final class ScopedDependencyProvider extends Lambda implements Function0 {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final Scope $this_scoped;

    public ScopedDependencyProvider(Scope scope, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_scoped = scope;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        // Each invoke performs a new scope lookup, and caching is left to the Lazy that wraps it.
        return this.$this_scoped.get(Reflection.getOrCreateKotlinClass(NavigatorSet.class), this.$qualifier, this.$parameters);
    }
}
