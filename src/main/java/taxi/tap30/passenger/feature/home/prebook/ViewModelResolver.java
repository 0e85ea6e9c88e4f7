/*
 * Resolves PrebookRideViewModel through Koin's fragment view-model extension when invoked, placing
 * it in the store of whatever owner ownerProducer supplies.
 */
package taxi.tap30.passenger.feature.home.prebook;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.home.prebook.PrebookRideViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final Fragment receiver;
    public final Qualifier qualifier;
    public final Function0 stateProducer;
    public final Function0 ownerProducer;
    public final Function0 parameters;

    public ViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 stateProducer, Function0 ownerProducer, Function0 parameters) {
        super(0);
        this.receiver = fragment;
        this.qualifier = qualifier;
        this.stateProducer = stateProducer;
        this.ownerProducer = ownerProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.receiver;
        Qualifier qualifier = this.qualifier;
        Function0 stateProducer = this.stateProducer;
        Function0 ownerProducer = this.ownerProducer;
        Function0 parameters = this.parameters;
        // Each invoke asks Koin again, so keeping a single instance is left to the lazy that wraps
        // this resolver. Koin calls ownerProducer during this call, so that producer's own
        // preconditions, such as an attached fragment, apply here.
        return ComponentCallbackExtKt.getViewModel(fragment, qualifier, Reflection.getOrCreateKotlinClass(PrebookRideViewModel.class), ownerProducer, parameters);
    }
}
