/*
 * Binds the payment-gateways controller's container and title views and routes clicks on the
 * background view to onBackgroundClicked. The background view is kept in a field of the binder so
 * that unbind can remove its listener after clearing the target's fields.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class PaymentGatewaysController_ViewBinding implements Unbinder {
  public PaymentGatewaysController target;

  public View backgroundView;

  public PaymentGatewaysController_ViewBinding(final PaymentGatewaysController target, View source) {
    this.target = target;

    target.gatewaysContainerView = Utils.findRequiredViewAsType(source, R.id.linearlayout_paymentgateways_gateways, "field 'gatewaysContainerView'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_paymentgateways_title, "field 'titleTextView'", TextView.class);
    View view;
    // Found as a plain View because only its click is needed, not a field on the target.
    view = Utils.findRequiredView(source, R.id.view_paymentgateways_background, "method 'onBackgroundClicked'");
    backgroundView = view;
    // The debouncing listener drops clicks that follow too closely after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentGatewaysController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gatewaysContainerView = null;
    target.titleTextView = null;

    // Removing the listener stops later background clicks from reaching a controller whose views
    // were released.
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
