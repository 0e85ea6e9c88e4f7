/*
 * Connects the ride-price layout to an InRidePriceController: four views go into the controller's
 * fields, and the payment-method row is stored as a field and also gets a debounced listener that
 * calls onRidePaymentClick. unbind() clears all five fields and the listener and must not be
 * called twice.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class InRidePriceController_ViewBinding implements Unbinder {
    private InRidePriceController target;

    private View clickableView;

    public InRidePriceController_ViewBinding(InRidePriceController target, View view) {
        this.target = target;

        target.rideCostTextView = Utils.findRequiredViewAsType(view, R.id.tv_ride_cost, "field 'rideCostTextView'", TextView.class);
        target.payCreditText = Utils.findRequiredViewAsType(view, R.id.tv_update_payment_method, "field 'payCreditText'", TextView.class);
        target.progressLoading = Utils.findRequiredViewAsType(view, R.id.progressBar_rideprice_loading, "field 'progressLoading'", ProgressBar.class);
        target.imageViewArrow = Utils.findRequiredViewAsType(view, R.id.img_arrow, "field 'imageViewArrow'", ImageView.class);
        // One lookup serves both the field and the click handler; castView fails with a
        // descriptive error if the view is not a ConstraintLayout.
        clickableView = Utils.findRequiredView(view, R.id.cl_change_payment_method, "field 'constraintChangePayment' and method 'onRidePaymentClick'");
        target.constraintChangePayment = Utils.castView(clickableView, R.id.cl_change_payment_method, "field 'constraintChangePayment'", androidx.constraintlayout.widget.ConstraintLayout.class);
        // The debounced listener adds to the controller's own 700 ms disabling of the row against
        // repeated taps.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRidePaymentClick();
            }
        });
    }

    @Override
    public void unbind() {
        InRidePriceController target = this.target;
        // Guards against unbinding twice by checking the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rideCostTextView = null;
        target.payCreditText = null;
        target.progressLoading = null;
        target.imageViewArrow = null;
        // Clearing the fields means later code touching these views through the controller's
        // getters hits their uninitialized-property error.
        target.constraintChangePayment = null;

        // The listener captures the controller, so it is removed before the view reference is
        // dropped.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
