/*
 * Binds the free-ride button into a FreeRideController and sends its clicks, debounced, to
 * onFreeRideRequested; unbind nulls the controller field and removes the listener.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class FreeRideController_ViewBinding implements Unbinder {
    public View freeRideButtonView;
    public FreeRideController target;
    public FreeRideController_ViewBinding(final FreeRideController target, View source) {
        this.target = target;
        // One lookup serves both the field and the click listener, and the raw view is kept here
        // so unbind can still reach it after the controller field is cleared.
        View view = Utils.findRequiredView(source, R.id.inRideFreeRideButton, "field 'freeRideButton' and method 'onFreeRideRequested'");
        target.freeRideButton = Utils.castView(view, R.id.inRideFreeRideButton, "field 'freeRideButton'", TextView.class);
        this.freeRideButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFreeRideRequested();
            }
        });
    }

    @Override
    public void unbind() {
        FreeRideController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws IllegalStateException.
        this.target = null;
        target.freeRideButton = null;
        this.freeRideButtonView.setOnClickListener(null);
        this.freeRideButtonView = null;
    }
}
