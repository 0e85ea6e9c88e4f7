/*
 * Zero-argument supplier that asks a Koin container for an AppRestarter every time invoke runs,
 * passing along the stored qualifier and parameters. SettingsController wraps it in a Lazy, so in
 * practice the lookup happens once, on the first getRestarter call.
 */
package taxi.tap30.passenger.ui.controller;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lf.AppRestarter;

import org.koin.core.Koin;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

public final class SettingsController$RestarterProvider extends Lambda implements Function0 {
    public final Koin koin;
    public final Qualifier qualifier;
    public final Scope scope;
    public final Function0 parameters;

    public SettingsController$RestarterProvider(Koin koin, Qualifier qualifier, Scope scope, Function0 parameters) {
        super(0);
        this.koin = koin;
        this.qualifier = qualifier;
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // A null scope falls back to the container's default scope; the constructor in
        // SettingsController passes null for the scope, the qualifier and the parameters.
        return this.koin.get(Reflection.getOrCreateKotlinClass(AppRestarter.class), this.qualifier, this.scope != null ? this.scope : this.koin.getDefaultScope(), this.parameters);
    }
}
