package taxi.tap30.passenger.ride.request.destination;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.d.b.b.a;

/**
 * Supplies the parameters used to resolve SafetyStatusViewModel, passing the one fragment as both
 * arguments.
 */
public final class ParametersProvider extends Lambda<a> implements Function0<a> {
    public final Fragment fragment;

    public ParametersProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final a invoke() {
        a.a_2 companion = a.Companion;
        Fragment fragment = this.fragment;
        return companion.from(fragment, fragment);
    }
}
