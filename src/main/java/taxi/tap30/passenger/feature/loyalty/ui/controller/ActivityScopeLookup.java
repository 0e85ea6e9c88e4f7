/*
 * Builds a ViewModelOwner from a fragment's host activity when invoked, and LoyaltyStarGuideScreen
 * hands it to ViewModelLookup.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityScopeLookup extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment $this_activityScope;

    public ActivityScopeLookup(Fragment receiver) {
        super(0);
        this.$this_activityScope = receiver;
    }

    @Override
    public final ViewModelOwner invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, and the
        // activity fills both owner arguments.
        FragmentActivity activity = this.$this_activityScope.requireActivity();
        return ViewModelOwner.Companion.from(activity, this.$this_activityScope.requireActivity());
    }
}
