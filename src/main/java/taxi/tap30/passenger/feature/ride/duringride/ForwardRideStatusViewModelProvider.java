/*
 * Supplies the RideViewModel for a fragment through Koin. When invoked, it calls Koin's fragment
 * getViewModel extension for RideViewModel with the captured qualifier, extras and parameter
 * functions. ForwardRideStatusDescriptionBottomSheet wraps it in a Lazy, so the lookup happens on
 * the first getViewModel call.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import app.ride.RideViewModel;

public final class ForwardRideStatusViewModelProvider extends Lambda<ViewModel> implements Function0<ViewModel> {
    public final org.koin.core.qualifier.Qualifier $clazzQualifier;
    public final Function0 $clazzScope;
    public final Function0 $extras;
    public final Fragment $this_viewModel;
    public final Function0 $viewModelParameters;

    public ForwardRideStatusViewModelProvider(Fragment $receiver, org.koin.core.qualifier.Qualifier $clazzQualifier2, Function0 $clazzScope2, Function0 $extras2, Function0 $viewModelParameters2) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$clazzQualifier = $clazzQualifier2;
        this.$clazzScope = $clazzScope2;
        this.$extras = $extras2;
        this.$viewModelParameters = $viewModelParameters2;
    }

    @Override
    public final ViewModel invoke() {
        // Each call does a fresh Koin lookup. Reuse of the result comes only from the caller's
        // Lazy.
        return ComponentCallbackExtKt.getViewModel(this.$this_viewModel, this.$clazzQualifier, Reflection.getOrCreateKotlinClass(RideViewModel.class), this.$extras, this.$viewModelParameters);
    }
}
