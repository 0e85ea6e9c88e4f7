/*
 * Supplies Koin with the owner for view-model lookups, so a fragment gets the view model kept by
 * its host activity instead of one of its own. It runs only when the view model is first
 * requested, and requireActivity throws if the fragment is not attached at that moment.
 */
package taxi.tap30.passenger.ride.request.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment fragment;

    public ActivityScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The same activity is passed for both arguments.
        return companion.from(requireActivity, this.fragment.requireActivity());
    }
}
