/*
 * Deferred Koin lookup of SendFCMTokenAction for an Android component, handed to a lazy delegate
 * so that the action is resolved only when first needed. It captures the component, an optional
 * qualifier, an optional scope and optional parameters, and each invoke resolves the action from
 * Koin with them.
 */
package taxi.tap30.passenger.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import taxi.tap30.passenger.domain.interactor.user.SendFCMTokenAction;

public final class SendFCMTokenActionProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Scope $scope;
    final Function0 $parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Scope scope = this.$scope;
        Function0 parameters = this.$parameters;
        // The Koin instance is taken through the component, so the container must be started
        // before the first invoke.
        Koin koin = ComponentCallbackExtKt.getKoin(componentCallbacks);
        // Falls back to the default scope when none was given.
        return (scope == null ? koin.getScopeRegistry().getRootScope() : scope).get(Reflection.getOrCreateKotlinClass(SendFCMTokenAction.class), qualifier, parameters);
    }

    public SendFCMTokenActionProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Scope scope, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$scope = scope;
        this.$parameters = parameters;
    }
}
