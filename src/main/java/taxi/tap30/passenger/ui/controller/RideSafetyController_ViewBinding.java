/*
 * Connects a RideSafetyController to its inflated layout: it looks up the arrow image and SOS row
 * into the controller's fields and routes taps on the SOS row and the safe-trip frame to the
 * matching controller methods. The two clicked views are kept so that unbind can remove their
 * listeners, and unbind clears every reference it set.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class RideSafetyController_ViewBinding implements Unbinder {
    private RideSafetyController target;

    private View sosView;

    private View safeTripView;

    public RideSafetyController_ViewBinding(final RideSafetyController target, View source) {
        this.target = target;

        target.arrowImage = Utils.findRequiredViewAsType(source, R.id.imageview_ridesafety_action, "field 'arrowImage'",
                ImageView.class);
        // The SOS row is both a field and a click target, so it is looked up once, cast into
        // sosLayout and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.linearlayout_ridesafety_sos,
                "field 'sosLayout' and method 'onSosClick'");
        target.sosLayout = Utils.castView(view, R.id.linearlayout_ridesafety_sos, "field 'sosLayout'",
                LinearLayout.class);
        sosView = view;
        // Debouncing listeners drop rapid repeat taps, so one burst of taps starts one SOS flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onSosClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.framelayout_ride_safety, "method 'onSafeTripClick'");
        safeTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onSafeTripClick();
            }
        });
    }

    @Override
    public void unbind() {
        RideSafetyController target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arrowImage = null;
        target.sosLayout = null;

        // Listeners are removed so the views no longer call back into the controller.
        sosView.setOnClickListener(null);
        sosView = null;
        safeTripView.setOnClickListener(null);
        safeTripView = null;
    }
}
