/*
 * Click listener that forwards a click to the wrapped function at most once per 400 ms window,
 * using the enabled flag as a gate that a delayed task posted on the clicked view reopens.
 */
package app.carpool.notification;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeClickListener implements View.OnClickListener {

    public boolean enabled;

    public final Function1<View, Unit> listener;

    /**
     * A null listener is allowed; clicks then only close and reopen the gate.
     */
    public SafeClickListener(@Nullable Function1<? super View, Unit> listener) {
        this.listener = (Function1<View, Unit>)listener;
        this.enabled = true;
    }

    @Override
    public void onClick(@NotNull final View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (this.enabled) {
            // Ignore further clicks until the delay below has passed.
            this.enabled = false;
            if (listener != null) {
                Unit result = (Unit)this.listener.invoke(v);
            }

            // Scheduled after the listener returns, so a slow listener lengthens the blocked
            // window.
            v.postDelayed((Runnable) new Runnable() {
                public final void run() {
                    SafeClickListener.this.enabled = true;
                }
            }, 400L);
        }
    }
}
