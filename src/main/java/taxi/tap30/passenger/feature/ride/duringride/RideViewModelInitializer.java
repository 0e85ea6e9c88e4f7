/*
 * A Function0 that obtains a PassengerChatViewModel through Koin's getViewModel for the given
 * fragment, forwarding the qualifier, the factoryProducer and the parameter producer.
 * DriverIsHearingImpairedScreen wraps it in a Lazy and passes null qualifier and parameters with
 * an ActivityScopeProvider as factoryProducer, so the owner it supplies comes from the fragment's
 * activity.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.chat.di.PassengerChatViewModel;

public final class RideViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Qualifier qualifier;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 parameters;

    @Override
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        Qualifier qualifier = this.qualifier;
        Function0 storeProducer = this.storeProducer;
        Function0 factoryProducer = this.factoryProducer;
        Function0 parameters = this.parameters;
        // Each invoke repeats the request with no caching of its own; the surrounding Lazy is what
        // limits it to one lookup.
        return org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt.getViewModel(fragment, qualifier, Reflection.getOrCreateKotlinClass(PassengerChatViewModel.class), factoryProducer, parameters);
    }

    public RideViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 factoryProducer, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.parameters = parameters;
    }
}
