/*
 * Wires the prebook ride-history row's views into its holder. The constructor looks up six views
 * by id in the row and stores each one in a holder field. unbind nulls those fields and can run
 * only once. Each lookup stops with an error naming the field if the view is missing or is not of
 * the expected type.
 */
package taxi.tap30.passenger.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import taxi.tap30.passenger.feature.ride.cancellation.CancelRideLoadableButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

/** Binds the row's views onto the holder's fields; unbind clears them. */
public class RideHistoryAdapter$PrebookItemHolder_ViewBinding implements Unbinder {
  private RideHistoryAdapter.PrebookItemHolder target;

  public RideHistoryAdapter$PrebookItemHolder_ViewBinding(RideHistoryAdapter.PrebookItemHolder target, View source) {
    this.target = target;

    // The layout id rideDateTimeTextView goes to the field rideTimeTextView, so the two names
    // differ here.
    target.rideTimeTextView = Utils.findRequiredViewAsType(source, R.id.rideDateTimeTextView, "field 'rideTimeTextView'", TextView.class);
    target.originAddressTextView = Utils.findRequiredViewAsType(source, R.id.originAddressTextView, "field 'originAddressTextView'", TextView.class);
    target.destinationAddressTextView = Utils.findRequiredViewAsType(source, R.id.destinationAddressTextView, "field 'destinationAddressTextView'", TextView.class);
    target.approximatelyPriceTextView = Utils.findRequiredViewAsType(source, R.id.approximatelyPriceTextView, "field 'approximatelyPriceTextView'", TextView.class);
    // The layout must hold a CancelRideLoadableButton at this id, or binding fails.
    target.cancelRideButton = Utils.findRequiredViewAsType(source, R.id.cancelRideButton, "field 'cancelRideButton'", CancelRideLoadableButton.class);
    target.dotImageView = Utils.findRequiredViewAsType(source, R.id.dotImageView, "field 'dotImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Keeps the target in a local before the field is cleared, so the fields below can still be
    // nulled through it.
    RideHistoryAdapter.PrebookItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second unbind hit the exception above.
    this.target = null;

    target.rideTimeTextView = null;
    target.originAddressTextView = null;
    target.destinationAddressTextView = null;
    target.approximatelyPriceTextView = null;
    target.cancelRideButton = null;
    target.dotImageView = null;
  }
}
