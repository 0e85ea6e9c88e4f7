package taxi.tap30.passenger.feature.ride.duringride;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Builds the scope from the host activity. requireActivity throws IllegalStateException if the
 * fragment is not attached when this is invoked.
 */
public final class ActivityScopeProvider extends Lambda implements Function0<ViewModelOwner> {
    public final Fragment $this_activityScope;

    public ActivityScopeProvider(Fragment $receiver) {
        super(0);
        this.$this_activityScope = $receiver;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        FragmentActivity requireActivity = this.$this_activityScope.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.from(requireActivity, this.$this_activityScope.requireActivity());
    }
}
