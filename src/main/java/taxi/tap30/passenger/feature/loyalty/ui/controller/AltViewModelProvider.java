/*
 * Supplies a LoyaltyViewModel resolved through Koin for a fragment; LoyaltyFAQScreen wraps an
 * instance in a lazy delegate, so invoke runs only when that delegate is first read.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import app.loyalty.viewmodel.LoyaltyViewModel;

public final class AltViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_inject;
    public final Function0 $ownerProducer;
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final Function0 $storeProducer;

    public AltViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_inject = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$parameters = function02;
        this.$storeProducer = function03;
    }

    @Override
    public final ViewModel invoke() {
        // The Java class is turned into a KClass because Koin's lookup takes a Kotlin class. The
        // qualifier and $parameters are forwarded exactly as stored, null included.
        return ComponentCallbackExtKt.getViewModel(this.$this_inject, this.$qualifier, Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class), this.$parameters, null);
    }
}
