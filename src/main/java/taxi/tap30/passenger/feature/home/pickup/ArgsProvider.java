/*
 * Hands a fragment's arguments bundle to a lazy navigation-args reader as a no-argument function,
 * and throws IllegalStateException instead of returning a missing bundle.
 */
package taxi.tap30.passenger.feature.home.pickup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle to the navigation args delegate.
public final class ArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment receiver;

    public ArgsProvider(Fragment fragment) {
        super(0);
        this.receiver = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.receiver.getArguments();
        // A missing bundle is an error rather than an empty result, so callers of invoke never
        // receive null.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(this.receiver) + " has null arguments");
        } else {
            return arguments;
        }
    }
}
