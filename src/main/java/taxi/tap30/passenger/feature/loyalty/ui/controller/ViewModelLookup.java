/*
 * Resolves LoyaltyViewModel through Koin's getViewModel for a fragment, deferred until invoke;
 * LoyaltyStarGuideScreen wraps it in a lazy so the lookup runs on first access.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.loyalty.viewmodel.LoyaltyViewModel;

public final class ViewModelLookup extends Lambda implements Function0 {
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Fragment $this_sharedViewModelFromActivity;
    public final Function0 $extrasProducer;
    public final Function0 $ownerProducer;
    public final Function0 $parameters;

    public ViewModelLookup(Fragment receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 extrasProducer, Function0 parameters) {
        super(0);
        this.$this_sharedViewModelFromActivity = receiver;
        this.$qualifier = qualifier;
        this.$ownerProducer = ownerProducer;
        this.$extrasProducer = extrasProducer;
        this.$parameters = parameters;
    }

    /**
     * Passes the fragment, qualifier, the LoyaltyViewModel class, the producer held in
     * $extrasProducer, and parameters; from LoyaltyStarGuideScreen the qualifier and parameters
     * are null and $extrasProducer holds the ActivityScopeLookup.
     */
    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt.getViewModel(
                this.$this_sharedViewModelFromActivity,
                this.$qualifier,
                Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class),
                this.$extrasProducer,
                this.$parameters);
    }
}
