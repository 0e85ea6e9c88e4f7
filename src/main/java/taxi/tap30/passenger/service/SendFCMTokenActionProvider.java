package taxi.tap30.passenger.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.ComponentCallbacks;

import interactor.SendFCMTokenAction;

/**
 * Lazy provider that looks up SendFCMTokenAction each time invoke is called. WorkerService wraps
 * it in a lazy, so the lookup runs once per service instance.
 */
public final class SendFCMTokenActionProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final LCI.NZV_2 $qualifier;
    final FGP.NZV_2 $scope;
    final Function0 $parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        LCI.NZV_2 qualifier = this.$qualifier;
        FGP.NZV_2 scope = this.$scope;
        Function0 parameters = this.$parameters;
        XNG.NZV_2 koin = BIF.NZV_2.getKoin(componentCallbacks);
        // Falls back to the default scope when none was given.
        return koin.get(Reflection.getOrCreateKotlinClass(SendFCMTokenAction.class), qualifier, scope == null ? koin.getDefaultScope() : scope, parameters);
    }

    /**
     * Only stores its arguments; nothing is looked up until invoke. Null qualifier and parameters
     * are passed through unchanged.
     */
    public SendFCMTokenActionProvider(ComponentCallbacks componentCallbacks, LCI.NZV_2 qualifier, FGP.NZV_2 scope, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$scope = scope;
        this.$parameters = parameters;
    }
}
