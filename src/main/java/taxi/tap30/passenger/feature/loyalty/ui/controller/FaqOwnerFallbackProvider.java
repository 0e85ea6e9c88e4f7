/*
 * Builds a Koin ViewModelOwner from the fragment's host activity each time it is invoked.
 * LoyaltyFAQScreen creates one and hands it to FaqViewModelProvider.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class FaqOwnerFallbackProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_viewModel;

    public FaqOwnerFallbackProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is. The same activity is then passed as both arguments of
        // from.
        FragmentActivity requireActivity = this.$this_viewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.from(requireActivity, this.$this_viewModel.requireActivity());
    }
}
