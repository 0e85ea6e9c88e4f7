/*
 * Supplies a fragment's arguments Bundle on demand, and NavArgsLazy in LoyaltyStarGuideScreen
 * calls it to build the navigation arguments.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsLookup extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public FragmentArgumentsLookup(Fragment receiver) {
        super(0);
        this.$this_navArgs = receiver;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        // Null arguments fail fast with an IllegalStateException naming the fragment, instead of
        // handing null to NavArgsLazy.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this.$this_navArgs) + " has null arguments");
        } else {
            return arguments;
        }
    }
}
