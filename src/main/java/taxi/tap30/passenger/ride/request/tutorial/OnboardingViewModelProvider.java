/*
 * Lazily resolves the HintViewModel for a fragment through Koin when the Lazy in
 * HomeTutorialOnboardingScreen is first read. It stores a fragment, a qualifier, a scope provider
 * and a parameter provider, and invoke hands them to ComponentCallbackExtKt.getViewModel together
 * with the HintViewModel class. The scope provider decides whose store holds the view model.
 */
package taxi.tap30.passenger.ride.request.tutorial;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import app.home.viewmodel.HintViewModel;

public final class OnboardingViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;
    public final Function0 scopeProvider;
    public final Function0 parametersProvider;

    public OnboardingViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
        this.scopeProvider = function02;
        this.parametersProvider = function03;
    }

    @Override
    public final ViewModel invoke() {
        // The class is passed at runtime through Reflection so the lookup targets HintViewModel.
        // The result is typed as ViewModel, and the caller casts it.
        return ComponentCallbackExtKt.getViewModel(this.fragment, this.qualifier, Reflection.getOrCreateKotlinClass(HintViewModel.class), this.scopeProvider, this.parametersProvider);
    }
}
