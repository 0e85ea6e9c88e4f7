/*
 * Connects the three tappable views of the SOS layout to SosController's click handlers, and later
 * detaches them. The constructor looks up each view by id, keeps it in a field and installs a
 * DebouncingOnClickListener that forwards to the matching @OnClick method. unbind reverses this
 * once by clearing every listener, so the views stop calling into the controller.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class SosController_ViewBinding implements Unbinder {
    public SosController target;

    public View backgroundView;

    public View cancelButtonView;

    public View sendButtonView;

    public SosController_ViewBinding(final SosController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the inflated layout. The string names the
        // handler for that error message.
        view = Utils.findRequiredView(source, R.id.view_sos_background, "method 'onBackgroundClicked'");
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackgroundClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sos_send, "method 'onSendSosClicked'");
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendSosClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sos_cancel, "method 'onCancelClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The first unbind sets target to null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backgroundView.setOnClickListener(null);
        backgroundView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
