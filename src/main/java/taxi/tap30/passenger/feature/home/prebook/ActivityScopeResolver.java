/*
 * Gives Koin the hosting activity as the view-model owner, so a view model resolved with this
 * resolver lives in the activity's store rather than in the fragment's.
 */
package taxi.tap30.passenger.feature.home.prebook;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

// Makes the hosting activity the owner of the view model.
public final class ActivityScopeResolver extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment receiver;

    public ActivityScopeResolver(Fragment fragment) {
        super(0);
        this.receiver = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after the fragment is attached.
        FragmentActivity activity = this.receiver.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return companion.from(activity, this.receiver.requireActivity());
    }
}
