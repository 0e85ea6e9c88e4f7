/*
 * Supplies RootPresenter lazily: RootActivity wraps this in a Kotlin Lazy, so invoke runs once,
 * when the presenter is first read. invoke gets the Koin instance through KoinCompat and requests
 * a RootPresenter with the captured qualifier and parameters, in the captured scope or, when that
 * is null, the default scope.
 */
package taxi.tap30.passenger.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import presenter.RootPresenter;
import org.koin.core.Koin;
import koinandroid.KoinCompat;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;

public final class PresenterProvider
        extends Lambda
        implements Function0 {
    public PresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Scope scope,
                             Function0 parameters) {
        // Arity 0 matches Function0.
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
        Koin koin = KoinCompat.getKoin(componentCallbacks);
        // Unlike AnalyticsAgentProvider, the scope here is an argument to koin.get rather than the
        // receiver, and the fallback is the default scope rather than the root scope.
        return koin.get(Reflection.getOrCreateKotlinClass(RootPresenter.class), qualifier, scope == null ? koin.getDefaultScope() : scope, parameters);
    }

    final ComponentCallbacks $this_get;
    final Qualifier $qualifier;
    final Scope $scope;
    final Function0 $parameters;
}
