package taxi.tap30.passenger.feature.loyalty.ui.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.d.b.b.a;

public final class ActivityScopeLookup extends Lambda<a> implements Function0<a> {
    public final Fragment $this_activityScope;

    public ActivityScopeLookup(Fragment receiver) {
        super(0);
        this.$this_activityScope = receiver;
    }

    @Override
    public final a invoke() {
        // requireActivity throws when the fragment is not attached, so this must only be invoked
        // while an activity is present.
        FragmentActivity activity = this.$this_activityScope.requireActivity();
        return a.Companion.from(activity, this.$this_activityScope.requireActivity());
    }
}
