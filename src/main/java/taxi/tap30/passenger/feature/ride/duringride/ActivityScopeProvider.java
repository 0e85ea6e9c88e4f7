/*
 * Produces a ViewModelOwner built from a fragment's hosting activity, so a view model requested
 * with it is tied to the activity instead of the fragment. requireActivity throws
 * IllegalStateException when the fragment is not attached, so invoke must run only while it is
 * attached.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityScopeProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment fragment;

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The same activity is passed as both arguments of from.
        return companion.from(activity, this.fragment.requireActivity());
    }

    public ActivityScopeProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
