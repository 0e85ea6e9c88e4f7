/*
 * Supplies the argument Bundle of the fragment it wraps so RideStatusDescriptionBottomSheet can
 * parse its title and description. When getArguments returns null it throws an
 * IllegalStateException with the fragment's toString, rather than returning an empty Bundle.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RideStatusArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public RideStatusArgumentsProvider(Fragment $receiver) {
        super(0);
        this.$this_navArgs = $receiver;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
