/*
 * Initializer that resolves SafetyStatusViewModel through Koin for a fragment. Each invoke calls
 * Koin's getViewModel with the stored fragment, qualifier, owner provider and extras provider.
 * Callers wrap it in a lazy so the model is fetched only once. HomeSafetyContainer builds it with
 * a null qualifier and extras provider and a ParametersProvider as the owner source.
 */
package taxi.tap30.passenger.ride.request.destination;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import app.feature.safety.SafetyStatusViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    /**
     * Null selects the unqualified SafetyStatusViewModel definition.
     */
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;
    public final Function0 parametersProvider;
    public final Function0 extrasProvider;

    public ViewModelInitializer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, Function0 parametersProvider, Function0 extrasProvider) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.parametersProvider = parametersProvider;
        this.extrasProvider = extrasProvider;
    }

    @Override
    public final ViewModel invoke() {
        return ComponentCallbackExtKt.getViewModel(this.fragment, this.qualifier, Reflection.getOrCreateKotlinClass(SafetyStatusViewModel.class), this.parametersProvider, this.extrasProvider);
    }
}
