/*
 * Supplies the LoyaltyHomeViewModel that LoyaltyFAQScreen reads through getFaqViewModel. The
 * screen wraps it in a lazy delegate, so Koin is asked once and that instance is reused for the
 * rest of the fragment's life.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;

import app.loyalty.viewmodel.LoyaltyHomeViewModel;

public final class FaqViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModel;
    public final Function0 $ownerProducer;
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final Function0 $storeProducer;

    public FaqViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.$this_activityViewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$parameters = function02;
        this.$storeProducer = function03;
    }

    @Override
    public final ViewModel invoke() {
        // Lookup uses the KClass of LoyaltyHomeViewModel with the stored qualifier and $parameters
        // producer. The screen passes null as the qualifier, so Koin resolves the unqualified
        // definition.
        return ComponentCallbackExtKt.getViewModel(this.$this_activityViewModel, this.$qualifier, Reflection.getOrCreateKotlinClass(LoyaltyHomeViewModel.class), this.$parameters, null);
    }
}
