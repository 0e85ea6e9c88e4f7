/*
 * Returns the wrapped fragment's argument Bundle for argument parsing. It fails fast with an
 * IllegalStateException naming the fragment when no arguments were set, for example when an
 * instance was built without Factory.create.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HearingImpairedArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public HearingImpairedArgumentsProvider(Fragment $receiver) {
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
