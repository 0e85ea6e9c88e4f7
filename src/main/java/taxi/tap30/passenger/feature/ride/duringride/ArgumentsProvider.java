/*
 * Returns a fragment's arguments bundle and throws an IllegalStateException naming the fragment
 * when none were set. DriverIsHearingImpairedScreen parses its args from it, so that screen must
 * be created through a path that calls setArguments, such as its Companion.create.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
