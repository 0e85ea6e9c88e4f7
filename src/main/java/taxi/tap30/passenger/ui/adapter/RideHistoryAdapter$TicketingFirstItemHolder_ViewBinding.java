/*
 * Wires the first ticketing row's single current-ride button into its holder and nulls it on
 * unbind. A second unbind throws.
 */
package taxi.tap30.passenger.ui.adapter;

import android.view.View;
import taxi.tap30.core.ui.SmartButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

/** Binds the row's views onto the holder's fields; unbind clears them. */
public class RideHistoryAdapter$TicketingFirstItemHolder_ViewBinding implements Unbinder {
  private RideHistoryAdapter.TicketingFirstItemHolder target;

  public RideHistoryAdapter$TicketingFirstItemHolder_ViewBinding(RideHistoryAdapter.TicketingFirstItemHolder target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or its view is not a SmartButton.
    target.currentRideButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_ticketing_currentride, "field 'currentRideButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    RideHistoryAdapter.TicketingFirstItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentRideButton = null;
  }
}
