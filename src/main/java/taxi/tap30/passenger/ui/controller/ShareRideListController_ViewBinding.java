/*
 * Binds the share ride list screen's toolbar, button, recycler view, hint text and root layout
 * into a ShareRideListController, and sends debounced clicks on the button to onClicked.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class ShareRideListController_ViewBinding implements Unbinder {
    public View buttonView;
    public ShareRideListController target;
    public ShareRideListController_ViewBinding(final ShareRideListController target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_shareridelist, "field 'toolbar'", Toolbar.class);
        // The button is the only view with a click handler; it is looked up once, so the same view
        // is stored in the controller field, kept in buttonView and given the listener.
        View view = Utils.findRequiredView(source, R.id.button_shareridelist, "field 'button' and method 'onClicked'");
        target.button = Utils.castView(view, R.id.button_shareridelist, "field 'button'", SmartButton.class);
        this.buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked();
            }
        });
        // The remaining views are plain field bindings with no listeners, so unbind only has to
        // null them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_shareridelist, "field 'recyclerView'", RecyclerView.class);
        target.hintTextView = Utils.findRequiredViewAsType(source, R.id.textview_shareridelist_hint, "field 'hintTextView'", TextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_shareridelist_root, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareRideListController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the resets makes a second unbind throw IllegalStateException; the
        // listener is then cleared through buttonView, because target.button is already null.
        this.target = null;
        target.toolbar = null;
        target.button = null;
        target.recyclerView = null;
        target.hintTextView = null;
        target.rootLayout = null;
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
    }
}
