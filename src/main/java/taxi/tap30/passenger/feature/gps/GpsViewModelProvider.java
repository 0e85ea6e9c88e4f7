/*
 * Factory called lazily that fetches a TurnGpsOnViewModel from the Koin container reached through
 * the given component, using the stored qualifier and parameters supplier. TurnOnGpsDialog wraps
 * it in a synchronized Lazy, so the lookup runs on first use of the view model and its result is
 * kept.
 */
package taxi.tap30.passenger.feature.gps;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feature.gps.TurnGpsOnViewModel;

public final class GpsViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    // Resolves the view model from Koin's root scope.
    @Override
    public final Object invoke() {
        // Nothing is cached here; keeping the instance is left to the Lazy holding this provider,
        // and a null qualifier selects the unqualified definition.
        return ComponentCallbackExtKt.getKoin(this.$this_viewModel).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TurnGpsOnViewModel.class), this.$qualifier, this.$parameters);
    }

    public GpsViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
}
