/*
 * Wires CancelRideController to its layout: the recycler view and the root layout go into the
 * controller's public fields. The return and cancel buttons get click listeners built with this
 * binding and the controller. The button views are kept here so that unbind can remove those
 * listeners. Every lookup throws when a view is missing or has another type.
 */
package taxi.tap30.passenger.ui.controller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class CancelRideController_ViewBinding implements Unbinder {
    private CancelRideController target;
    private View returnButton;
    private View cancelButton;

    public CancelRideController_ViewBinding(CancelRideController target, View view) {
        this.target = target;

        target.questionRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_cancelride_q_and_a, "field 'questionRecyclerView'", RecyclerView.class);
        target.rootLayout = Utils.findRequiredViewAsType(view, R.id.linearlayout_cancelride_rootlayout, "field 'rootLayout'", LinearLayout.class);
        (this.returnButton = Utils.findRequiredView(view, R.id.button_cancelride_return, "method 'onBackPressed'"))
                .setOnClickListener(new CancelRideReturnClickListener(this, target));
        (this.cancelButton = Utils.findRequiredView(view, R.id.button_cancelride_cancel, "method 'onRideCancel'"))
                .setOnClickListener(new CancelRideCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        CancelRideController target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        else {
            this.target = null;
            target.questionRecyclerView = null;
            target.rootLayout = null;
            // Listeners are removed before the references are dropped, so the buttons stop holding
            // listeners that point at the cleared controller.
            this.returnButton.setOnClickListener(null);
            this.returnButton = null;
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }
    }

}
